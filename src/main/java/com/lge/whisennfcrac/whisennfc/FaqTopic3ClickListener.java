/*
 * Opens FullPopupFaq for FAQ topic 3. It disables the tapped view and writes 3 into the static
 * FullPopupCommon.faqSelection before starting the FAQ activity.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic3ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic3ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 3;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
