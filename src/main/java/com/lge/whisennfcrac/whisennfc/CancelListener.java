/*
 * Handles cancelling a CountdownHelpDialog shown by NFCMainActivity: unless back was pressed, it
 * reports a tag failure when no data list has been read yet or the countdown has run down below
 * one second.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.DialogInterface;

import com.lge.whisennfcrac.dialog.CountdownHelpDialog;

/** A class that implements the OnCancelListener callback. */
class CancelListener implements DialogInterface.OnCancelListener {
	final NFCMainActivity activity;

	/** Constructor. */
	CancelListener(NFCMainActivity host) {
		activity = host;
	}

	@Override
	public void onCancel(DialogInterface iface) {
		CountdownHelpDialog dialog = (CountdownHelpDialog) iface;
		if (dialog == null || dialog.wasBackPressed())
			return;

		if (activity.dataList == null || dialog.getSecondsLeft() < 1)
			activity.showTagFailure();
	}
}
