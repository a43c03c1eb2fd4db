/*
 * Shows one full-screen detail page, chosen by the first string of the "StringArray" intent extra.
 * It inflates the matching sub-layout into a shared container and fills it from the later strings
 * of that array. onCreate sets the base layout, then setupContent picks the page and calls a
 * per-page helper that reads fixed positions of popupArgs and attaches title click listeners built
 * with this activity. While resumed, the activity holds NFC foreground dispatch for NfcV tags. The
 * OK button and the back key both reset NFCMainActivity's pending manual page to 0 before the page
 * closes.
 */
package com.lge.whisennfcrac.whisennfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lge.whisennfc.rac.eu.R;
import com.lge.whisennfcrac.dialog.Logger;
import com.lge.whisennfcrac.dialog.TypefaceActivity;

public class FullPopupCommon extends TypefaceActivity {
	/**
	 * Positional arguments from the "StringArray" extra: index 0 names the page and later indices
	 * hold its data, so a caller must put each value at the position the chosen helper reads.
	 */
	String[] popupArgs;
	TextView updateDateText;
	RelativeLayout subActivityLayout;
	TextView titleText;
	Button okButton;
	NfcAdapter nfcAdapter;
	/**
	 * Shared across instances; FullPopupFaq reads it in setupFaqContent to choose its topic, and
	 * values outside 1 to 8 leave that page's container empty.
	 */
	public static int faqSelection;

	/**
	 * Built in onCreate and reused by every onResume for foreground dispatch; it targets this same
	 * activity class.
	 */
	private PendingIntent pendingIntent;
	private IntentFilter[] techFilters;
	private String[][] techLists;

	// Disables given view temporarily
	final void disableTemporarily(View item) {
		// A disabled view receives no clicks, so further taps on it are dropped until
		// PopupEnableViewRunnable runs on this thread's looper 700 ms later.
		item.setEnabled(false);
		new Handler().postDelayed(new PopupEnableViewRunnable(this, item), 700L);
	}

	// Disables the tapped title, then shows what its value is: the title's tag holds that text
	final void handleButtonClick(View title) {
		// Disabling first means a second tap within 700 ms shows no second toast; the tag must be
		// a CharSequence or the cast throws ClassCastException.
		disableTemporarily(title);
		Toast.makeText(this, (CharSequence) title.getTag(), Toast.LENGTH_SHORT).show();
	}

