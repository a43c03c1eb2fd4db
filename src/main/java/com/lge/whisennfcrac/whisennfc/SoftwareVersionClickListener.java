/*
 * Calls disableTemporarily on the clicked view before showVersionInfo, so the view is disabled
 * before the version popup appears.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Follows the disable-then-act pattern, here showing version information.
 */
class SoftwareVersionClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	SoftwareVersionClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.disableTemporarily(v);
		activity.showVersionInfo();
	}
}
