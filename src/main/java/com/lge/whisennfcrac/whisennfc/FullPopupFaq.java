/*
 * Shows the answer for one FAQ topic, picked by the shared FullPopupCommon.faqSelection value, on
 * a full-screen page with an OK button. onCreate sets the base layout, then setupFaqContent
 * inflates the topic's content into the container, keeps the ViewFlipper for topics 5 and 6, and
 * creates a GestureDetector. Touches that no child view consumes reach that detector through
 * onTouchEvent.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.lge.whisennfc.rac.eu.R;
import com.lge.whisennfcrac.dialog.TypefaceActivity;

public class FullPopupFaq extends TypefaceActivity {
	ViewFlipper faqFlipper;
	private RelativeLayout faqContainer;
	private Button okButton;
	
	GestureDetector gestureDetector;

	private void setupFaqContent() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		faqContainer = (RelativeLayout) findViewById(R.id.faq_subactivity);
		faqContainer.removeAllViewsInLayout();

		// Values outside 1 to 8 add nothing and leave the container empty. Only topics 5 and 6 set
		// faqFlipper, so for other topics it keeps its earlier value, which is null on a new
		// instance.
		switch (FullPopupCommon.faqSelection) {
			case 1:
				faqContainer.addView(inflater.inflate(R.layout.faq_content1, null));
				break;

			case 2:
				faqContainer.addView(inflater.inflate(R.layout.faq_content2, null));
				break;

			case 3:
				faqContainer.addView(inflater.inflate(R.layout.faq_content3, null));
				break;

			case 4:
				faqContainer.addView(inflater.inflate(R.layout.faq_content4, null));
				break;

			case 5:
				faqContainer.addView(inflater.inflate(R.layout.faq_content5, null));
				faqFlipper = (ViewFlipper) findViewById(R.id.viewflipper_faq5);
				break;

			case 6:
				faqContainer.addView(inflater.inflate(R.layout.faq_content6, null));
				faqFlipper = (ViewFlipper) findViewById(R.id.viewflipper_faq6);
				break;

			case 7:
				faqContainer.addView(inflater.inflate(R.layout.faq_content7, null));
				break;

			case 8:
				faqContainer.addView(inflater.inflate(R.layout.faq_content8, null));
				break;
		}

		// Support fling gestures for the view flippers
		gestureDetector = new GestureDetector(this, new FaqFlingGestureListener(this));		

		okButton = (Button) findViewById(R.id.btn_fullpopup_ok);
		okButton.setOnClickListener(new FaqCloseClickListener(this));

		// Runs after the topic content is added, so the call is given the container with the new
		// views already in it.
		applyTypeface(faqContainer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nfc_full_popup_faq);

		setupFaqContent();		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent touchEvent) {
		// Returns the detector's result, so a touch counts as handled only when the detector
		// reports it; gestureDetector is set in onCreate, before any touch can arrive.
		return gestureDetector.onTouchEvent(touchEvent);
	}
}
