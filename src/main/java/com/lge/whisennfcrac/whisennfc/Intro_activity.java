/*
 * Shows an animated splash image and, two seconds after creation, runs IntroLaunchTask on the main
 * thread, swallowing the back key meanwhile.
 */
package com.lge.whisennfcrac.whisennfc;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.lge.whisennfc.rac.eu.R;

public class Intro_activity extends Activity {
	private ImageView introImage;
	private AnimationDrawable introAnimation;

	private void scheduleMainStart() {
		new Handler().postDelayed(new IntroLaunchTask(this), 2000L);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro_activity);

		introImage = (ImageView) findViewById(R.id.intro_img);
		introImage.setBackgroundResource(R.anim.intro_animation);
		// The cast needs R.anim.intro_animation to be an animation-list drawable, or it throws
		// ClassCastException.
		introAnimation = (AnimationDrawable) introImage.getBackground();

		introAnimation.start();

		scheduleMainStart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes back, so the splash cannot be dismissed with it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;

		return super.onKeyDown(keyCode, event);
	}
}
