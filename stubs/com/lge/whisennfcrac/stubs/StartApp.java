package com.lge.whisennfcrac.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app, with Robolectric as the phone: turns NFC on, launches the manifest's
 * launcher activity, lets its intro pass, taps the import button, presents the tag's stand-in
 * (stubs/tag_blocks.txt, or the file given with -Dtag=path) and prints what the screen then shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        ShadowNfcV.loadBlocks(System.getProperty("tag", "stubs/tag_blocks.txt"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity intro = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(intro).getNextStartedActivity();
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();

        main.get().findViewById(R.id.btn_import_nfc_data).performClick();
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, new int[] {TagTechnology.NFC_V},
                new Bundle[] {new Bundle()}, 0L);
        main.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing() && popup.findViewById(R.id.tv_title) != null) {
            print(popup.getWindow().getDecorView(), "Popup", R.id.tv_title);
            print(popup.getWindow().getDecorView(), "Message", R.id.tv_content);
            return;
        }
        View screen = main.get().getWindow().getDecorView();
        print(screen, "Mode", R.id.OperationMessage);
        print(screen, "Wind", R.id.PowerMessage);
        print(screen, "Set temperature", R.id.SetTemp2);
        print(screen, "Temp1", R.id.Temp1);
        print(screen, "Temp2", R.id.Temp2);
        print(screen, "Temp3", R.id.Temp3);
        TextView error = screen.findViewById(R.id.ErrorInfoStatusText);
        System.out.println("Error code: " + (error == null ? "none" : error.getText()));
        print(screen, "Update", R.id.InnerRedUpdateDate);
    }

    private static void print(View root, String label, int id) {
        TextView view = root.findViewById(id);
        System.out.println(label + ": " + String.valueOf(view.getText()).replace('\n', ' '));
    }
}
