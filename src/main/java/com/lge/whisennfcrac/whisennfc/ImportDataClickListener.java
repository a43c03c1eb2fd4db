/*
 * On tap, disables the view and then, depending on isNfcAvailable(), either shows the NFC-disabled
 * notice or opens the tagging dialog.
 */
package com.lge.whisennfcrac.whisennfc;

import android.view.View;

class ImportDataClickListener implements View.OnClickListener {
	final NFCMainActivity activity;
	
	ImportDataClickListener(final NFCMainActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(final View v) {
		activity.disableTemporarily(v);
		if (activity.isNfcAvailable() == false) {
			activity.showNfcDisabled();
		} else {
			activity.showTaggingDialog();
		}
	}
}
