/*
 * Opens FullPopupFaq for FAQ topic 8, the highest topic number these listeners set. It disables
 * the tapped view, writes 8 into the static FullPopupCommon.faqSelection, then launches.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic8ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic8ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 8;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