	@SuppressWarnings("deprecation")
	private void setupContent() {
		// popupArgs[0] is read right after this, so the extra must be present and hold at least
		// one element.
		popupArgs = (String[]) getIntent().getSerializableExtra("StringArray");
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		subActivityLayout = (RelativeLayout) findViewById(R.id.FullPopup_subactivity);
		// Removes the views of any earlier page so only the newly chosen sub-layout is shown.
		subActivityLayout.removeAllViewsInLayout();
		titleText = (TextView) findViewById(R.id.submain_title);

		// Pages with live data append popupArgs[1] to the last-update title; OpenSource, FAQ and
		// the SimpleUserManual pages read only index 0. A popupArgs[0] that matches no branch adds
		// nothing, leaving the container empty and the title as the base layout set it.
		if (popupArgs[0].equals("Installation")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_installation_info, null));
			titleText.setText(getString(R.string.text_installation_info));
			updateDateText = (TextView) findViewById(R.id.FullPopup_update_date);
			updateDateText.setText(getString(R.string.fullpopup_last_update_date_time_title) + popupArgs[1]);
			// Reads indices 2 to 10, so an Installation array needs eleven elements.
			setupTemperatureTexts();
		} else if (popupArgs[0].equals("ErrorNormal")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_error_info_normal, null));
			titleText.setText(getString(R.string.text_error_info));
			updateDateText = (TextView) findViewById(R.id.FullPopup_update_date);
			updateDateText.setText(getString(R.string.fullpopup_last_update_date_time_title) + popupArgs[1]);
			setupErrorNormal();
		} else if (popupArgs[0].equals("ErrorCode")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_error_info_error, null));
			titleText.setText(getString(R.string.text_error_info));
			updateDateText = (TextView) findViewById(R.id.FullPopup_update_date);
			updateDateText.setText(getString(R.string.fullpopup_last_update_date_time_title) + popupArgs[1]);
			// Reads the numeric error code from popupArgs[2], so an ErrorCode array needs three
			// elements.
			setupErrorCode();
		} else if (popupArgs[0].equals("Operation")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_operation_info, null));
			titleText.setText(getString(R.string.text_operation_info));
			updateDateText = (TextView) findViewById(R.id.FullPopup_update_date);
			updateDateText.setText(getString(R.string.fullpopup_last_update_date_time_title) + popupArgs[1]);
			// Reads indices 2 to 7, so an Operation array needs eight elements.
			setupOperation();
		} else if (popupArgs[0].equals("OpenSource")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_open_license, null));
			titleText.setText(getString(R.string.fullpopup_title_license));
		} else if (popupArgs[0].equals("FAQ")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_faq, null));
			titleText.setText(getString(R.string.text_faq));
			setupFaqBoxes();
		} else if (popupArgs[0].equals("SimpleUserManual_Plasma")) {
			// The SimpleUserManual pages are static: only the inflated layout and the title
			// change, and no helper runs.
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_simple_plasma, null));
			titleText.setText(getString(R.string.simple_user_manual_subtitle_plasmaster_ionizer));
		} else if (popupArgs[0].equals("SimpleUserManual_Silent")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_simple_silent, null));
			titleText.setText(getString(R.string.simple_user_manual_subtitle_silent_mode));
		} else if (popupArgs[0].equals("SimpleUserManual_Active")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_simple_active, null));
			titleText.setText(getString(R.string.simple_user_manual_subtitle_active_energy_control));
		} else if (popupArgs[0].equals("SimpleUserManual_Bacteria")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_simple_bacteria, null));
			titleText.setText(getString(R.string.simple_user_manual_subtitle_cleaning_anti_bacteria_filter));
		} else if (popupArgs[0].equals("SimpleUserManual_3M")) {
			subActivityLayout.addView(inflater.inflate(R.layout.sub_nfc_full_popup_simple_3m, null));
			titleText.setText(getString(R.string.simple_user_manual_subtitle_cleaning_3m_filter));
		}

		// Wired after the branch chain, including when no branch matched, so every page gets a
		// working OK button.
		okButton = (Button) findViewById(R.id.btn_fullpopup_ok);
		okButton.setOnClickListener(new CloseClickListener(this));
		enableFocus(subActivityLayout);
	}

	/**
	 * Keeps exactly one of the two views visible: true shows the picture and hides the text
	 * layout, false does the reverse.
	 */
	private void setErrorVisibility(RelativeLayout errorInfoMain, ImageView errorImage, boolean showImage) {
		if (showImage) {
			errorInfoMain.setVisibility(View.GONE);
			errorImage.setVisibility(View.VISIBLE);
		} else {
			errorInfoMain.setVisibility(View.VISIBLE);
			errorImage.setVisibility(View.GONE);
		}
	}

	private void setupErrorCode() {
		RelativeLayout mainErrorLayout = (RelativeLayout) findViewById(R.id.error_info_main);
		ImageView errorImage = (ImageView) findViewById(R.id.img_error);
		TextView errorCodeText = (TextView) findViewById(R.id.FullPopup_error_info_code_icon);
		// Pads codes below 10 to two digits: "5" parses to 5 and prints "Error Code : CH05", while
		// "21" prints "CH21". popupArgs[2] must be an integer string or parseInt throws
		// NumberFormatException.
		if (Integer.parseInt(popupArgs[2]) < 10)
			errorCodeText.setText("Error Code : CH0" + popupArgs[2]);
		else
			errorCodeText.setText("Error Code : CH" + popupArgs[2]);
		TextView errorMsg = (TextView) findViewById(R.id.textView1);

		// Matching below compares the raw string, not the parsed number, so "05" prints as CH05
		// above but matches no branch and reaches the generic message. Codes 3, 4, 13, 28 and 48
		// show a text message; the other listed codes show a picture, and some pictures are
		// shared, e.g. 1, 2, 6 and 12 all use ch1_2_6_12.
		if (popupArgs[2].equals("1")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch1_2_6_12);
		}

		else if (popupArgs[2].equals("2")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch1_2_6_12);
		}

		else if (popupArgs[2].equals("3")) {
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.errorcode_003));
		}

		else if (popupArgs[2].equals("4")) {
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.errorcode_004));
		}

		else if (popupArgs[2].equals("5")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch5_9);
		}

		else if (popupArgs[2].equals("6")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch1_2_6_12);
		}

		else if (popupArgs[2].equals("9")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch5_9);
		}

		else if (popupArgs[2].equals("10")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch10);
		}

		else if (popupArgs[2].equals("12")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch1_2_6_12);
		}

		else if (popupArgs[2].equals("13")) {
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.errorcode_013));
		}

		else if (popupArgs[2].equals("21")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch21);
		}

		else if (popupArgs[2].equals("22")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch22);
		}

		else if (popupArgs[2].equals("23")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch23);
		}

		else if (popupArgs[2].equals("26")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch26);
		}

		else if (popupArgs[2].equals("27")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch27);
		}

		else if (popupArgs[2].equals("28")) {
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.errorcode_028));
		}

		else if (popupArgs[2].equals("29")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch29);
		}

		else if (popupArgs[2].equals("32")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch32);
		}

		else if (popupArgs[2].equals("40")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch40);
		}

		else if (popupArgs[2].equals("41")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch41_44_45_65);
		}

		else if (popupArgs[2].equals("44")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch41_44_45_65);
		}

		else if (popupArgs[2].equals("45")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch41_44_45_65);
		}

		else if (popupArgs[2].equals("48")) {
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.errorcode_048));
		}

		else if (popupArgs[2].equals("53")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch53);
		}

		else if (popupArgs[2].equals("60")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch60);
		}

		else if (popupArgs[2].equals("61")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch61);
		}

		else if (popupArgs[2].equals("62")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch62);
		}

		else if (popupArgs[2].equals("65")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch41_44_45_65);
		}

		else if (popupArgs[2].equals("67")) {
			setErrorVisibility(mainErrorLayout, errorImage, true);
			errorImage.setBackgroundResource(R.drawable.ch67);
		}

		else {
			// Any code not listed above shows the generic error message in the text layout, with
			// the picture hidden.
			setErrorVisibility(mainErrorLayout, errorImage, false);
			errorMsg.setText(getString(R.string.fullpopup_error_message1));
		}

	}

	private void setupErrorNormal() {
	}

	private void setupOperation() {

		TextView operModeText = (TextView) findViewById(R.id.FullPopup_mode_text);
		// OR-ing in the flag adds synthetic bold while keeping the view's other paint flags.
		operModeText.setPaintFlags(operModeText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView operRoomTempText = (TextView) findViewById(R.id.FullPopup_room_temp_text);
		TextView operSetTempText = (TextView) findViewById(R.id.FullPopup_set_temp_text);
		TextView operWindText = (TextView) findViewById(R.id.FullPopup_wind_text);
		operWindText.setPaintFlags(operWindText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView operConsumText = (TextView) findViewById(R.id.FullPopup_consumption_text);
		operConsumText.setPaintFlags(operConsumText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView operDefText = (TextView) findViewById(R.id.FullPopup_defrost_text);

		ImageView operModeImage = (ImageView) findViewById(R.id.FullPopup_mode_image);
		// Operation layout of popupArgs: [2] mode, [3] room temperature, [4] set temperature, [5]
		// wind, [6] consumption scaled by 100, [7] defrost state.
		String popupArgsMode = popupArgs[2];
		if (popupArgsMode.equals("COOL")) {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_01);
			operModeText.setText(getString(R.string.enable_cool));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText(popupArgs[4]);
		}

		else if (popupArgsMode.equals("DRY")) {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_02);
			operModeText.setText(getString(R.string.enable_dry));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText(popupArgs[4]);
		}

		else if (popupArgsMode.equals("HEAT")) {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_03);
			operModeText.setText(getString(R.string.enable_hot));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText(popupArgs[4]);
		}

		else if (popupArgsMode.equals("CLEAN")) {
			// CLEAN and BLOW show "--" for the set temperature, and popupArgs[4] goes unused for
			// them.
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_04);
			operModeText.setText(getString(R.string.enable_clean));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText("--");
		}

		else if (popupArgsMode.equals("BLOW")) {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_05);
			operModeText.setText(getString(R.string.enable_blow));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText("--");
		}

		else if (popupArgsMode.equals("AUTO")) {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_06);
			operModeText.setText(getString(R.string.enable_auto));
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText(popupArgs[4]);
		}

		// To cover error scenario - set COOL icon and write mode message as given in popupArgs[2]
		else {
			operModeImage.setImageResource(R.drawable.nfc_main_icon_oper_mode_01);
			operModeText.setText(popupArgs[2]);
			operRoomTempText.setText(popupArgs[3]);
			operSetTempText.setText(popupArgs[4]);
		}

		// A wind value matching none of these strings leaves the text as the layout set it; wind
		// AUTO uses the same label as mode AUTO.
		String popupArgsWind = popupArgs[5];
		if (popupArgsWind.equals("SLOW")) {
			operWindText.setText(getString(R.string.enable_slow));
		}

		else if (popupArgsWind.equals("S-L")) {
			operWindText.setText(getString(R.string.enable_s_l));
		}

		else if (popupArgsWind.equals("LOW")) {
			operWindText.setText(getString(R.string.enable_low));
		}

		else if (popupArgsWind.equals("L-M")) {
			operWindText.setText(getString(R.string.enable_l_m));
		}

		else if (popupArgsWind.equals("MED")) {
			operWindText.setText(getString(R.string.enable_med));
		}

		else if (popupArgsWind.equals("M-H")) {
			operWindText.setText(getString(R.string.enable_m_h));
		}

		else if (popupArgsWind.equals("HIGH")) {
			operWindText.setText(getString(R.string.enable_high));
		}

		else if (popupArgsWind.equals("POWER")) {
			operWindText.setText(getString(R.string.enable_power));
		}

		else if (popupArgsWind.equals("AUTO")) {
			operWindText.setText(getString(R.string.enable_auto));
		}

		// Scales the raw value down by 100, e.g. "125" gives 1.25; popupArgs[6] must parse as a
		// double or parseDouble throws NumberFormatException.
		Double power = Double.parseDouble(popupArgs[6]) / 100;
		Logger.debug("LGAC_NFCLOG", "RealTime Electric Consumption : " + power);
		// Zero prints as "0.00"; other values use Double.toString, so "150" shows as "1.5" and
		// "125" as "1.25".
		if (power == 0)
			operConsumText.setText("0.00");
		else
			operConsumText.setText(power.toString());

		// Only the exact string "ON" shows the on label; any other value, including "on", shows
		// off.
		if (popupArgs[7].equals("ON"))
			operDefText.setText(getString(R.string.fullpopup_on));
		else
			operDefText.setText(getString(R.string.fullpopup_off));

		TextView operRoomTempTitle = (TextView) findViewById(R.id.FullPopup_temp_intitle_text);
		TextView operSetTempTitle = (TextView) findViewById(R.id.Fullpopup_temp_intitle_text2);
		operRoomTempTitle.setOnClickListener(new RoomTempTitleClickListener(this));
		operSetTempTitle.setOnClickListener(new OperationSetTempTitleClickListener(this));
	}

	private void setupTemperatureTexts() {
		TextView setTempText = (TextView) findViewById(R.id.temper_set_text);
		setTempText.setPaintFlags(setTempText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView indoorTempText = (TextView) findViewById(R.id.temper_inner_text);
		indoorTempText.setPaintFlags(indoorTempText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView outdoorTempText = (TextView) findViewById(R.id.temper_outer_text);
		outdoorTempText.setPaintFlags(outdoorTempText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView innerPipeText = (TextView) findViewById(R.id.pipe_inner_temp_text);
		innerPipeText.setPaintFlags(innerPipeText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView outerPipeText = (TextView) findViewById(R.id.pipe_outer_temp_text);
		outerPipeText.setPaintFlags(outerPipeText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		TextView capacityText = (TextView) findViewById(R.id.inner_capacitor_text);
		TextView eevText = (TextView) findViewById(R.id.eev_status);
		TextView inverterText = (TextView) findViewById(R.id.invertor_text);
		TextView fanRpmText = (TextView) findViewById(R.id.fan_rpm_text);

		// The set-temperature choice reads the shared static NFCMainActivity.operationMode, not
		// popupArgs; for BLOW or CLEAN, popupArgs[2] is not shown. operationMode must be non-null
		// here, or equals throws NullPointerException.
		if (NFCMainActivity.operationMode.equals("BLOW") || NFCMainActivity.operationMode.equals("CLEAN")) {
			setTempText.setText("--");
		} else {
			setTempText.setText(popupArgs[2]);
		}
		// Indices 3 to 10 fill, in order, the indoor, outdoor, inner pipe, outer pipe, capacity,
		// eev, inverter and fan RPM texts.
		indoorTempText.setText(popupArgs[3]);
		outdoorTempText.setText(popupArgs[4]);
		innerPipeText.setText(popupArgs[5]);
		outerPipeText.setText(popupArgs[6]);
		capacityText.setText(popupArgs[7]);
		eevText.setText(popupArgs[8]);
		inverterText.setText(popupArgs[9]);
		fanRpmText.setText(popupArgs[10]);

		TextView tv_temper_set_title = (TextView) findViewById(R.id.temper_set_title);
		TextView tv_temper_indoor_title = (TextView) findViewById(R.id.temper_indoor_title);
		TextView tv_temper_outer_title = (TextView) findViewById(R.id.temper_outer_title);
		TextView tv_pipe_inner_title = (TextView) findViewById(R.id.pipe_inner_title);
		TextView tv_pipe_outer_title = (TextView) findViewById(R.id.pipe_outer_title);
		TextView tv_cap = (TextView) findViewById(R.id.status_in_1);
		TextView tv_eev = (TextView) findViewById(R.id.status_in_3);
		TextView tv_rpm = (TextView) findViewById(R.id.status_etc_1);
		TextView tv_inverter = (TextView) findViewById(R.id.tvtitle_inverter);

		// Each value title gets its own click listener, built with this activity as its host.
		tv_temper_set_title.setOnClickListener(new SetTempTitleClickListener(this));
		tv_temper_indoor_title.setOnClickListener(new IndoorTempTitleClickListener(this));
		tv_temper_outer_title.setOnClickListener(new OutdoorTempTitleClickListener(this));
		tv_pipe_inner_title.setOnClickListener(new InnerPipeTitleClickListener(this));
		tv_pipe_outer_title.setOnClickListener(new OuterPipeTitleClickListener(this));
		tv_cap.setOnClickListener(new CapacitorTitleClickListener(this));
		tv_eev.setOnClickListener(new EevTitleClickListener(this));
		tv_rpm.setOnClickListener(new RpmTitleClickListener(this));
		tv_inverter.setOnClickListener(new InverterTitleClickListener(this));

		tv_cap.setOnClickListener(new CapacitorTitleAltClickListener(this));
	}

	private void enableFocus(View v) {
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
	}

	/**
	 * Looks up the eight FAQ boxes in the inflated FAQ layout and gives each a click listener
	 * built with this activity.
	 */
	private void setupFaqBoxes() {
		RelativeLayout faqBox1 = (RelativeLayout) findViewById(R.id.rlayout_faqbox1);
		RelativeLayout faqBox2 = (RelativeLayout) findViewById(R.id.rlayout_faqbox2);
		RelativeLayout faqBox3 = (RelativeLayout) findViewById(R.id.rlayout_faqbox3);
		RelativeLayout faqBox4 = (RelativeLayout) findViewById(R.id.rlayout_faqbox4);
		RelativeLayout faqBox5 = (RelativeLayout) findViewById(R.id.rlayout_faqbox5);
		RelativeLayout faqBox6 = (RelativeLayout) findViewById(R.id.rlayout_faqbox6);
		RelativeLayout faqBox7 = (RelativeLayout) findViewById(R.id.rlayout_faqbox7);
		RelativeLayout faqBox8 = (RelativeLayout) findViewById(R.id.rlayout_faqbox8);

		faqBox1.setOnClickListener(new FaqTopic1ClickListener(this));
		faqBox1.setOnClickListener(new FaqTopic1AltClickListener(this));
		faqBox2.setOnClickListener(new FaqTopic2ClickListener(this));
		faqBox3.setOnClickListener(new FaqTopic3ClickListener(this));
		faqBox4.setOnClickListener(new FaqTopic4ClickListener(this));
		faqBox5.setOnClickListener(new FaqTopic5ClickListener(this));
		faqBox6.setOnClickListener(new FaqTopic6ClickListener(this));
		faqBox7.setOnClickListener(new FaqTopic7ClickListener(this));
		faqBox8.setOnClickListener(new FaqTopic8ClickListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base layout must be in place before setupContent, which looks up the container, the
		// title and the OK button in it.
		setContentView(R.layout.activity_nfc_full_popup);

		setupContent();

		// NFC Initialize
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK), 0);
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// Together, the filter and the tech list restrict dispatch to tech-discovered intents
		// whose tag supports NfcV.
		techFilters = new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED), };
		techLists = new String[][] { new String[] { NfcV.class.getName() }, };
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Foreground dispatch is released whenever the activity leaves the foreground; onResume
		// enables it again.
		nfcAdapter.disableForegroundDispatch(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Uses the intent, filters and tech lists built in onCreate, which always runs before the
		// first onResume.
		nfcAdapter.enableForegroundDispatch(this, pendingIntent, techFilters, techLists);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the page as the OK button does, so it also clears the pending manual page
		// before super handles the key.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			NFCMainActivity.setPendingManualPage(0);

		return super.onKeyDown(keyCode, event);
	}
}
