package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Inverse of ShowPanelClickListener. There is no scroll adjustment on this path.
 */
class HidePanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	HidePanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.settingCloseButton.setVisibility(View.VISIBLE);
		activity.settingOpenButton.setVisibility(View.GONE);
	}
}
