/*
 * Base activity whose setContentView applies one typeface to every TextView in the inflated
 * content. The font is static, so the first setContentView in any subclass loads it, and every
 * later instance reuses it.
 */
package com.lge.whisennfcrac.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceActivity extends Activity
{
    private static Typeface font;

    /**
     * Depth-first walk over the view tree; every TextView, including subclasses such as Button,
     * gets the shared font.
     */
    protected void applyTypeface(ViewGroup v)
    {
        for (int i = 0; i < v.getChildCount(); i++)
        {
            View child = v.getChildAt(i);
            if (child instanceof TextView)
            {
                ((TextView) child).setTypeface(font);
            } else if (child instanceof ViewGroup)
            {
                applyTypeface((ViewGroup) child);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        if (font == null)
        {
            font = Typeface.createFromAsset(getAssets(),
                    "LGDisplay_20130625.ttf");
        }
        applyTypeface((ViewGroup) findViewById(android.R.id.content));
    }

}
