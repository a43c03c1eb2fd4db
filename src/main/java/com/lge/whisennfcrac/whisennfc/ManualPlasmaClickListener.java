/*
 * Opens FullPopupCommon with the single entry "SimpleUserManual_Plasma" and records page 6, the
 * lowest of the manual pages, in NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ManualPlasmaClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ManualPlasmaClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** SimpleUserManual_Plasma Selected...***");
		// The view is disabled through the activity before the launch, so the same tap cannot
		// start the popup twice while it is disabled.
		activity.disableTemporarily(v);
		final Intent plasmaIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		plasmaIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		plasmaIntent.putExtra("StringArray", new String[] {"SimpleUserManual_Plasma"});
		activity.startActivity(plasmaIntent);
		NFCMainActivity.pendingManualPage = 6;
	}
}
