/*
 * Opens FullPopupFaq for FAQ topic 1. It disables the tapped view, sets the static
 * FullPopupCommon.faqSelection to 1, and launches with reorder-to-front so an existing FAQ screen
 * is reused.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic1ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic1ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 1;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
