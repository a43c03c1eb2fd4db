/*
 * Expands the simple panel by hiding simpleOpenButton and showing simpleCloseLayout; unlike the
 * hide path, it does not ask mainScrollView to scroll.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hides simpleOpenButton and shows simpleCloseLayout. HideSimplePanelClickListener restores both.
 */
class ShowSimplePanelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ShowSimplePanelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.simpleOpenButton.setVisibility(View.GONE);
		activity.simpleCloseLayout.setVisibility(View.VISIBLE);
	}
}
