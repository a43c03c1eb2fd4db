/*
 * Click handler that closes the FAQ popup by calling finish on the FullPopupFaq it was built with.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class FaqCloseClickListener implements View.OnClickListener {
    final FullPopupFaq faqPopup;

    FaqCloseClickListener(FullPopupFaq faqPopup) {
        this.faqPopup = faqPopup;
    }

    @Override
    public void onClick(View v) {
        this.faqPopup.finish();
    }
}
