/*
 * Opens FullPopupFaq for FAQ topic 5. It sets the static FullPopupCommon.faqSelection to 5 after
 * disabling the tapped view, then launches the FAQ screen.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic5ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic5ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 5;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
