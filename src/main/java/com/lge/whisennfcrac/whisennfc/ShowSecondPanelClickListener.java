package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hides simpleOpenButton and shows simpleCloseLayout. HideSecondPanelClickListener restores both.
 */
class ShowSecondPanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ShowSecondPanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.simpleOpenButton.setVisibility(View.GONE);
		activity.simpleCloseLayout.setVisibility(View.VISIBLE);
	}
}
