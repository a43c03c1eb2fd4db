/*
 * Hands every click, with its view, to handleButtonClick of the FullPopupCommon given when built.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class RpmTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	RpmTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
