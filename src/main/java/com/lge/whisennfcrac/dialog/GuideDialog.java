/*
 * Translucent dialog that shows a single guide image over a lightly dimmed window. Image clicks go
 * to the listener passed to the constructor; with a null listener the image is made non-clickable.
 * setContentView loads the typeface the first time it is called and applies it to every TextView
 * in the content. A back key press sets backPressed before the default handling runs.
 */
package com.lge.whisennfcrac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;

public class GuideDialog extends Dialog
{
    private Typeface typeface;

    private ImageView guideImage;

    /**
     * Not read or written anywhere else in this class.
     */
    private boolean guideShown = false;
    public boolean confirmed = false;
    public boolean backPressed = false;

    private Context context;

    private View.OnClickListener clickListener;

    public GuideDialog(Context context, View.OnClickListener clickListener)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Recursive depth-first walk that gives every TextView in the tree this dialog's typeface.
     */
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

        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.dimAmount = 0.1f;

        this.getWindow().setAttributes(lpWindow);
        setContentView(R.layout.dialog_help_guide);

        guideImage = (ImageView) this.findViewById(R.id.helpbgguide);

        // The listener is wired in onCreate, so it must be passed to the constructor; it cannot be
        // supplied after the dialog is shown.
        if (clickListener != null)
        {
            guideImage.setOnClickListener(clickListener);
        } else
        {
            guideImage.setClickable(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Set before the default handling, so the flag is already true when the dialog closes on
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            backPressed = true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Loaded only once for each dialog instance; later setContentView calls reuse it.
        if (typeface == null)
        {
            typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "LGDisplay_20130625.ttf");
        }
        applyTypeface((ViewGroup) findViewById(android.R.id.content));
    }
}
