/*
 * Runs the help dialog's countdown on the thread whose Looper the handler was bound to, which is
 * the thread that constructed the dialog. Message 1 takes one second off the count, closes the
 * dialog when NFC is off or the count runs out while auto-close is set, and otherwise shows the
 * new count or restarts it at 21. Every other message code is ignored.
 */
package com.lge.whisennfcrac.dialog;

import android.os.Handler;
import android.os.Message;

import com.lge.whisennfcrac.whisennfc.NFCMainActivity;

class CountdownHandler extends Handler
{
    final CountdownHelpDialog owner;

    CountdownHandler(CountdownHelpDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1:
                owner.secondsLeft--;

                // The dialog must be created with an NFCMainActivity as its context, or this cast
                // throws ClassCastException.
                NFCMainActivity nfcActivity = (NFCMainActivity) owner.context;
                if (!nfcActivity.isNfcAvailable() && owner.autoClose)
                {
                    owner.cancel();
                    nfcActivity.showNfcDisabled();
                }
                else
                {
                    // The count shown here is the value after the decrement, so with auto-close
                    // the text reaches "0" just before the dialog closes.
                    owner.helpText.setText("" + owner.secondsLeft);

                    if (owner.secondsLeft < 1 && owner.autoClose)
                    {
                        owner.cancel();
                    }
                    else if (owner.secondsLeft < 1)
                    {
                        // Restart the countdown when the dialog does not close itself
                        owner.secondsLeft = 21;
                    }
                }
        }
    }
}
