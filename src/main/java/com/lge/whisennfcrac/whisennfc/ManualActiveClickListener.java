/*
 * Opens FullPopupCommon with the single entry "SimpleUserManual_Active" after logging the tap and
 * disabling the view, then records page 8 in the static NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ManualActiveClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ManualActiveClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** SimpleUserManual_Active Selected...***");
		activity.disableTemporarily(v);
		final Intent activeIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		activeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activeIntent.putExtra("StringArray", new String[] {"SimpleUserManual_Active"});
		activity.startActivity(activeIntent);
		// This value is written after startActivity returns, but before the new screen's callbacks
		// run on the main thread.
		NFCMainActivity.pendingManualPage = 8;
	}
}
