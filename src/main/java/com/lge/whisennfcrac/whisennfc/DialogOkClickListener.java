/*
 * Click handler for a dialog OK button. After logging and disabling the tapped view, it cancels
 * the message popup and then finishes NFCMainActivity, so both the popup and the screen close.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class DialogOkClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	DialogOkClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Dialog OK Button Selected...***");
		activity.disableTemporarily(v);
		activity.messagePopup.cancel();
		activity.finish();
	}
}
