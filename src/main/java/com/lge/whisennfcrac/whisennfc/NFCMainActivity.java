/*
 * Reads an air conditioner's status from an NFC-V tag and shows it on the main screen, with side
 * panels of help pages and settings. onCreate builds the layout, binds views and prepares
 * foreground dispatch, and onResume turns that dispatch on so tags arrive through onNewIntent. A
 * tag is read only while the countdown tagging dialog is showing; its blocks become an
 * AirconStatus, which updateMainView checks through checkDataValid before filling the views, and
 * any failure goes to showTagFailure. The block list and read time go into the saved-instance
 * Bundle and are rebuilt in onCreate. The static pendingManualPage tells onResume which
 * FullPopupCommon page to open with the current data.
 */
package com.lge.whisennfcrac.whisennfc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lge.whisennfc.rac.eu.R;
import com.lge.whisennfcrac.dialog.AirconStatus;
import com.lge.whisennfcrac.dialog.CountdownHelpDialog;
import com.lge.whisennfcrac.dialog.GuideDialog;
import com.lge.whisennfcrac.dialog.Logger;
import com.lge.whisennfcrac.dialog.MessageDialog;
import com.lge.whisennfcrac.dialog.TypefaceActivity;
import com.lge.whisennfcrac.nfcframework.NFCDevice;
import com.lge.whisennfcrac.nfcframework.NfcBlock;
import com.lge.whisennfcrac.nfcframework.NfcBlockReader;
import com.lge.whisennfcrac.nfcframework.NfcTables;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Everything runs on the UI thread: the NFC intent, the dialogs and the Handler callbacks all
 * arrive there, so the shared fields below need no locking.
 */
public class NFCMainActivity extends TypefaceActivity {
	/**
	 * intentFilters, pendingIntent and techLists are built together in setupForegroundDispatch and
	 * handed as a set to enableForegroundDispatch in onResume.
	 */
	private IntentFilter[] intentFilters;
	private PendingIntent pendingIntent;
	/**
	 * Stays null when the device lacks the NFC feature, so onResume and onPause skip foreground
	 * dispatch.
	 */
	private NfcAdapter nfcAdapter;
	private String[][] techLists;
	private NFCDevice nfcDevice;
	/**
	 * Created on the first accepted tag and reused afterwards; each later tag only swaps its
	 * device with setDevice.
	 */
	private NfcBlockReader nfcReader;
	
	/**
	 * Raw NfcBlock list from a tag read, a Bundle restore or the menu's sample data; onNewIntent
	 * clears it before each new read.
	 */
	Vector dataList;
	/**
	 * Parsed status built from dataList; null until a read, a restore or the sample menu fills it,
	 * and every method that reads it through checkDataValid needs it non-null.
	 */
	private AirconStatus applianceData;
	/**
	 * Holds at most one tracked popup: each method that shows one first dismisses the one held
	 * here.
	 */
	MessageDialog messagePopup;	
	ScrollView mainScrollView;	
	/**
	 * Its showing state gates tag reading in onNewIntent, and onPause and onResume pause and
	 * resume its countdown.
	 */
	CountdownHelpDialog taggingDialog;	
	GuideDialog helpDialog;
	
	private ImageButton nfcHelpButton;
	private RelativeLayout operationInfoField, errorInfoField, installationInfoField;
	private RelativeLayout softwareVersionField, openSourceField, faqField, plasmaIonizerField, silentModeField, activeEnergyField;
	private RelativeLayout antiBacteriaField, lg3mFilterField;
	private RelativeLayout simpleOpenLayout;
	RelativeLayout simpleCloseLayout;
	LinearLayout simpleOpenButton, settingOpenButton, settingCloseButton;
	private Button importButton;	
	List items = new ArrayList();	
	/**
	 * While false, onCreateOptionsMenu adds no items, so the sample-data path in
	 * onOptionsItemSelected is reached only once this is set elsewhere.
	 */
	boolean menuEnabled = false;	
	/**
	 * Static, so the value outlives this activity instance; 0 means no page, and 1 to 10 pick a
	 * page in the switch in onResume.
	 */
	public static int pendingManualPage = 0;

