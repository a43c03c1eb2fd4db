/*
 * When tapped, opens FullPopupCommon with the activity's error-information strings in the
 * "StringArray" extra, then stores page 2 in the static NFCMainActivity.pendingManualPage, which
 * is shared by every listener here.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class ErrorInfoClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ErrorInfoClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Error Infomation Selected...***");
		activity.disableTemporarily(v);
		final Intent infoIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		// Reorder-to-front brings an existing FullPopupCommon in the task forward instead of
		// starting a second copy.
		infoIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		infoIntent.putExtra("StringArray", activity.errorInfoStrings());
		activity.startActivity(infoIntent);
		NFCMainActivity.pendingManualPage = 2;
	}
}
