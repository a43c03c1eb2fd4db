/*
 * Disables the tapped view through the activity, then asks NFCMainActivity to show its help
 * dialog.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class HelpButtonClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	HelpButtonClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.disableTemporarily(v);
		activity.showHelpDialog();
	}
}
