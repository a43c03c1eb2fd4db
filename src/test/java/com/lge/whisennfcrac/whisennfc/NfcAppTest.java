/*
 * Drives the whole app under Robolectric: tests set the NFC feature and adapter state, launch
 * NFCMainActivity through an ActivityController, click views, deliver a tag in a new
 * ACTION_TECH_DISCOVERED intent and check texts, dialogs, toasts and started activities.
 * ShadowNfcV holds the tag's blocks, reloaded from stubs/tag_blocks.txt before each test and
 * changed with setBlock. Popup pages are built by startedPopup from the intent the last click
 * started.
 */
package com.lge.whisennfcrac.whisennfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lge.whisennfc.rac.eu.R;
import com.lge.whisennfcrac.stubs.ShadowNfcV;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's screens and actions, through its activities, views and the tag's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NfcAppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<NFCMainActivity> controller;
	private NFCMainActivity main;

	/**
	 * Static fields keep their values from test to test in one run, so they go back to 0 or null,
	 * and reloading the file undoes any earlier setBlock.
	 */
	@Before
	public void resetState() throws Exception {
		NFCMainActivity.pendingManualPage = 0;
		NFCMainActivity.operationMode = null;
		FullPopupCommon.faqSelection = 0;
		ShadowNfcV.loadBlocks("stubs/tag_blocks.txt");
	}

	/**
	 * Pauses a tagging dialog's countdown left by the test; taggingDialog stays null when NFC was
	 * off at the import click, and main is null if start never ran.
	 */
	@After
	public void stopCountdown() {
		if (main != null && main.taggingDialog != null)
			main.taggingDialog.pauseCountdown();
	}

	private NFCMainActivity start(boolean nfcFeature, boolean nfcEnabled) {
		// The adapter's enabled flag is set only when the NFC feature is declared, so start(false,
		// false) leaves it alone. setup() takes the activity through create, start and resume, and
		// main always points at the newest one.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, nfcFeature);
		if (nfcFeature)
			shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(nfcEnabled);
		controller = Robolectric.buildActivity(NFCMainActivity.class).setup();
		return main = controller.get();
	}

	private void presentTag() {
		// The mock tag has an eight-byte id and the NFC_V technology that NfcV.get needs. It
		// arrives through onNewIntent, and idle drains the main looper so the read's results are
		// on screen before any check.
		Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, new int[] {TagTechnology.NFC_V},
				new Bundle[] {new Bundle()}, 0L);
		controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
		idle();
	}

	private NFCMainActivity startAndRead() {
		// Import is clicked before the tag arrives so the tagging dialog exists; several tests
		// then check that the read closed it.
		start(true, true);
		click(main, R.id.btn_import_nfc_data);
		presentTag();
		return main;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private Dialog popup() {
		// A dismissed dialog stays the latest one, so the isShowing check lets assertNull(popup())
		// mean nothing is open.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The popup page that the last click started, built from its intent. */
	private <T extends Activity> T startedPopup(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next page
		// started; the class check fails at once if another activity was opened.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private String[] startedArgs() {
		// Peeks without removing the intent; element 0 of the StringArray extra names the page
		// kind, such as ErrorNormal or FAQ.
		return (String[]) shadowOf(main).peekNextStartedActivity().getSerializableExtra("StringArray");
	}

	@Test
	public void introPlaysAnimationThenStartsMainAfterTwoSeconds() {
		Intro_activity intro = Robolectric.buildActivity(Intro_activity.class).setup().get();
		assertTrue(((AnimationDrawable) intro.findViewById(R.id.intro_img).getBackground()).isRunning());
		assertTrue(intro.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(intro).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(NFCMainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void mainScreenOpensWithStartToastAndNoPopupWhenNfcIsOn() {
		start(true, true);
		assertEquals(app.getString(R.string.Toast_start_popup_message), ShadowToast.getTextOfLatestToast());
		assertNull(popup());
		assertTrue(main.isNfcAvailable());
	}

	@Test
	public void mainScreenWithoutNfcShowsNotSupportedPopupWhoseButtonsCloseItOrTheApp() {
		start(false, false);
		assertEquals(app.getString(R.string.popup_nfc_notsupport_message), text(popup(), R.id.tv_content));
		popup().findViewById(R.id.bt_left).performClick();
		assertNull(popup());
		assertFalse(main.isFinishing());

		start(false, false);
		popup().findViewById(R.id.bt_right).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void mainScreenWithNfcOffOnlyLogs() {
		start(true, false);
		assertNull(popup());
		assertFalse(main.isNfcAvailable());
	}

	@Test
	public void importButtonShowsDisabledPopupOrTaggingDialog() {
		start(true, false);
		click(main, R.id.btn_import_nfc_data);
		assertEquals(app.getString(R.string.popup_nfc_disable_message), text(popup(), R.id.tv_content));
		assertNull(main.taggingDialog);

		start(true, true);
		click(main, R.id.btn_import_nfc_data);
		assertTrue(main.taggingDialog.isAutoCloseActive());
		assertTrue(((AnimationDrawable) ((ImageView) main.taggingDialog.findViewById(R.id.helpImageArrow)).getDrawable()).isRunning());
	}

	@Test
	public void tagReadFillsMainScreenAndClosesTaggingDialog() {
		startAndRead();
		assertEquals(app.getString(R.string.enable_cool), text(main, R.id.OperationMessage));
		assertEquals(app.getString(R.string.enable_med), text(main, R.id.PowerMessage));
		assertEquals("24", text(main, R.id.SetTemp2));
		assertEquals("24", text(main, R.id.Temp1));
		assertEquals("25", text(main, R.id.Temp2));
		assertEquals("18", text(main, R.id.Temp3));
		assertNull(main.findViewById(R.id.ErrorInfoStatusText));
		assertTrue(text(main, R.id.InnerRedUpdateDate).startsWith(app.getString(R.string.text_update) + "\n"));
		assertFalse(main.taggingDialog.isShowing());
		assertNull(popup());
	}

	@Test
	public void tagWithErrorCodeShowsPaddedChCode() {
		ShadowNfcV.setBlock(256, (byte) 5, (byte) 0, (byte) 0, (byte) 0);
		startAndRead();
		assertEquals("CH05", text(main, R.id.ErrorInfoStatusText));
		ShadowNfcV.setBlock(256, (byte) 12, (byte) 0, (byte) 0, (byte) 0);
		click(main, R.id.btn_import_nfc_data);
		presentTag();
		assertEquals("CH12", text(main, R.id.ErrorInfoStatusText));
	}

	private void assertFailurePopupAfterRead() {
		// A rejected read shows the tagging failure popup, closes the tagging dialog and leaves
		// OperationMessage absent from the screen.
		startAndRead();
		assertEquals(app.getString(R.string.popup_nfc_tagging_fail_message), text(popup(), R.id.tv_content));
		assertFalse(main.taggingDialog.isShowing());
		assertNull(main.findViewById(R.id.OperationMessage));
	}

	@Test
	public void badTagShowsFailurePopup() throws Exception {
		ShadowNfcV.setBlock(256);
		assertFailurePopupAfterRead();
		ShadowNfcV.loadBlocks("stubs/tag_blocks.txt");
		ShadowNfcV.setBlock(512);
		assertFailurePopupAfterRead();
	}

	@Test
	public void eachFailingDataCheckShowsFailurePopup() throws Exception {
		// Each pair is a block address and the first byte written there, all other blocks as in
		// the file. For block 518 the byte is halved: 30 gives 15, below 16, and 62 gives 31,
		// above 30.
		int[][] badBlocks = {{513, 9}, {512, 9}, {524, 20}, {518, 15 * 2}, {518, 31 * 2}, {522, 26}};
		for (int[] bad : badBlocks) {
			ShadowNfcV.loadBlocks("stubs/tag_blocks.txt");
			ShadowNfcV.setBlock(bad[0], (byte) bad[1], (byte) 0, (byte) 0, (byte) 0);
			assertFailurePopupAfterRead();
		}
	}

	@Test
	public void failurePopupCancelClosesAndRetryReopensTaggingOrDisabledPopup() {
		ShadowNfcV.setBlock(512);
		assertFailurePopupAfterRead();
		Dialog failure = popup();
		failure.findViewById(R.id.bt_left).performClick();
		idle();
		assertFalse(failure.isShowing());
		assertFalse(main.taggingDialog.isShowing());

		assertFailurePopupAfterRead();
		popup().findViewById(R.id.bt_right).performClick();
		idle();
		assertTrue(main.taggingDialog.isShowing());
		stopCountdown();

		assertFailurePopupAfterRead();
		shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
		popup().findViewById(R.id.bt_right).performClick();
		idle();
		assertEquals(app.getString(R.string.popup_nfc_disable_message), text(popup(), R.id.tv_content));
	}

	@Test
	public void helpButtonShowsGuideThatATapCloses() {
		start(true, true);
		click(main, R.id.btn_main_nfc_help);
		assertTrue(main.helpDialog.isShowing());
		main.helpDialog.findViewById(R.id.helpbgguide).performClick();
		assertFalse(main.helpDialog.isShowing());
	}

	@Test
	public void softwareVersionFieldShowsOneButtonPopup() {
		start(true, true);
		click(main, R.id.SoftwareVersionInfoField);
		Dialog version = popup();
		assertEquals(app.getString(R.string.text_software_version_info), text(version, R.id.tv_title));
		assertEquals(View.INVISIBLE, version.findViewById(R.id.twobutton).getVisibility());
		version.findViewById(R.id.bt_single).performClick();
		assertFalse(version.isShowing());
		assertFalse(main.isFinishing());
	}

	@Test
	public void openSourcePageClosesWithOkOrBackAndResetsPendingPage() {
		start(true, true);
		click(main, R.id.OpenSourceInfoField);
		assertEquals(4, NFCMainActivity.pendingManualPage);
		FullPopupCommon license = startedPopup(main, FullPopupCommon.class);
		assertEquals(app.getString(R.string.fullpopup_title_license), text(license, R.id.submain_title));
		click(license, R.id.btn_fullpopup_ok);
		assertTrue(license.isFinishing());
		assertEquals(0, NFCMainActivity.pendingManualPage);

		click(main, R.id.OpenSourceInfoField);
		license = startedPopup(main, FullPopupCommon.class);
		license.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		license.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(license.isFinishing());
		assertEquals(0, NFCMainActivity.pendingManualPage);
	}

	@Test
	public void faqBoxesOpenTheirTopicsAndFlippersTurnOnFling() {
		start(true, true);
		click(main, R.id.rlayout_faq);
		FullPopupCommon faq = startedPopup(main, FullPopupCommon.class);
		assertEquals(app.getString(R.string.text_faq), text(faq, R.id.submain_title));
		int[] boxes = {R.id.rlayout_faqbox1, R.id.rlayout_faqbox2, R.id.rlayout_faqbox3, R.id.rlayout_faqbox4,
				R.id.rlayout_faqbox5, R.id.rlayout_faqbox6, R.id.rlayout_faqbox7, R.id.rlayout_faqbox8};
		for (int topic = 1; topic <= 8; topic++) {
			click(faq, boxes[topic - 1]);
			assertEquals(topic, FullPopupCommon.faqSelection);
			FullPopupFaq page = startedPopup(faq, FullPopupFaq.class);
			assertEquals(topic == 5 || topic == 6, page.faqFlipper != null);
			if (page.faqFlipper != null) {
				MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0);
				MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0);
				new FaqFlingGestureListener(page).onFling(down, up, -500, 0);
				assertEquals(1, page.faqFlipper.getDisplayedChild());
				new FaqFlingGestureListener(page).onFling(up, down, 500, 0);
				assertEquals(0, page.faqFlipper.getDisplayedChild());
			}
			click(page, R.id.btn_fullpopup_ok);
			assertTrue(page.isFinishing());
		}
		click(faq, R.id.btn_fullpopup_ok);
		assertTrue(faq.isFinishing());
	}

	@Test
	public void simpleManualFieldsOpenTheirPages() {
		start(true, true);
		// Each row holds a field id, the title its page must show and the pendingManualPage value
		// the click sets, 6 through 10.
		int[][] fields = {
				{R.id.plasmaster_ionizer_field, R.string.simple_user_manual_subtitle_plasmaster_ionizer, 6},
				{R.id.silent_mode_field, R.string.simple_user_manual_subtitle_silent_mode, 7},
				{R.id.active_energy_control_field, R.string.simple_user_manual_subtitle_active_energy_control, 8},
				{R.id.anti_bacteria_filter_field, R.string.simple_user_manual_subtitle_cleaning_anti_bacteria_filter, 9},
				{R.id.lg_3m_filter_field, R.string.simple_user_manual_subtitle_cleaning_3m_filter, 10}};
		for (int[] field : fields) {
			click(main, field[0]);
			assertEquals(field[2], NFCMainActivity.pendingManualPage);
			assertEquals(app.getString(field[1]), text(startedPopup(main, FullPopupCommon.class), R.id.submain_title));
		}
	}

	@Test
	public void operationPageShowsReadValuesAndTitlesExplainThem() {
		startAndRead();
		click(main, R.id.OperationInfoField);
		FullPopupCommon page = startedPopup(main, FullPopupCommon.class);
		assertEquals(app.getString(R.string.enable_cool), text(page, R.id.FullPopup_mode_text));
		assertEquals("25", text(page, R.id.FullPopup_room_temp_text));
		assertEquals("24", text(page, R.id.FullPopup_set_temp_text));
		assertEquals(app.getString(R.string.enable_med), text(page, R.id.FullPopup_wind_text));
		assertEquals("0.31", text(page, R.id.FullPopup_consumption_text));
		assertEquals(app.getString(R.string.fullpopup_off), text(page, R.id.FullPopup_defrost_text));
		assertTrue(text(page, R.id.FullPopup_update_date).startsWith(app.getString(R.string.fullpopup_last_update_date_time_title)));
		assertTitlesExplain(page, new int[] {R.id.FullPopup_temp_intitle_text, R.id.Fullpopup_temp_intitle_text2},
				new int[] {R.string.info_room_temp, R.string.info_set_temp});
	}

	private void assertTitlesExplain(Activity page, int[] titles, int[] texts) {
		// titles and texts are parallel: clicking titles[i] must toast texts[i] and leave that
		// title disabled.
		for (int i = 0; i < titles.length; i++) {
			View title = page.findViewById(titles[i]);
			title.performClick();
			assertEquals(app.getString(texts[i]), ShadowToast.getTextOfLatestToast());
			assertFalse(title.isEnabled());
		}
	}

	@Test
	public void errorFieldOpensNormalPageForCodeZeroAndCodePageOtherwise() {
		startAndRead();
		click(main, R.id.ErrorInfoField);
		assertEquals("ErrorNormal", startedArgs()[0]);
		assertEquals(app.getString(R.string.text_error_info), text(startedPopup(main, FullPopupCommon.class), R.id.submain_title));

		ShadowNfcV.setBlock(256, (byte) 3, (byte) 0, (byte) 0, (byte) 0);
		click(main, R.id.btn_import_nfc_data);
		presentTag();
		click(main, R.id.ErrorInfoField);
		FullPopupCommon page = startedPopup(main, FullPopupCommon.class);
		assertEquals("Error Code : CH03", text(page, R.id.FullPopup_error_info_code_icon));
		assertEquals(app.getString(R.string.errorcode_003), text(page, R.id.textView1));
	}

	private FullPopupCommon errorPage(String code) {
		// Builds the error page straight from a StringArray of ErrorCode, a date text and the code
		// as a string, with no tag read.
		Intent intent = new Intent(app, FullPopupCommon.class).putExtra("StringArray", new String[] {"ErrorCode", "date", code});
		return Robolectric.buildActivity(FullPopupCommon.class, intent).setup().get();
	}

	@Test
	public void errorPageShowsDiagramMessageOrGenericMessage() {
		start(true, true);
		FullPopupCommon diagram = errorPage("21");
		assertEquals("Error Code : CH21", text(diagram, R.id.FullPopup_error_info_code_icon));
		assertEquals(View.VISIBLE, diagram.findViewById(R.id.img_error).getVisibility());
		assertEquals(View.GONE, diagram.findViewById(R.id.error_info_main).getVisibility());
		assertEquals(R.drawable.ch21, shadowOf(diagram.findViewById(R.id.img_error).getBackground()).getCreatedFromResId());

		FullPopupCommon message = errorPage("48");
		assertEquals(View.GONE, message.findViewById(R.id.img_error).getVisibility());
		assertEquals(app.getString(R.string.errorcode_048), text(message, R.id.textView1));

		FullPopupCommon unknown = errorPage("7");
		assertEquals("Error Code : CH07", text(unknown, R.id.FullPopup_error_info_code_icon));
		assertEquals(app.getString(R.string.fullpopup_error_message1), text(unknown, R.id.textView1));
	}

	@Test
	public void installationPageShowsReadValuesAndTitlesExplainThem() {
		startAndRead();
		click(main, R.id.InstallationInfoField);
		FullPopupCommon page = startedPopup(main, FullPopupCommon.class);
		int[] values = {R.id.temper_set_text, R.id.temper_inner_text, R.id.temper_outer_text, R.id.pipe_inner_temp_text,
				R.id.pipe_outer_temp_text, R.id.inner_capacitor_text, R.id.eev_status, R.id.invertor_text, R.id.fan_rpm_text};
		String[] expected = {"24", "25", "18", "11", "32", "18", "100", "20", "1200"};
		for (int i = 0; i < values.length; i++)
			assertEquals(expected[i], text(page, values[i]));
		assertTitlesExplain(page, new int[] {R.id.temper_set_title, R.id.temper_indoor_title, R.id.temper_outer_title,
				R.id.pipe_inner_title, R.id.pipe_outer_title, R.id.status_in_1, R.id.status_in_3, R.id.status_etc_1,
				R.id.tvtitle_inverter}, new int[] {R.string.info_set_temp, R.string.info_room_temp, R.string.info_outdoor_temp,
				R.string.info_inner_pipe, R.string.info_outer_pipe, R.string.info_capacity, R.string.info_eev,
				R.string.info_fan_rpm, R.string.info_inverter});
	}

	@Test
	public void panelButtonsSwapWhatShows() {
		start(true, true);
		click(main, R.id.btn_setting_close);
		assertEquals(View.GONE, main.settingCloseButton.getVisibility());
		assertEquals(View.VISIBLE, main.settingOpenButton.getVisibility());
		click(main, R.id.btn_setting_open);
		assertEquals(View.VISIBLE, main.settingCloseButton.getVisibility());
		assertEquals(View.GONE, main.settingOpenButton.getVisibility());

		click(main, R.id.rlayout_main_simple_open);
		assertEquals(View.GONE, main.simpleOpenButton.getVisibility());
		assertEquals(View.VISIBLE, main.simpleCloseLayout.getVisibility());
		click(main, R.id.btn_simple_close);
		assertEquals(View.VISIBLE, main.simpleOpenButton.getVisibility());
		assertEquals(View.GONE, main.simpleCloseLayout.getVisibility());
	}

	@Test
	public void secondBackWithinTwoSecondsFinishes() {
		start(true, true);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(app.getString(R.string.toast_back_button_message), ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void returningReopensLastPageOnlyOnceDataExists() {
		start(true, true);
		click(main, R.id.rlayout_faq);
		shadowOf(main).getNextStartedActivity();
		controller.pause().resume();
		assertNull(shadowOf(main).getNextStartedActivity());

		click(main, R.id.btn_import_nfc_data);
		presentTag();
		controller.pause().resume();
		assertEquals("FAQ", startedArgs()[0]);
	}

	@Test
	public void recreationDrawsSavedTagDataAgain() {
		startAndRead();
		String date = text(main, R.id.InnerRedUpdateDate);
		controller.recreate();
		main = controller.get();
		assertEquals("25", text(main, R.id.Temp2));
		assertEquals(app.getString(R.string.enable_cool), text(main, R.id.OperationMessage));
		assertEquals(date, text(main, R.id.InnerRedUpdateDate));
	}

	@Test
	public void optionsItemDrawsSampleData() {
		start(true, true);
		main.onOptionsItemSelected(new RoboMenuItem(R.id.sample_data));
		assertEquals(app.getString(R.string.enable_hot), text(main, R.id.OperationMessage));
		assertEquals(app.getString(R.string.enable_power), text(main, R.id.PowerMessage));
		assertEquals("24", text(main, R.id.SetTemp2));
	}
}
