/*
 * Sends every click, with the clicked view, to handleButtonClick of the FullPopupCommon it holds.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class IndoorTempTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	IndoorTempTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
