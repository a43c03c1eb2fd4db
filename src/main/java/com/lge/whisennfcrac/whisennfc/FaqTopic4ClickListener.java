/*
 * Opens FullPopupFaq for FAQ topic 4. After disabling the tapped view it stores 4 in the static
 * FullPopupCommon.faqSelection, then starts the FAQ activity with reorder-to-front.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic4ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic4ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 4;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
