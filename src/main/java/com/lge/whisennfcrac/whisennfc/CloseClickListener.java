package com.lge.whisennfcrac.whisennfc;

import android.view.View;

/** Closes the full popup and resets the pending manual page. */
class CloseClickListener implements View.OnClickListener {
	final FullPopupCommon popup;

	CloseClickListener(FullPopupCommon popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View item) {
		// Reset before finishing, the same as the back key in FullPopupCommon.
		NFCMainActivity.setPendingManualPage(0);
		popup.finish();
	}
}
