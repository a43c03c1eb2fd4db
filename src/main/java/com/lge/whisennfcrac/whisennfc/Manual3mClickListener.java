/*
 * Opens FullPopupCommon showing the single entry "SimpleUserManual_3M" and stores page 10 in
 * NFCMainActivity.pendingManualPage, which is the highest page value these listeners set.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class Manual3mClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	Manual3mClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** SimpleUserManual_3M Selected...***");
		activity.disableTemporarily(v);
		final Intent threeMIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		// With reorder-to-front, an existing FullPopupCommon is brought forward and receives this
		// intent through onNewIntent rather than onCreate.
		threeMIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		threeMIntent.putExtra("StringArray", new String[] {"SimpleUserManual_3M"});
		activity.startActivity(threeMIntent);
		NFCMainActivity.pendingManualPage = 10;
	}
}
