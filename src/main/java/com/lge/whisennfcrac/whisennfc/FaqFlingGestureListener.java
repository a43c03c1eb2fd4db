/*
 * Turns horizontal flings on the FAQ screen into page flips of FullPopupFaq's faqFlipper: a
 * leftward swipe shows the next page and a rightward one the previous.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FaqFlingGestureListener extends GestureDetector.SimpleOnGestureListener {
	final FullPopupFaq faq;
	
	FaqFlingGestureListener(final FullPopupFaq f) {
		this.faq = f;
	}

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		// A fling counts only if the flipper exists and horizontal speed exceeds 100 px/s. For
		// example, start x 300, end x 200 and speed -800 give a 100-pixel leftward move, which is
		// over 50, so showNext runs.
		if (faq.faqFlipper != null && Math.abs(velocityX) > 100) {
			// right to left swipe
			if((e1.getX() - e2.getX()) > 50) {
				faq.faqFlipper.showNext();
			}
	
			// left to right swipe
			if((e2.getX() - e1.getX()) > 50) {
				faq.faqFlipper.showPrevious();
			}
		}
		// Returning false leaves the fling unconsumed.
		return false;
	}
}
