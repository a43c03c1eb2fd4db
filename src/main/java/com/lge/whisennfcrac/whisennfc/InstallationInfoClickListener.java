/*
 * Opens FullPopupCommon with the activity's installation-information strings under the
 * "StringArray" extra, after disabling the tapped view, and records page 3 in the static
 * NFCMainActivity.pendingManualPage.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class InstallationInfoClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	InstallationInfoClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener ***  Installation Infomation Selected...***");
		activity.disableTemporarily(v);
		final Intent infoIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		infoIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		infoIntent.putExtra("StringArray", activity.installationInfoStrings());
		activity.startActivity(infoIntent);
		// Page values stored across these listeners are: 1 operation, 2 error, 3 installation, 5
		// FAQ, and 6 to 10 for the simple manuals.
		NFCMainActivity.pendingManualPage = 3;
	}
}