	/**
	 * Static copy of the last shown operation mode, assigned in updateMainView, so code outside
	 * this instance can read it.
	 */
	public static String operationMode = null;
	
	
	/**
	 * Every listener below is created with this activity when the instance is constructed, so each
	 * one works on this instance's fields and views.
	 */
	DialogInterface.OnCancelListener cancelListener = new CancelListener(this);	
	private View.OnClickListener dismissClickListener = new DialogCancelClickListener(this);	
	private View.OnClickListener exitClickListener = new DialogOkClickListener(this);	
	private View.OnClickListener retryClickListener = new NfcOkClickListener(this);	
	private View.OnClickListener nfcCancelClickListener = new NfcCancelClickListener(this);	
	/**
	 * Recreated on every bindViews call; onKeyDown sends it message 0 after a 2000 ms delay.
	 */
	private Handler backHandler;	
	/**
	 * Set by the first Back press; while it stays true, the next Back press finishes the activity.
	 */
	boolean backPressed;
	
	private View.OnClickListener helpClickListener = new HelpGuideClickListener(this);	
	private View.OnClickListener operationClickListener = new OperationInfoClickListener(this);	
	private View.OnClickListener errorInfoClickListener = new ErrorInfoClickListener(this);	
	private View.OnClickListener installationClickListener = new InstallationInfoClickListener(this);	
	private View.OnClickListener openSourceClickListener = new OpenSourceClickListener(this);	
	private View.OnClickListener faqClickListener = new FaqClickListener(this);	
	private View.OnClickListener plasmaClickListener = new ManualPlasmaClickListener(this);
	private View.OnClickListener silentClickListener = new ManualSilentClickListener(this);
	private View.OnClickListener activeClickListener = new ManualActiveClickListener(this);
	private View.OnClickListener antiBacteriaClickListener = new ManualBacteriaClickListener(this);
	private View.OnClickListener filterClickListener = new Manual3mClickListener(this);
	private View.OnClickListener importClickListener = new ImportDataClickListener(this);

	/**
	 * Only stores the page number; nothing opens until the next onResume, and only if
	 * applianceData is already set.
	 */
	public static void setPendingManualPage(int page) {
		pendingManualPage = page;
	}

	//Disable User Input for allotted delay time to prevent double clicks and fast clicks
	void disableTemporarily(View argView) {
		argView.setEnabled(false);
		// A new Handler created here binds to the calling thread's looper, so when called from the
		// UI thread the runnable runs there 700 ms later, receiving this activity and the view.
		new Handler().postDelayed(new ActivityEnableViewRunnable(this, argView), 700);
	}
	
