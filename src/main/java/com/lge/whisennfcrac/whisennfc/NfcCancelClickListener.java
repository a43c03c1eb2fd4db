/*
 * Logs the tap, disables the view, and cancels both the message popup and the tagging dialog, so
 * NFCMainActivity is left with neither open.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class NfcCancelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	NfcCancelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Nfc Cancel Button Selected...***");
		activity.disableTemporarily(v);
		activity.messagePopup.cancel();
		activity.taggingDialog.cancel();
	}
}
