/*
 * Forwards each click, with the clicked view, to the popup's handleButtonClick, which decides what
 * the click does.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/**
 * Hands the clicked view directly to handleButtonClick.
 */
class CapacitorTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	CapacitorTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