	//Handle how NFC tagging is handled when discovered
	private void setupForegroundDispatch() {
		// The intent targets this same class with SINGLE_TOP, so when this activity is already on
		// top a tag reaches it through onNewIntent instead of starting a second instance.
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);
        // Only ACTION_TECH_DISCOVERED is filtered; NDEF and TAG actions are not requested.
        intentFilters = new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };
        // Narrows dispatch to tags that expose the NfcV tech; other tag types do not reach
        // onNewIntent through this dispatch.
        techLists = new String[][] { new String[] {  NfcV.class.getName() } };
    }
	
	/**
	 * Each call replaces the held dialog without dismissing the previous one, and onNewIntent
	 * reads tags only while this dialog is showing with auto-close active.
	 */
	final void showTaggingDialog() {
		taggingDialog = new CountdownHelpDialog(this, cancelListener, true);
        taggingDialog.show();
    }
	
	final void showHelpDialog() {
		helpDialog = new GuideDialog(this, helpClickListener);
        helpDialog.show();
    }
	
	/**
	 * Must run after every setContentView, because the view fields and their click listeners
	 * belong to the hierarchy that was just inflated; views from the old layout would no longer be
	 * on screen.
	 */
	private void bindViews() {
		// The IDs looked up here exist in activity_nfc_main, the only layout this class sets.
		mainScrollView = (ScrollView) findViewById(R.id.scrollView1);
    	
    	plasmaIonizerField = (RelativeLayout) findViewById(R.id.plasmaster_ionizer_field);
    	plasmaIonizerField.setOnClickListener(plasmaClickListener);
    	silentModeField = (RelativeLayout) findViewById(R.id.silent_mode_field);
    	silentModeField.setOnClickListener(silentClickListener);
    	activeEnergyField = (RelativeLayout) findViewById(R.id.active_energy_control_field);
    	activeEnergyField.setOnClickListener(activeClickListener);
    	antiBacteriaField = (RelativeLayout) findViewById(R.id.anti_bacteria_filter_field);
    	antiBacteriaField.setOnClickListener(antiBacteriaClickListener);
    	lg3mFilterField = (RelativeLayout) findViewById(R.id.lg_3m_filter_field);
    	lg3mFilterField.setOnClickListener(filterClickListener);
    	
		simpleOpenLayout = (RelativeLayout) findViewById(R.id.rlayout_main_simple_open);
		simpleCloseLayout = (RelativeLayout) findViewById(R.id.btn_simple_close);
		
		simpleOpenButton = (LinearLayout) findViewById(R.id.btn_simple_open);
		settingCloseButton = (LinearLayout) findViewById(R.id.btn_setting_close);
		settingOpenButton = (LinearLayout) findViewById(R.id.btn_setting_open);
		   	
		settingCloseButton.setOnClickListener(new ShowSettingPanelClickListener(this));
		settingOpenButton.setOnClickListener(new HideSettingPanelClickListener(this));
		simpleOpenLayout.setOnClickListener(new ShowSimplePanelClickListener(this));
		simpleCloseLayout.setOnClickListener(new HideSimplePanelClickListener(this));
		
		faqField = (RelativeLayout) findViewById(R.id.rlayout_faq);
		faqField.setOnClickListener(faqClickListener);
		
		nfcHelpButton = (ImageButton) findViewById(R.id.btn_main_nfc_help);    	
    	nfcHelpButton.setOnClickListener(new HelpButtonClickListener(this));
    	
    	importButton = (Button) findViewById(R.id.btn_import_nfc_data);
    	importButton.setOnClickListener(importClickListener);
		
		// Recreating the handler here means each layout reset also gives a new target for the
		// delayed Back-press message.
		backHandler = new ResetFlagHandler(this);
		
		softwareVersionField = (RelativeLayout) findViewById(R.id.SoftwareVersionInfoField);
		softwareVersionField.setOnClickListener(new SoftwareVersionClickListener(this));
		
		openSourceField = (RelativeLayout) findViewById(R.id.OpenSourceInfoField);
		openSourceField.setOnClickListener(openSourceClickListener);
	}
	
	/**
	 * Stops the countdown before cancelling so the tagging dialog does not keep timing after it
	 * closes.
	 */
	final void showTagFailure() {
        if (messagePopup != null)
            messagePopup.dismiss();
        if (taggingDialog != null) {
            taggingDialog.pauseCountdown();
            taggingDialog.cancel();
        }

        // The cancel button goes to nfcCancelClickListener and the OK button to
        // retryClickListener.
        messagePopup = new MessageDialog(this, getString(R.string.popup_nfc_tagging_title),
                		getString(R.string.popup_nfc_tagging_fail_message), nfcCancelClickListener, retryClickListener);
        
        // The dialog was just constructed, so it is not yet showing and this branch always runs.
        if (!messagePopup.isShowing()) {
        	messagePopup.show();
        }
        
        // Resetting the layout throws away any status views filled by an earlier read, and
        // bindViews, dispatch setup and the NFC check must follow so the fresh views have
        // listeners again.
        setContentView(R.layout.activity_nfc_main);
        bindViews();
    	setupForegroundDispatch();
    	isNfcAvailable();
    }
	
	/**
	 * Shows a single-button popup using dismissClickListener; the version text comes from string
	 * resources.
	 */
	final void showVersionInfo() {
        if (messagePopup != null)
            messagePopup.dismiss();
        messagePopup = new MessageDialog(this, getString(R.string.text_software_version_info),
                getString(R.string.contents_software_version_info), dismissClickListener);
        messagePopup.show();
    }
    
    /**
     * Needs applianceData set; callers build it just before calling. If checkDataValid fails, it
     * has already shown the failure popup and reset the layout, so nothing here runs.
     */
    private void updateMainView() {
    	if (checkDataValid()) {
    		// A zero error code starts from a fresh layout; a non-zero code keeps the current
    		// hierarchy and only refills the three info fields below.
    		if (applianceData.getErrorCode() == 0) {
    			setContentView(R.layout.activity_nfc_main);
    			bindViews();
    		}
    		
	    	operationInfoField = (RelativeLayout)findViewById(R.id.OperationInfoField);
	    	errorInfoField = (RelativeLayout)findViewById(R.id.ErrorInfoField);
	    	installationInfoField = (RelativeLayout)findViewById(R.id.InstallationInfoField);
	    	
	    	LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);    	
	    	
	    	operationInfoField.removeAllViewsInLayout();
	    	// The error field is cleared and refilled only for a non-zero code, so with code 0 it
	    	// keeps whatever content the freshly inflated main layout gives it.
	    	if(applianceData.getErrorCode() != 0) {
	    		errorInfoField.removeAllViewsInLayout();
	    	}
	    	installationInfoField.removeAllViewsInLayout();
	    		 
	    	// Each field gets its enabled sub-layout and is then disabled for 700 ms, so a tap
	    	// that lands during the refresh does not open a page right away.
	    	operationInfoField.addView(inflater.inflate(R.layout.sub_nfc_enabled_operation_info, null));
	    	this.disableTemporarily(operationInfoField);
	    	if(applianceData.getErrorCode() != 0) {
	    		errorInfoField.addView(inflater.inflate(R.layout.sub_nfc_enabled_error_info, null));
	    		this.disableTemporarily(errorInfoField);
	    	}
	    	installationInfoField.addView(inflater.inflate(R.layout.sub_nfc_enabled_installation_info, null));
	    	this.disableTemporarily(installationInfoField);
	        
	    	// The error field gets its listener even when its content was not replaced.
	    	operationInfoField.setOnClickListener(operationClickListener);
	    	errorInfoField.setOnClickListener(errorInfoClickListener);
	    	installationInfoField.setOnClickListener(installationClickListener);  
	        
	        TextView operationMessage = (TextView) findViewById(R.id.OperationMessage);
	        TextView powerMessage = (TextView) findViewById(R.id.PowerMessage);
	        
	        TextView setTemp2 = (TextView) findViewById(R.id.SetTemp2);

	        if(applianceData.getErrorCode() != 0) {
	        	TextView errorInfoStatusText = (TextView) findViewById(R.id.ErrorInfoStatusText);
	        	// Codes below 10 get a zero pad: code 5 shows "CH05", while code 12 shows "CH12".
	        	if(applianceData.getErrorCode() < 10){
	        		errorInfoStatusText.setText("CH0"+applianceData.getErrorCode());
	        	}else{
	        		errorInfoStatusText.setText("CH"+applianceData.getErrorCode());
	        	}
	        }	       

	        ImageView operationIcon = (ImageView) findViewById(R.id.OperationIcon);	        
	        
	        // Stored in the static field so the mode stays readable after this method returns.
	        operationMode = applianceData.getOperationMode();
	        String powerLevel = applianceData.getWindLevel();
	        
	        if (operationMode.equals("COOL")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_01);
	        	operationMessage.setText(getString(R.string.enable_cool));
	        } else if (operationMode.equals("DRY")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_02);
	        	operationMessage.setText(getString(R.string.enable_dry));
	        } else if (operationMode.equals("HEAT")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_03);
	        	operationMessage.setText(getString(R.string.enable_hot));
	        } else if (operationMode.equals("CLEAN")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_04);
	        	operationMessage.setText(getString(R.string.enable_clean));
	        } else if (operationMode.equals("BLOW")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_05);
	        	operationMessage.setText(getString(R.string.enable_blow));
	        } else if (operationMode.equals("AUTO")) {
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_06);
	        	operationMessage.setText(getString(R.string.enable_auto));
	        } else {
	        	// Any mode not matched above keeps the first mode icon and shows the raw mode
	        	// string as the message.
	        	operationIcon.setImageResource(R.drawable.nfc_main_icon_oper_mode_01);
	        	operationMessage.setText(applianceData.getOperationMode());
	        }
	        	        
	        // A wind level outside these nine strings leaves PowerMessage with whatever text the
	        // layout already has.
	        if(powerLevel.equals("SLOW")){
	            powerMessage.setText(getString(R.string.enable_slow));
            }else if(powerLevel.equals("S-L")){
	            powerMessage.setText(getString(R.string.enable_s_l));
	        }else if(powerLevel.equals("LOW")){
	            powerMessage.setText(getString(R.string.enable_low));
	        }else if(powerLevel.equals("L-M")){
	            powerMessage.setText(getString(R.string.enable_l_m));
	        }else if(powerLevel.equals("MED")){
	            powerMessage.setText(getString(R.string.enable_med));
	        }else if(powerLevel.equals("M-H")){  
	            powerMessage.setText(getString(R.string.enable_m_h));
	        }else if(powerLevel.equals("HIGH")){
	            powerMessage.setText(getString(R.string.enable_high));
	        }else if(powerLevel.equals("POWER")){
	            powerMessage.setText(getString(R.string.enable_power));
	        }else if(powerLevel.equals("AUTO")){
	            powerMessage.setText(getString(R.string.enable_auto));
	        }

	        TextView temp1Text = (TextView) findViewById(R.id.Temp1);
	        TextView temp2Text = (TextView) findViewById(R.id.Temp2);
	        TextView temp3Text = (TextView) findViewById(R.id.Temp3);
	        
	        // In BLOW and CLEAN modes the set temperature and first temperature read "--"; the
	        // second and third temperatures are shown in every mode.
	        if(applianceData.getOperationMode().equals("BLOW") || applianceData.getOperationMode().equals("CLEAN")){
	        	setTemp2.setText("--");
	        	temp1Text.setText("--");
	        }else {
            	setTemp2.setText(applianceData.getSetTemperature());
            	temp1Text.setText(applianceData.getTemperature1());
	        }	        
	        
            // Temperatures are set as the strings AirconStatus returns, with no formatting here.
            temp2Text.setText(applianceData.getTemperature2());            	            	
	        
	        temp3Text.setText(applianceData.getTemperature3());
	        
	        showUpdateDate();
    	}
    }
    
    /**
     * Builds the page data for FullPopupCommon: a leading "Operation" tag, then the update time
     * and seven status strings, nine entries in all; null when nothing has been read yet.
     */
    final String[] operationInfoStrings() {    	
    	
    	List listItem = new ArrayList();
    	if (applianceData != null) {
    		listItem.add("Operation");
	    	listItem.add(applianceData.getUpdateDateTime());
	    	listItem.add(applianceData.getOperationMode());
	    	listItem.add(applianceData.getRoomTemperature());
	    	listItem.add(applianceData.getSetTemperature());
	    	listItem.add(applianceData.getWindLevel());
	    	listItem.add(applianceData.getPowerConsumption());
	    	listItem.add(applianceData.getDefrostState());
	    	listItem.add(applianceData.getCapacity());
	    	
	    	// The typed array passed to toArray makes the raw List come back as a String[] that
	    	// fits the "StringArray" extra.
	    	return (String[]) listItem.toArray(new String[listItem.size()]);
    	} else {    		
    		return null;
    	}
    }
    
    /**
     * Returns three entries: a header chosen by the error code, the update time, and the code in
     * decimal, for example "ErrorCode", the time, "12".
     */
    final String[] errorInfoStrings() {
    	List listItem = new ArrayList();
    	if (applianceData != null) {
    		// Code 0 selects the "ErrorNormal" header; any other value, negative included, selects
    		// "ErrorCode".
    		if (applianceData.getErrorCode() == 0) {
        		listItem.add("ErrorNormal");
        	} else {
        		listItem.add("ErrorCode");        		
        	}
        	listItem.add(applianceData.getUpdateDateTime());
	    	listItem.add(Integer.toString((applianceData.getErrorCode())));
	    	
	    	return (String[]) listItem.toArray(new String[listItem.size()]);
    	} else {    		
    		return null;
    	}
    }
    
    /**
     * Installation page data: the "Installation" tag, the update time and nine readings, eleven
     * entries in all, in the order the page expects them.
     */
    final String[] installationInfoStrings() {
    	List listItem = new ArrayList();
    	if (applianceData != null) {
    		listItem.add("Installation");
	    	listItem.add(applianceData.getUpdateDateTime());
	    	listItem.add(applianceData.getTemperature1());	    	
	    	listItem.add(applianceData.getTemperature2());
	    	listItem.add(applianceData.getTemperature3());
	    	listItem.add(applianceData.getInnerPipeTemperature());
	    	listItem.add(applianceData.getOuterPipeTemperature());
	    	listItem.add(applianceData.getInstallationCapacity());
	    	listItem.add(applianceData.getEevStatus());
	    	listItem.add(applianceData.getFrequency());
	    	listItem.add(applianceData.getFanRpm());
	    	
	    	return (String[]) listItem.toArray(new String[listItem.size()]);
    	} else {
    		return null;
    	}
    }
    
    /**
     * The update text is the update label, a line break, then the date from AirconStatus; the
     * InnerRedUpdateDate view must be in the current layout.
     */
    private void showUpdateDate() {
    	TextView lastUpdateTime = (TextView) findViewById(R.id.InnerRedUpdateDate);
        lastUpdateTime.setText(new StringBuilder(getResources()
    			.getString(R.string.text_update)).append("\n")
    			.append(applianceData.getUpdateDate()).toString());
    }    
    
    /**
     * Checks run in order and stop at the first failure, which is logged and handed to
     * showTagFailure; for example, capacity "12" fails the third check even when the mode, wind
     * level and frequency are valid.
     */
    private boolean checkDataValid() {
    	
    	boolean pass = false;
    	
    	// "FAIL" is the value these checks treat as a field that could not be read from the tag.
    	if (applianceData.getWindLevel().equals("FAIL"))
        {
        	Logger.error("LGAC_NFCLOG", "*** FailTagging *** SetWIND Error ***");
        	showTagFailure();
        }
        else if (applianceData.getOperationMode().equals("FAIL"))
        {
        	Logger.error("LGAC_NFCLOG", "*** FailTagging *** SetMode Error ***");
        	showTagFailure();
        }
        else if ((applianceData.getCapacity().equals("24") || applianceData.getCapacity().equals("18")) == false)
        {
        	Logger.error("LGAC_NFCLOG", "*** FailTagging *** SetCapacity Error ***");
        	showTagFailure();
        }
        else if (applianceData.getSetTemperature().equals("FAIL"))
        {
        	Logger.error("LGAC_NFCLOG", "*** FailTagging *** SetTemperature Error ***");
        	showTagFailure();
        }
        else if (Integer.parseInt(applianceData.getFrequency()) > 25)
        {
        	Logger.error("LGAC_NFCLOG", "*** FailTagging *** SetFreQuency Error ***");
        	showTagFailure();
        }
        else
        {
        	pass = true;
        }
    	
    	return pass;
    }
    
    /**
     * Returns true only when the NFC feature exists and the adapter is enabled; onCreate and
     * showTagFailure ignore the result, so its use there is to set nfcAdapter and show the
     * not-supported popup.
     */
    public boolean isNfcAvailable() {
		
    	boolean pass = false;
    	
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
        	nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    		
        	// A disabled adapter is only logged here; the disabled-NFC popup is shown only through
        	// showNfcDisabled.
        	if (nfcAdapter.isEnabled() == false) {
            	Logger.warn("LGAC_NFCLOG", "*** Adapter Enable Check false ***");
        	} else {
        		pass = true;
        	}
        } else {
        	// Without the NFC feature nfcAdapter stays null, and this popup offers a dismiss
        	// button and an exit button.
        	messagePopup = new MessageDialog(this, getString(R.string.popup_nfc_tagging_title),
                    getString(R.string.popup_nfc_notsupport_message), dismissClickListener, exitClickListener);
        	messagePopup.show();
        }
        
        return pass;
    }
    
    /**
     * Public popup for NFC being switched off; like the others, it dismisses any popup already
     * held first.
     */
    public void showNfcDisabled() {
        if (messagePopup != null)
            messagePopup.dismiss();
        messagePopup = new MessageDialog(this, getString(R.string.popup_nfc_disable_title),
        			   getString(R.string.popup_nfc_disable_message), dismissClickListener);
        messagePopup.show();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_nfc_main);
		
		bindViews();
    	
    	setupForegroundDispatch();
    	// Must follow setupForegroundDispatch so nfcAdapter is set before onResume enables
    	// dispatch.
    	isNfcAvailable();
    	
    	Locale locale = getResources().getConfiguration().locale; 
        Logger.info("LGAC_NFCLOG", "System Language : "+getResources().getConfiguration().locale.getDisplayLanguage());
        Logger.info("LGAC_NFCLOG", "System Locale : "+locale.getLanguage());
    	
    	Toast.makeText(this, this.getString(R.string.Toast_start_popup_message), Toast.LENGTH_LONG).show();
    	
    	// Restore the tag data saved in onSaveInstanceState
        if (savedInstanceState != null) {
        	// getLong returns 0 when the key is absent, so a Bundle saved without block data skips
        	// the whole restore.
        	long timeMillis = savedInstanceState.getLong("Date");
        	if (timeMillis != 0) {
        		dataList = new Vector();
				NfcBlock nfcBlock;
        		// Blocks are read back under their addresses as decimal strings, the same keys
        		// onSaveInstanceState writes; a missing key adds a null entry.
        		for(int i = 0; i < NfcTables.blockAddresses.length; i++) {
        			nfcBlock = (NfcBlock)savedInstanceState.getSerializable(""+NfcTables.blockAddresses[i]);
        			dataList.add(nfcBlock);
        		}
        		
        		// The loop adds one entry per address, so this is false only when
        		// NfcTables.blockAddresses is empty.
        		if(dataList.size() != 0) {
        			applianceData = new AirconStatus(dataList);
        			applianceData.setUpdateDate(new Date(timeMillis));
        			showUpdateDate();
            		updateMainView();
        		}
        		
        	}
        }
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with no inflated items still leaves the menu empty while menuEnabled is
		// false.
		if (menuEnabled) {
			getMenuInflater().inflate(R.menu.nfcmain, menu);
		}
        return true;
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back must be pressed twice: the first press shows a toast and arms backPressed, and a
		// second press while it is still set finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (backPressed == false) {
				Toast.makeText(this, this.getString(R.string.toast_back_button_message), Toast.LENGTH_SHORT).show();
				backPressed = true;
				// Returning false skips the default Back handling, so the first press does not
				// close the activity.
				backHandler.sendEmptyMessageDelayed(0, 2000);
				return false;
			}
			// After finish the event still goes to super, which is harmless once finishing has
			// started.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A tag is handled only while the tagging dialog is showing with auto-close active; tags
		// at any other moment are dropped without feedback.
		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) && taggingDialog != null
	            && taggingDialog.isShowing() && taggingDialog.isAutoCloseActive()) {
			Tag tag = (Tag)intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);						
			
			// A tag that arrives while a message popup is up is ignored, so a failure popup has to
			// be closed before the next read.
			if (messagePopup == null || !messagePopup.isShowing()) {
				if (dataList != null) {					
					dataList = null;
				}				
				
				// The Application object must be an NFCDevice; it receives the tag so the reader
				// works with the current one.
				nfcDevice = (NFCDevice) getApplication(); 
				nfcDevice.setTag(tag);
				
				// Reusing the reader keeps one instance across reads; only its device is refreshed
				// for the new tag.
				if(nfcReader == null) {
					nfcReader = new NfcBlockReader(nfcAdapter, nfcDevice);
				} else {
					nfcReader.setDevice(nfcDevice);
				}
				
				// verifyData runs before any block read, so a tag that fails verification is never
				// read in full.
				boolean verified = nfcReader.verifyData();
				if(verified) {
					Date date = new Date();
					dataList = nfcReader.readAllBlocks();
					Date date2 = new Date();
					Logger.debug("LGAC_NFCLOG","NFCControl Read..() ALL DATA Get Cost Timestamp = "+(date2.getTime() - date.getTime())+"ms");
					// A null block list from readAllBlocks counts as a failed read and shows the
					// retry popup.
					if(dataList==null) {
						this.showTagFailure();						
					} else {
						applianceData = new AirconStatus(dataList); // Pass dataList to applianceData
						applianceData.setUpdateDate(new Date());
						updateMainView(); // Update View			
						// The tagging dialog closes only after the view update; if validation
						// failed, showTagFailure has already cancelled it.
						if (taggingDialog != null)
							taggingDialog.cancel();
					}
				}else {
					
					// the tag status check failed
					Logger.info("LGAC_NFCLOG", "*** NFCStatusCheck Error Fail ***");						
					showTagFailure();
				}
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Show fixed sample data in the main view
		dataList = new Vector();
		
		// Sample blocks fill indexes 0 to 13, so NfcTables.blockAddresses needs at least 14
		// entries; any menu item leads to this same sample data.
		dataList.add(new NfcBlock(NfcTables.blockAddresses[0], new byte[] {0,0,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[1], new byte[] {0,4,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[2], new byte[] {0,7,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[3], new byte[] {0,18,52,0,1}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[4], new byte[] {0,0,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[5], new byte[] {0,-121,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[6], new byte[] {0,-102,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[7], new byte[] {0,48,48,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[8], new byte[] {0,-112,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[9], new byte[] {0,-102,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[10], new byte[] {0,-102,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[11], new byte[] {0,5,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[12], new byte[] {0,4,0,0,0}));
		dataList.add(new NfcBlock(NfcTables.blockAddresses[13], new byte[] {0,18,0,0,0}));
		
		// The sample data goes through the same AirconStatus and updateMainView path as a tag
		// read, validation included.
		applianceData = new AirconStatus(dataList); // Pass dataList to applianceData
		applianceData.setUpdateDate(new Date());
		updateMainView(); // Update View	
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch is switched off while paused, matching enableForegroundDispatch in
        // onResume, which the platform allows only while the activity is in the foreground.
        if (nfcAdapter != null) {
        	nfcAdapter.disableForegroundDispatch(this);
        }
        // The countdown is paused while the screen is hidden so it does not run out in the
        // background; onResume restarts it.
        if (taggingDialog != null) {
        	if (taggingDialog.isShowing()) {
        		taggingDialog.pauseCountdown();
        	}
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs the intent, filters and tech lists from setupForegroundDispatch, which onCreate
        // always runs first.
        if (nfcAdapter != null) {
        	nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
        // The page opens only when both a page is pending and status data exists; pages 4 to 10 do
        // not use the data, but still wait for it.
        if (pendingManualPage != 0 && applianceData != null) {
        	Intent intent = new Intent(this, FullPopupCommon.class);
			// Each case leaves pendingManualPage at its own number, so it stays non-zero after the
			// launch and the page opens again on the next resume unless setPendingManualPage or
			// another assignment sets it to 0.
			switch (pendingManualPage) {
			case 1: // operation info
				intent.putExtra("StringArray", operationInfoStrings());
				pendingManualPage = 1;
				break;
			case 2: // error info
				intent.putExtra("StringArray", errorInfoStrings());
				pendingManualPage = 2;
				break;
			case 3: // installation info
				intent.putExtra("StringArray", installationInfoStrings());
				pendingManualPage = 3;
				break;
			case 4: // open source
				intent.putExtra("StringArray", new String[]{"OpenSource"});
				pendingManualPage = 4;
				break;
			case 5: // FAQ
				intent.putExtra("StringArray", new String[]{"FAQ"});
				pendingManualPage = 5;
				break;
			case 6: // plasma ionizer page
				intent.putExtra("StringArray", new String[]{"SimpleUserManual_Plasma"});
				pendingManualPage = 6;
				break;
			case 7: // silent page
				intent.putExtra("StringArray", new String[]{"SimpleUserManual_Silent"});
				pendingManualPage = 7;
				break;
			case 8: // active page
				intent.putExtra("StringArray", new String[]{"SimpleUserManual_Active"});
				pendingManualPage = 8;
				break;
			case 9: // anti-bacterial page
				intent.putExtra("StringArray", new String[]{"SimpleUserManual_Bacteria"});
				pendingManualPage = 9;
				break;
			case 10: // 3M filter page
				intent.putExtra("StringArray", new String[]{"SimpleUserManual_3M"});
				pendingManualPage = 10;
				break;
			}
			// A value outside 1 to 10 matches no case, so FullPopupCommon starts without a
			// "StringArray" extra.
			startActivity(intent);
        }
        // Resumes the countdown that onPause stopped, only if the dialog is still on screen.
        if (taggingDialog != null) {
        	if (taggingDialog.isShowing()) {
        		taggingDialog.resumeCountdown();
        	}
        }
    }

    @Override
    protected void onDestroy() {
        // A tagging dialog still up is dismissed with its activity, which stops its timer.
        if (taggingDialog != null) {
        	// The field may hold a dialog that was already cancelled; calling dismiss on it again
        	// happens before the activity is torn down.
        	taggingDialog.dismiss();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// Check if there is data or not
    	// Save that data to Bundle
    	if(applianceData != null) {
    		// Blocks are saved only when there is a frame for each known address (a tag read also
    		// holds block 525). A partial set saves nothing, so onCreate skips the restore.
    		if(applianceData.frameCount() >= NfcTables.blockAddresses.length) {
    			for(int i = 0; i < NfcTables.blockAddresses.length; i++) {
    				outState.putSerializable(""+NfcTables.blockAddresses[i], applianceData.getFrame(NfcTables.blockAddresses[i]));
    				Logger.debug("SaveInstance"+i,"Index ="+NfcTables.blockAddresses[i]+" Data ="+applianceData.getFrame(NfcTables.blockAddresses[i]));
    			}
    			outState.putInt("SelectedActivity",pendingManualPage);
    			// Stores the read time in milliseconds; onCreate takes a non-zero value here as
    			// the sign that the blocks were saved.
    			outState.putLong("Date", applianceData.getTimeMillis());    			
    		}
    	}
    	super.onSaveInstanceState(outState);
    }
}
