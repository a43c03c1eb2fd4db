/*
 * Opens FullPopupCommon with the single entry "SimpleUserManual_Silent" after logging and
 * disabling the tapped view, then stores page 7 in the static NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ManualSilentClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ManualSilentClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** SimpleUserManual_Silent Selected...***");
		activity.disableTemporarily(v);
		final Intent silentIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		silentIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// The popup receives a one-element array, unlike the info listeners, which pass arrays
		// built by the activity.
		silentIntent.putExtra("StringArray", new String[] {"SimpleUserManual_Silent"});
		activity.startActivity(silentIntent);
		NFCMainActivity.pendingManualPage = 7;
	}
}
