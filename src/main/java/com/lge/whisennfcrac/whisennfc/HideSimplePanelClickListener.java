/*
 * Collapses the simple panel by showing simpleOpenButton and hiding simpleCloseLayout.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class HideSimplePanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	HideSimplePanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.simpleOpenButton.setVisibility(View.VISIBLE);
		activity.simpleCloseLayout.setVisibility(View.GONE);
		// Scrolls the main scroll view so the open button is in view once the panel has shrunk.
		activity.mainScrollView.requestChildFocus(null, activity.simpleOpenButton);
	}
}
