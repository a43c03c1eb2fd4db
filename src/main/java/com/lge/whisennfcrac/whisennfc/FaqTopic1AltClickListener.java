/*
 * Opens FullPopupFaq on FAQ topic 1, exactly as FaqTopic1ClickListener does: it disables the
 * tapped view, sets the static FullPopupCommon.faqSelection to 1, then launches the activity.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.view.View;

class FaqTopic1AltClickListener implements View.OnClickListener {
	final FullPopupCommon popup;
	
	FaqTopic1AltClickListener(final FullPopupCommon p) {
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
