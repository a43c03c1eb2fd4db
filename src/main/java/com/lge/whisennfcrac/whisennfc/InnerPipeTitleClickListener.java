/*
 * Forwards every click, with its view, to handleButtonClick of the FullPopupCommon it was given.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class InnerPipeTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	InnerPipeTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
