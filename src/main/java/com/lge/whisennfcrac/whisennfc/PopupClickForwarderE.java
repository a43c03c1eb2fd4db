package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Forwards the click unchanged. No disable step happens here.
 */
class PopupClickForwarderE implements View.OnClickListener {
	final FullPopupCommon popup;
	
	PopupClickForwarderE(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
