/*
 * Opens FullPopupFaq for FAQ topic 6. The tapped view is disabled, the static
 * FullPopupCommon.faqSelection becomes 6, and then the FAQ activity is started.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic6ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic6ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 6;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
