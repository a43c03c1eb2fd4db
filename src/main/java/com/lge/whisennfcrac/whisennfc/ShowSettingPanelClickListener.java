/*
 * Hides settingCloseButton, shows settingOpenButton, scrolls the main scroll view to that button,
 * then logs a debug line.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ShowSettingPanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ShowSettingPanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.settingCloseButton.setVisibility(View.GONE);
		activity.settingOpenButton.setVisibility(View.VISIBLE);
		// Uses the ScrollView's requestChildFocus so the newly shown open button is brought into
		// view.
		activity.mainScrollView.requestChildFocus(null, activity.settingOpenButton);
		Logger.debug("LGAC_NFCLOG", "ddd");
	}
}
