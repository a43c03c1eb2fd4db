/*
 * Translucent help dialog that plays two frame animations and shows a seconds countdown. onCreate
 * starts a Timer whose CountdownTask fires once per second; while countdownEnabled is true, each
 * run posts a message that CountdownHandler uses to update secondsLeft and helpText. The
 * package-private fields are shared with those two classes. pauseCountdown and resumeCountdown
 * only toggle the flag, so the timer keeps running; cancel and onStop stop it.
 */
package com.lge.whisennfcrac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;

import java.util.Timer;

public class CountdownHelpDialog extends Dialog
{
    private Typeface typeface;

    private ImageView backgroundImage;
    private ImageView arrowImage;
    private ImageView pointImage;
    TextView helpText;

    /**
     * Starts at 21, and the first tick fires with no delay, so the first number shown is 20.
     */
    int secondsLeft = 21;
    /**
     * Read by CountdownTask on every timer run; while it is false no tick is posted and
     * secondsLeft stays frozen.
     */
    boolean countdownEnabled;
    /**
     * When true, the handler closes the dialog at zero or when NFC becomes unavailable; when
     * false, the countdown restarts at 21.
     */
    boolean autoClose = false;
    public boolean confirmed = false;
    public boolean backPressed = false;

    private Timer timer;
    Handler countdownHandler = new CountdownHandler(this);
    Context context;

    private View.OnClickListener clickListener;

    public CountdownHelpDialog(Context context, DialogInterface.OnCancelListener dismissListener,
            boolean isAutoClose)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;

        if (dismissListener != null)
        {
            this.setOnCancelListener(dismissListener);
        }

        autoClose = isAutoClose;
        // No other code assigns clickListener, so onCreate always makes the three images
        // non-clickable.
        clickListener = null;
    }

    public int getSecondsLeft()
    {
        return secondsLeft;
    }

    /**
     * Walks the view tree depth-first and applies the typeface to every TextView, including
     * subclasses such as Button; views that are neither a TextView nor a ViewGroup are left alone.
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

    public void pauseCountdown()
    {
        countdownEnabled = false;
    }

    public void resumeCountdown()
    {
        countdownEnabled = true;
    }

    /**
     * Can only be used after onCreate, because the timer is created there.
     */
    @Override
    public void cancel()
    {
        super.cancel();
        timer.cancel();
        // Removes the cancelled task from the timer's queue.
        timer.purge();
        countdownEnabled = false;
    }

    /**
     * Runs on dismiss(), which cancel() also goes through, so the timer thread stops with the
     * dialog.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        timer.cancel();
    }

    public boolean isAutoCloseActive()
    {
        return this.isShowing() && autoClose;
    }

    public boolean wasBackPressed()
    {
        return backPressed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.dimAmount = 0.1f;

        this.getWindow().setAttributes(lpWindow);
        setContentView(R.layout.dialog_help);

        backgroundImage = (ImageView) this.findViewById(R.id.helpbg);
        arrowImage = (ImageView) this.findViewById(R.id.helpImageArrow);
        pointImage = (ImageView) this.findViewById(R.id.helpImagePoint);
        helpText = (TextView) this.findViewById(R.id.help_sec);

        if (clickListener != null)
        {
            backgroundImage.setOnClickListener(clickListener);
            arrowImage.setOnClickListener(clickListener);
            pointImage.setOnClickListener(clickListener);
        } else
        {
            backgroundImage.setClickable(false);
            arrowImage.setClickable(false);
            pointImage.setClickable(false);
        }

        // The layout must give both images AnimationDrawable drawables, or these casts throw
        // ClassCastException.
        AnimationDrawable animationDrawableArrow = (AnimationDrawable) arrowImage
                .getDrawable();
        AnimationDrawable animationDrawablePoint = (AnimationDrawable) pointImage
                .getDrawable();

        if (!animationDrawableArrow.isRunning())
        {
            animationDrawableArrow.start();
        }
        if (!animationDrawablePoint.isRunning())
        {
            animationDrawablePoint.start();
        }

        // A fresh Timer is made each time onCreate runs, with a delay of 0 and a 1000 ms period.
        timer = new Timer();
        countdownEnabled = true;
        // Ticks once per second; the handler updates the remaining seconds
        timer.schedule(new CountdownTask(this), 0, 1000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Sets the flag before the default handling runs, so code reached through the cancel path
        // can tell a back press from other closes.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            backPressed = true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // The typeface is loaded once for each dialog instance and then applied to the entire
        // content tree, including the views just inflated.
        if (typeface == null)
        {
            typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "LGDisplay_20130625.ttf");
        }
        applyTypeface((ViewGroup) findViewById(android.R.id.content));
    }
}
