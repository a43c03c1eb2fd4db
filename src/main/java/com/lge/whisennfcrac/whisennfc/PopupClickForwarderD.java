package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hands the clicked view straight to handleButtonClick without disabling it.
 */
class PopupClickForwarderD implements View.OnClickListener {
	final FullPopupCommon popup;
	
	PopupClickForwarderD(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
