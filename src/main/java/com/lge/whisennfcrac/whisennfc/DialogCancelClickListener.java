/*
 * Click handler for a dialog cancel button. It logs the tap, disables the tapped view through the
 * activity, and cancels the activity's message popup while NFCMainActivity stays open.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class DialogCancelClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	DialogCancelClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Dialog Cancel Button Selected...***");
		activity.disableTemporarily(v);
		activity.messagePopup.cancel();
	}
}
