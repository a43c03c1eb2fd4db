/*
 * Sends every click, with its view, to handleButtonClick of the FullPopupCommon it was built with.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class OuterPipeTitleClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	OuterPipeTitleClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.handleButtonClick(v);
	}
}
