/*
 * Logs the tap, disables the tapped view, and cancels NFCMainActivity's helpDialog, which closes
 * the dialog while the screen stays open.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class HelpGuideClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	HelpGuideClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Help Guide Selected...***");
		activity.disableTemporarily(v);
		activity.helpDialog.cancel();
	}
}
