/*
 * Click handler for NFCMainActivity that briefly disables the tapped view, opens FullPopupCommon
 * on its OpenSource page and records 4 as the pending manual page.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

import com.lge.whisennfcrac.dialog.Logger;

/** Opens the open source license popup. */
class OpenSourceClickListener implements View.OnClickListener {
	final NFCMainActivity activity;

	OpenSourceClickListener(NFCMainActivity host) {
		activity = host;
	}

	@Override
	public void onClick(View item) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** OpenSource Selected...***");

		activity.disableTemporarily(item);

		Intent i = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		// REORDER_TO_FRONT brings an existing FullPopupCommon forward instead of creating one, and
		// then onCreate, and with it setupContent, does not run for this extra.
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		i.putExtra("StringArray", new String[] { "OpenSource" });
		activity.startActivity(i);

		NFCMainActivity.pendingManualPage = 4;
	}
}
