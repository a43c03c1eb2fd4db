package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Passes the view straight to handleButtonClick. The view is not disabled first.
 */
class PopupClickForwarderH implements View.OnClickListener {
	final FullPopupCommon popup;
	
	PopupClickForwarderH(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
