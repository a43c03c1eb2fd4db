/*
 * Closes the message popup and the tagging dialog, then checks NFC again. If NFC is unavailable it
 * shows the NFC-disabled notice; otherwise it reopens the tagging dialog for another attempt.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class NfcOkClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	NfcOkClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Nfc OK Button Selected...***");
		activity.disableTemporarily(v);
		activity.messagePopup.cancel();
		activity.messagePopup.dismiss();
		activity.taggingDialog.cancel();
		if (activity.isNfcAvailable() == false) {
			activity.showNfcDisabled();
		} else {
			activity.showTaggingDialog();
		}
	}
}
