/*
 * Opens FullPopupCommon with the one-element array {"FAQ"} and records page 5 in
 * NFCMainActivity.pendingManualPage. The tapped view is disabled through the activity before
 * anything else.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;
import com.lge.whisennfcrac.dialog.Logger;

class FaqClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	FaqClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		Logger.info("LGAC_NFCLOG", "*** ClickListener *** FAQ Selected...***");
		activity.disableTemporarily(v);
		final Intent faqIntent = new Intent(activity.getApplicationContext(), FullPopupCommon.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		faqIntent.putExtra("StringArray", new String[] {"FAQ"});
		activity.startActivity(faqIntent);
		// The new activity starts only after this handler returns on the main thread, so this
		// value is already stored by the time its lifecycle runs.
		NFCMainActivity.pendingManualPage = 5;
	}
}
