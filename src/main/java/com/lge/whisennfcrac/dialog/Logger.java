package com.lge.whisennfcrac.dialog;

import android.util.Log;

/**
 * Static log calls of the app, each written to android.util.Log at its level.
 */
public class Logger
{
    public static void d(String tag, String msg)
    {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg)
    {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg)
    {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg)
    {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg)
    {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg)
    {
        Log.w(tag, msg);
    }
}
