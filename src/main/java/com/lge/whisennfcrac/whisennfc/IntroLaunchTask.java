/*
 * Runnable that leaves the intro screen: it starts NFCMainActivity, logs the launch, then finishes
 * the intro; any exception is caught and only logged.
 */
package com.lge.whisennfcrac.whisennfc;

import android.content.Intent;
import com.lge.whisennfcrac.dialog.Logger;

class IntroLaunchTask implements Runnable {
    final Intro_activity introActivity;

    IntroLaunchTask(Intro_activity introActivity) {
        this.introActivity = introActivity;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(this.introActivity, NFCMainActivity.class);
            Logger.log("LGAC_NFCLOG", " *** LG AC Tag On Start () *** ");
            this.introActivity.startActivity(intent);
            // Finishing after the launch drops the intro from the back stack, so Back skips it.
            this.introActivity.finish();
        } catch (Exception e) {
            Logger.log("LGAC_NFCLOG", "Exception " + e.toString());
        }
    }
}
