/*
 * Counterpart of ActivityEnableViewRunnable for FullPopupCommon: running it sets the captured view
 * enabled again.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class PopupEnableViewRunnable implements Runnable {
	final FullPopupCommon popup;
	private final View view;
	
	PopupEnableViewRunnable(final FullPopupCommon p, final View v) {
		this.popup = p;
		this.view = v;
	}

	@Override
	public void run() {
		view.setEnabled(true);
	}
}
