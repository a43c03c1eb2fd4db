/*
 * Runnable that sets the view captured at construction back to enabled each time it runs; it
 * changes no other state.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class ActivityEnableViewRunnable implements Runnable {
	final NFCMainActivity activity;
	private final View view;
	
	ActivityEnableViewRunnable(final NFCMainActivity a, final View v) {
		this.activity = a;
		this.view = v;
	}

	@Override
	public void run() {
		view.setEnabled(true);
	}
}
