/*
 * Opens FullPopupFaq for FAQ topic 2. The tapped view is disabled first, then the static
 * FullPopupCommon.faqSelection is set to 2 before the launch.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic2ClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic2ClickListener(final FullPopupCommon p) {
		this.popup = p;
	}

	@Override
	public void onClick(final View v) {
		popup.disableTemporarily(v);
		FullPopupCommon.faqSelection = 2;
		final Intent faqIntent = new Intent(popup.getApplicationContext(), FullPopupFaq.class);
		faqIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		popup.startActivity(faqIntent);
	}
}
