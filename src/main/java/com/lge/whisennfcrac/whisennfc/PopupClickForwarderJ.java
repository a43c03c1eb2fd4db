package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hands the clicked view directly to handleButtonClick.
 */
class PopupClickForwarderJ implements View.OnClickListener {
	final FullPopupCommon popup;
	
	PopupClickForwarderJ(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
