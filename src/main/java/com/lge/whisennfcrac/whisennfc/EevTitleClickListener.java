/*
 * Hands every click, with its view, to handleButtonClick of the FullPopupCommon given when built.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class EevTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	EevTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
