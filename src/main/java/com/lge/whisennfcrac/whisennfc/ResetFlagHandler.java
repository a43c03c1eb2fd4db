/*
 * Handler that clears NFCMainActivity.backPressed when it receives message code 0.
 */
package com.lge.whisennfcrac.whisennfc;

import android.os.Handler;
import android.os.Message;

class ResetFlagHandler extends Handler {
	final NFCMainActivity activity;
	
	ResetFlagHandler(final NFCMainActivity a) {
		this.activity = a;
	}
	
	@Override
	public void handleMessage(Message msg)
	{	
		// Any other what value is ignored.
		if (msg.what == 0){			
			activity.backPressed = false;
		}
	}
}
