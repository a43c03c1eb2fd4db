/*
 * Exercises the tagging dialog's countdown by calling its handler directly with message 1, after
 * setup has paused the dialog's timer and removed any queued tick. Setup turns NFC on, launches
 * NFCMainActivity and clicks the import button, so the latest dialog is the CountdownHelpDialog.
 * Each tick then runs synchronously, letting a test set secondsLeft and check what follows.
 */
package com.lge.whisennfcrac.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;
import com.lge.whisennfcrac.whisennfc.NFCMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The tagging dialog's countdown, ticked by hand (the timer's own ticks are paused and dropped). */
@RunWith(RobolectricTestRunner.class)
public class CountdownHelpDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CountdownHelpDialog dialog;
    private ActivityController<NFCMainActivity> controller;

    @Before
    public void showTaggingDialog() {
        // NFC must be present and enabled, or the import click shows the disabled popup instead
        // and the cast below fails.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        controller = Robolectric.buildActivity(NFCMainActivity.class).setup();
        NFCMainActivity main = controller.get();
        main.findViewById(R.id.btn_import_nfc_data).performClick();
        dialog = (CountdownHelpDialog) ShadowDialog.getLatestDialog();
        // Pausing and removing message 1 leaves only hand-made ticks, so secondsLeft changes only
        // through tick().
        dialog.pauseCountdown();
        dialog.countdownHandler.removeMessages(1);
    }

    private void tick() {
        dialog.countdownHandler.handleMessage(Message.obtain(dialog.countdownHandler, 1));
    }

    private String latestPopupMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void countsDownFromTwentyAndAtZeroClosesWithFailurePopup() {
        // From 21 one tick shows 20, so a tick decrements before updating help_sec; from 1 the
        // tick reaches zero.
        dialog.secondsLeft = 21;
        tick();
        assertEquals("20", ((TextView) dialog.findViewById(R.id.help_sec)).getText().toString());
        dialog.secondsLeft = 1;
        tick();
        // Runs pending main-looper work before checking that the dialog closed and the failure
        // popup shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.popup_nfc_tagging_fail_message), latestPopupMessage());
    }

    @Test
    public void nfcTurnedOffDuringCountdownClosesAndShowsDisabledPopup() {
        // With NFC off a single tick closes the dialog and shows the disabled popup, whatever
        // secondsLeft holds.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        tick();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.popup_nfc_disable_message), latestPopupMessage());
    }

    @Test
    public void activityEndStopsTimer() throws InterruptedException {
        controller.pause().stop().destroy();
        dialog.resumeCountdown(); // a timer still running would send ticks again
        // Waits in real time, just over a second, giving any live timer the chance to queue
        // message 1.
        Thread.sleep(1100);
        assertFalse(dialog.countdownHandler.hasMessages(1));
    }
}
