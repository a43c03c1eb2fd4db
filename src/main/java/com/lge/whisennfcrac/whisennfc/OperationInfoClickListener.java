/*
 * Opens FullPopupCommon with the activity's operation-information strings after disabling the
 * tapped view, and records page 1 in the static NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class OperationInfoClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	OperationInfoClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Operation Infomation Selected...***");
		activity.disableTemporarily(v);
		final Intent infoIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		infoIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		infoIntent.putExtra("StringArray", activity.operationInfoStrings());
		activity.startActivity(infoIntent);
		// Page 1 is the lowest value these listeners store.
		NFCMainActivity.pendingManualPage = 1;
	}
}
