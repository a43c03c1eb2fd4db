package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hands the clicked view straight to handleButtonClick without disabling it.
 */
class TempInTitleAltClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	TempInTitleAltClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
