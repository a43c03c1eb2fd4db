/*
 * Timer task that, on each run on the Timer's background thread, posts message 1 to the dialog's
 * handler while countdownEnabled is true, leaving every UI update to that handler.
 */
package com.lge.whisennfcrac.dialog;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask
{
    final CountdownHelpDialog owner;

    CountdownTask(CountdownHelpDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.countdownEnabled)
        {
            owner.countdownHandler.sendMessage(Message.obtain(
                    owner.countdownHandler, 1));
        }
    }
}
