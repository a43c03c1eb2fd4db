package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Inverse of ShowSettingPanelClickListener. There is no scroll adjustment on this path.
 */
class HideSettingPanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	HideSettingPanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.settingCloseButton.setVisibility(View.VISIBLE);
		activity.settingOpenButton.setVisibility(View.GONE);
	}
}
