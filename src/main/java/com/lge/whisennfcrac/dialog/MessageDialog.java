/*
 * Message dialog with a title, a content text and one or two buttons. The constructors only store
 * the texts and listeners. onCreate dims the window behind, inflates the layout, looks up the
 * views, sets both texts and wires the buttons, in that order. With both listeners the left and
 * right buttons are used. With only the first, the single button is shown and the two-button group
 * is hidden. Any other combination wires no listener.
 */
package com.lge.whisennfcrac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;

public class MessageDialog extends Dialog
{
    private TextView titleText;
    private TextView contentText;
    private Button leftButton;
    private Button rightButton;
    private Button singleButton;

    private Typeface typeface;

    private View.OnClickListener primaryListener;
    /**
     * Stays null with the three-argument constructor, which is what selects the single-button
     * layout in bindButtons.
     */
    private View.OnClickListener secondaryListener = null;

    private String title, content;

    public MessageDialog(Context context, String title, String content,
            View.OnClickListener button1)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.content = content;
        primaryListener = button1;
    }

    public MessageDialog(Context context, String title, String content,
            View.OnClickListener button1, View.OnClickListener button2)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.content = content;
        primaryListener = button1;
        secondaryListener = button2;
    }

    /**
     * Only valid after setContentView, since the ids are looked up in the inflated layout.
     */
    private void bindViews()
    {
        titleText = (TextView) findViewById(R.id.tv_title);
        contentText = (TextView) findViewById(R.id.tv_content);
        leftButton = (Button) findViewById(R.id.bt_left);
        rightButton = (Button) findViewById(R.id.bt_right);
        singleButton = (Button) findViewById(R.id.bt_single);
    }

    private void bindButtons(View.OnClickListener button1,
            View.OnClickListener button2)
    {
        // A null first listener with a non-null second one matches neither branch, so no button
        // gets a listener.
        if (button1 != null && button2 != null)
        {
            this.leftButton.setOnClickListener(button1);
            this.rightButton.setOnClickListener(button2);
        } else if (button1 != null && button2 == null)
        {
            this.singleButton.setOnClickListener(button1);
            ((ViewGroup) this.findViewById(R.id.twobutton))
                    .setVisibility(View.INVISIBLE);
            singleButton.setVisibility(View.VISIBLE);
        }
    }

    private void setTitleText(String str)
    {
        titleText.setText(str);
        // The OR adds fake bold while keeping every paint flag already set.
        titleText.setPaintFlags(titleText.getPaintFlags()
                | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    private void setContentText(String str)
    {
        contentText.setText(str);
    }

    protected void applyTypeface(ViewGroup v)
    {
        for (int i = 0; i < v.getChildCount(); i++)
        {
            View child = v.getChildAt(i);
            if (child instanceof TextView)
            {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup)
            {
                applyTypeface((ViewGroup) child);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // dimAmount only takes effect with FLAG_DIM_BEHIND set; assigning flags replaces the
        // defaults of the new LayoutParams.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.4f;

        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.dialog_variable);

        // Must follow setContentView and come before the text setters and bindButtons, which use
        // the fields it fills.
        bindViews();
        setTitleText(title);
        setContentText(content);
        bindButtons(primaryListener, secondaryListener);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        if (typeface == null)
        {
            typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "LGDisplay_20130625.ttf");
        }
        applyTypeface((ViewGroup) findViewById(android.R.id.content));
    }
}
