/*
 * Passes each click and its view on to the owning popup's handleButtonClick and does nothing else.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Passes the view straight to handleButtonClick.
 */
class InverterTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	InverterTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
