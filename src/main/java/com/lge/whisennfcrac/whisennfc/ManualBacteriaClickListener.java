/*
 * Opens FullPopupCommon with the single entry "SimpleUserManual_Bacteria" after disabling the
 * tapped view, and stores page 9 in the static NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ManualBacteriaClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ManualBacteriaClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** SimpleUserManual_Bacteria Selected...***");
		activity.disableTemporarily(v);
		final Intent bacteriaIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		// Reorder-to-front reuses an open FullPopupCommon, so repeated taps do not stack copies of
		// it.
		bacteriaIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		bacteriaIntent.putExtra("StringArray", new String[] {"SimpleUserManual_Bacteria"});
		activity.startActivity(bacteriaIntent);
		NFCMainActivity.pendingManualPage = 9;
	}
}
