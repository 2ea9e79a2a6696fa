/*
 * Runs the main screen, where the user picks a light, dark or automatic night mode (and car mode
 * on older Android), and keeps those choices in the "PREFS_DARK_MODE" shared preferences under
 * isCarMode, dark_mode_selected, isDarkThemeEnabled and dialogShow. onCreate binds the views,
 * reads the stored keys, styles the screen light or dark, sets up ads and wires the click
 * listeners. A change starts from the car mode switch or from the mode picker dialog.
 * applyStoredMode then reads the preferences back, applies light or dark through AppCompatDelegate
 * and UiModeManager, and recreates the activity. The view fields are filled by bindViews, which
 * must run after setContentView and before any apply method touches a view.
 */
package com.alvodex.darkmode;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdManager;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterLoader;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCompleteNotifier;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.UnavailableInitializationStatus;

import app.navigation.DarkModeChoiceListener;
import app.navigation.DialogAcceptListener;
import app.navigation.DialogDismissListener;
import app.navigation.SettingsBottomSheet;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.rey.material.widget.Switch;

public class MainActivity extends AppCompatActivity {

    /**
     * Fetched again inside applyLightMode and applyDarkMode, because onCreate calls those at the
     * apply step before it assigns this field further down.
     */
    public UiModeManager uiModeManager;

    /**
     * Index order is 0 auto, 1 light, 2 dark, the same numbering as the stored dark_mode_selected
     * value, so modeLabels[selectedMode] gives the label; a stored value outside 0..2 makes the
     * lookup throw.
     */
    public String[] modeLabels;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Defaults to 1 (light), the same default used by every getInt on dark_mode_selected.
     */
    public int selectedMode = 1;
    public Boolean carMode = false;
    public Boolean darkThemeEnabled = false;
    /**
     * Mirrors the "dialogShow" preference, which defaults to true when it has never been written.
     */
    public Boolean showDialog = true;

    /**
     * Stays null unless the manufacturer dialog was built; onPause dismisses it only when it is
     * non-null.
     */
    public AlertDialog dialog;
    /**
     * Set by the menu long-press tooltip; a menu click cancels it so it does not linger over the
     * settings screen.
     */
    public Toast menuToast;

    public ConstraintLayout carModeButton,
                     darkModeButton,
                     rootView,
                     android9Button;

    public ImageView modeIcon, arrowIcon;

    public TextView carModeInfoText,
             darkModeText,
             android9Text;

    public LinearLayout darkModeInfo;

    public ImageButton menuButton;

    public Switch carModeSwitch;

    // AdMob
    public InterstitialAd interstitialAd;
    /**
     * Requests are kept as fields after being built in onCreate.
     */
    public AdRequest interstitialRequest;
    public AdRequest bannerRequest;
    /**
     * Created in onCreate; the lifecycle methods forward pause, resume and destroy to its internal
     * ad manager.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // Must come before bindViews, since findViewById only finds views in the layout that is
        // already set.
        setContentView(R.layout.activity_main);

        // Init views
        bindViews();

        // Init Dark Mode values
        bindViews();
        // Built from string resources so the labels follow the device language; same order as the
        // stored index.
        modeLabels = new String[]{getResources().getString(R.string.dialog_item_auto),
                getResources().getString(R.string.dialog_item_light),
                getResources().getString(R.string.dialog_item_dark)};

        // All reads and writes in this class use this same file name, so they share one preference
        // store.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS_DARK_MODE", MODE_PRIVATE);
        sharedPreferences.edit();

        carMode = sharedPreferences.getBoolean("isCarMode", false);
        selectedMode = sharedPreferences.getInt("dark_mode_selected", 1);
        darkThemeEnabled = sharedPreferences.getBoolean("isDarkThemeEnabled", false);

        // For example, a stored value of 2 shows the third label, the dark one.
        darkModeText.setText(modeLabels[selectedMode]);

        // AppCompatDelegate's default night mode is static for the process, so after
        // recreateActivity it can already be YES even before the stored flag is read again.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES || darkThemeEnabled)
            applyDarkBackground();

        dialog = null;

        // Status bar handling
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            //Window -> Status Bar handling
            Window window = getWindow();

            // On Android 5.0 and 5.1 the window paints the status bar itself, with the colour
            // taken from the stored dark flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
            {
                //Window draws the system bar backgrounds itself
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, darkThemeEnabled ? R.color.statusBarColor_lollipop_dark : R.color.statusBarColor_lollipop_light));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // Apply saved config
        // The switch listener puts its value into this editor and then calls apply().
        SharedPreferences.Editor sharedPreferenceEditor = sharedPreferences.edit();

        // Each branch sets the AppCompat and system night mode, rewrites isDarkThemeEnabled and
        // restyles the icon and background.
        if (darkThemeEnabled)
        {
            applyDarkMode();
        }
        else
        {
            applyLightMode();
        }

        carMode = sharedPreferences.getBoolean("isCarMode", false);
        selectedMode = sharedPreferences.getInt("dark_mode_selected", 1);
        // Read after the apply step; the dialog below depends only on this value.
        showDialog = sharedPreferences.getBoolean("dialogShow", true);

        // Dialog about manufacturers disabling the night mode functionality,
        // shown while the "dialogShow" preference is set.
        if (showDialog)
        {
            // The positive and negative listeners receive this activity; what each one does lives
            // in those listener classes.
            MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialDialog);

            materialDialogBuilder.setMessage(getResources().getString(R.string.manufacturer_disabled_this_functionality));

            materialDialogBuilder.setPositiveButton(getResources().getString(R.string.manufacturer_dialog_positive_button), new DialogAcceptListener(this));
            materialDialogBuilder.setNegativeButton(getResources().getString(R.string.manufacturer_dialog_negative_button), new DialogDismissListener(this));

            dialog = materialDialogBuilder.create();
            dialog.show();
        }

        // Below Marshmallow, dim the Dark Mode button while car mode is off
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {

            // Below Marshmallow the dark mode row works only while car mode is on; otherwise it is
            // disabled and dimmed, with the row at 0.7 alpha and the arrow and text at 0.5.
            if (carMode)
            {
                darkModeButton.setClickable(true);
                darkModeButton.setEnabled(true);
                darkModeButton.setAlpha(1);
                arrowIcon.setAlpha(1);
                darkModeText.setAlpha(1);
            }
            else
            {
                darkModeButton.setClickable(false);
                darkModeButton.setEnabled(false);
                darkModeButton.setAlpha(0.7f);
                arrowIcon.setAlpha(0.5f);
                darkModeText.setAlpha(0.5f);
            }

        }

        // From Marshmallow on the car mode row is not needed; GONE also removes its space.
        // applyLightMode ran earlier and set INVISIBLE, so GONE is the state that remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            carModeButton.setVisibility(View.GONE);
            carModeInfoText.setVisibility(View.GONE);
        }

        // On Android 9 and above the extra row is shown, with two string resources joined by a
        // single space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            android9Button.setVisibility(View.VISIBLE);
            android9Text.setVisibility(View.VISIBLE);

            String activityTitle = getResources().getString(R.string.main_android_9_or_above)
                    + " " + getResources().getString(R.string.main_android_9_or_above_link);

            android9Text.setText(activityTitle);
        }

        // Car mode handling
        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        // Checked before the switch listener is attached further down, so restoring the state here
        // neither calls enableCarMode nor writes preferences nor recreates the activity.
        if (carMode)
        {
            carModeSwitch.setChecked(true);
            darkModeButton.setClickable(true);
        }

        // AdMob initialization
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Initialization status is not used
            }
        };
        // The check of isInitializing and its setting happen under one lock, so only one caller
        // reaches the branch that sets it and queues the listener. If a call inside throws
        // RemoteException, the failure is logged, isInitializing stays true and onCreate continues.
        MobileAdsSettingManager adsSettingManager = MobileAdsSettingManager.getInstance();
        synchronized (adsSettingManager.lock) {
            // Another caller is already initializing, so the listener is only queued.
            if (adsSettingManager.isInitializing) {
                adsSettingManager.initializationListeners.add(initializationListener);
            }
            else if (adsSettingManager.isInitialized) {
                // Initialization already finished; only the status is fetched, and the listener is
                // not added.
                adsSettingManager.getInitializationStatus();
            }
            else {
                // This caller marks initialization as started while still holding the lock, so
                // later callers take the branches above.
                adsSettingManager.isInitializing = true;
                adsSettingManager.initializationListeners.add(initializationListener);
                try {
                    // The adapter loader is a lazily created singleton; the null check makes sure
                    // it is built only once.
                    if (AdapterLoader.instance == null) {
                        AdapterLoader.instance = new AdapterLoader();
                    }
                    AdapterLoader.instance.load(this, null);
                    adsSettingManager.createService(this);
                    adsSettingManager.service.registerInitializationCallback(new InitializationCallback(adsSettingManager));
                    adsSettingManager.service.setAdapterCreator(new AdapterCreator());
                    adsSettingManager.service.initialize();
                    adsSettingManager.service.attachContext(null, ObjectWrapper.wrap(null));
                    AdsFlags.initialize(this);
                    // When initialization is reported unavailable, an unavailable status is stored
                    // and the listener is notified later through the main-thread handler rather
                    // than inside the lock.
                    if (!AdsClient.instance.flagReader.read(AdsFlags.initializationAvailable) && !adsSettingManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettingManager.initializationStatus = new UnavailableInitializationStatus(adsSettingManager);
                        MainThread.handler.post(new InitializationCompleteNotifier(adsSettingManager, initializationListener));
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Interstitial Ad

        InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                interstitialRequest = new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("AdMob adFailedToLoad: ", adError.getMessage());
                        // Null marks that no interstitial is ready.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Keeps the loaded ad in the field; the callback runs after onCreate has
                        // returned.
                        interstitialAd = ad;
                        Log.i("AdMob adLoaded: ", "onAdLoaded");
                    }
                }
        );

        // Banner Ad
        adView = new AdView(this);
        // Size and unit id must both be set before loadAd is called.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerRequest = new AdRequest.Builder().build();
        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            adView.loadAd(bannerRequest);
        }
        // Set the adView to the main layout
        FrameLayout adViewContainer = findViewById(R.id.adView);
        // The banner is placed in the FrameLayout with id adView in activity_main.
        adViewContainer.addView(adView);

        // Car mode button
        carModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the switch; its listener stores the new value and applies the mode.
                if (carModeSwitch.isChecked())
                {
                    carModeSwitch.setChecked(false);
                }
                else
                {
                    carModeSwitch.setChecked(true);
                }
            }
        });

        // carModeSwitch
        carModeSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {

                if (checked)
                {
                    // Flag 0 passes no extra options to the system call.
                    uiModeManager.enableCarMode(0);
                    sharedPreferenceEditor.putBoolean("isCarMode", true);
                }
                else
                {
                    uiModeManager.disableCarMode(0);
                    sharedPreferenceEditor.putBoolean("isCarMode", false);
                }

                // apply updates the in-memory preferences at once and writes to disk later, so
                // applyStoredMode below already reads the new isCarMode value.
                sharedPreferenceEditor.apply();

                // Re-reads all three keys, applies light or dark and recreates the activity.
                applyStoredMode(MainActivity.this);
            }
        });

        // Dark Mode button
        darkModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: on API 22 with car mode off the click is ignored; on API 23 or above
                // the picker opens whatever carMode holds.
                if (v == null || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 && !carMode))
                    return;

                // Passes this activity so the static picker can update its fields and show the
                // dialog on it.
                showModePicker(MainActivity.this);
            }
        });

        // Menu
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes any tooltip that is still showing before the settings screen opens.
                if (menuToast != null)
                    menuToast.cancel();

                Intent settingsIntent = new Intent(MainActivity.this, SettingsActivity.class);
                MainActivity.this.startActivity(settingsIntent);
            }
        });

        // Menu tooltip
        menuButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LayoutInflater layoutInflater = getLayoutInflater();
                // The inflated menu_description layout becomes the custom content of the tooltip
                // toast.
                View vMenuToast = layoutInflater.inflate(R.layout.menu_description, findViewById(R.id.layout_toastRoot));

                menuToast = Toast.makeText(MainActivity.this, R.string.menu_content_description, Toast.LENGTH_SHORT);
                // Places the toast at the top end corner, offset 50 px horizontally and 120 px
                // vertically.
                menuToast.setGravity(Gravity.TOP|Gravity.END, 50, 120);

                menuToast.setView(vMenuToast);
                menuToast.show();

                // Returning true consumes the long press, so the normal click does not also open
                // settings.
                return true;
            }
        });

        // Dark Mode info button
        darkModeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dmInfoIntent = new Intent(MainActivity.this, FaqActivity.class);
                MainActivity.this.startActivity(dmInfoIntent);
            }
        });

        // Android 9 or above
        android9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Show the bottom sheet as a dialog fragment
                DialogFragment settingsBottomSheet = new SettingsBottomSheet();
                // The tag lets the fragment manager identify this bottom sheet.
                settingsBottomSheet.show(getSupportFragmentManager(), "bottom_sheet_new_android");

            }
        });

    }

    // ADMOB on Activity Destroy
    @Override
    public void onDestroy() {
        if (adView != null)
        {
            try {
                // Calls the internal ad manager directly; it can be null, and a RemoteException is
                // logged as a warning instead of being thrown.
                AdManager adInterface = adView.adViewManager.adManager;
                if (adInterface != null) {
                    adInterface.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.warning("#007 Could not call remote method.", e);
            }
        }
        // The banner's ad manager is destroyed before the activity itself is torn down.
        super.onDestroy();
    }

    // ADMOB on Activity Pause
    @Override
    public void onPause() {
        if (adView != null)
        {
            try {
                AdManager adInterface = adView.adViewManager.adManager;
                if (adInterface != null) {
                    adInterface.pause();
                }
            } catch (RemoteException e) {
                AdsLog.warning("#007 Could not call remote method.", e);
            }
        }

        super.onPause();
        // The manufacturer dialog is closed on every pause; onResume does not show it again, only
        // a new onCreate does.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // ADMOB on Activity Resume
    @Override
    public void onResume() {
        // Runs in the reverse order of onPause: the activity resumes first, then the banner.
        super.onResume();
        if (adView != null)
        {
            try {
                AdManager adInterface = adView.adViewManager.adManager;
                if (adInterface != null) {
                    adInterface.resume();
                }
            } catch (RemoteException e) {
                AdsLog.warning("#007 Could not call remote method.", e);
            }
        }
    }

    // Helpers of the Activity

    public static void setWindowFlag(Activity activity, final int bits, boolean on)
    {
        // Changes the window's current attributes rather than replacing them, so flags set
        // elsewhere are kept.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        // Example: flags 0b0110 with bits 0b0100 give 0b0110 when on and 0b0010 when off.
        if (on)
            winParams.flags |= bits;
        else
            winParams.flags &= ~bits;

            // The changed parameters only take effect once they are written back to the window.
            win.setAttributes(winParams);
    }

    public final void recreateActivity() {
        // Starts a fresh MainActivity in place of this one, so the new night mode is used when its
        // layout is inflated.
        Intent recreateMainActivity = new Intent(getApplicationContext(), MainActivity.class);
        // Called both before finish and after it, with zero animations, so neither the exit nor
        // the new start animates.
        overridePendingTransition(0, 0);

        recreateMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        overridePendingTransition(0, 0);
        startActivity(recreateMainActivity);
    }

    public static void showModePicker(MainActivity mainActivity) {
        // Rebuilt on every call, so the dialog labels always come from the current resources.
        mainActivity.modeLabels = new String[]{mainActivity.getResources().getString(R.string.dialog_item_auto),
                mainActivity.getResources().getString(R.string.dialog_item_light),
                mainActivity.getResources().getString(R.string.dialog_item_dark)};

        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("PREFS_DARK_MODE", MODE_PRIVATE);
        // This editor goes to DarkModeChoiceListener, which gets the activity and the editor for
        // handling the user's choice.
        SharedPreferences.Editor sharedPreferenceEditor = sharedPreferences.edit();

        // The stored index decides which item starts checked in the list.
        mainActivity.selectedMode = sharedPreferences.getInt("dark_mode_selected", 1);

        MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(mainActivity, R.style.MaterialDialogTheme);
        materialDialogBuilder.setTitle(mainActivity.getResources().getString(R.string.dialog_title_dark_mode));

        // Single choice list with the stored mode checked; the checked item index, 0..2, is in
        // the same order as modeLabels.
        materialDialogBuilder.setSingleChoiceItems(mainActivity.modeLabels, mainActivity.selectedMode, new DarkModeChoiceListener(mainActivity, sharedPreferenceEditor));

        materialDialogBuilder.create().show();
    }

    public static void applyStoredMode(MainActivity mainActivity) {
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("PREFS_DARK_MODE", MODE_PRIVATE);
        // Loads all three keys into the activity's fields, so code running later sees the values
        // just stored.
        mainActivity.selectedMode = sharedPreferences.getInt("dark_mode_selected", 1);
        mainActivity.carMode = sharedPreferences.getBoolean("isCarMode", false);
        mainActivity.darkThemeEnabled = sharedPreferences.getBoolean("isDarkThemeEnabled", false);

        // With car mode on, modes 0 and 1 are treated as light and 2 as dark; example: carMode
        // true and mode 2 call applyDarkMode, which stores isDarkThemeEnabled as true.
        if (mainActivity.carMode)
        {
            switch (mainActivity.selectedMode)
            {
                case 0:
                case 1:
                    mainActivity.applyLightMode();
                    break;
                case 2:
                    mainActivity.applyDarkMode();
                    break;
                default:
                    return;
            }
        }
        else
        {
            // With car mode off, every valid mode 0..2 leads to light.
            switch (mainActivity.selectedMode)
            {
                case 0:
                case 1:
                case 2:
                    mainActivity.applyLightMode();
                    break;
                default:
                    // Any other stored value returns here with nothing applied and no recreate,
                    // e.g. a mode of 5.
                    return;
            }
        }

        // Reached only after one of the apply methods ran; the new instance reads
        // isDarkThemeEnabled in onCreate and styles itself from it.
        mainActivity.recreateActivity();
    }

    public final void applyLightMode() {

        SharedPreferences.Editor sharedPreferenceEditor = this.getSharedPreferences("PREFS_DARK_MODE", MODE_PRIVATE).edit();

        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // The AppCompat setting covers this app's own theme; the UiModeManager call asks the
        // system for its night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);

        // Written so the next onCreate picks the light branch and the light status bar colour.
        sharedPreferenceEditor.putBoolean("isDarkThemeEnabled", false);
        sharedPreferenceEditor.apply();

        // Rebinds the views so they can be used even when this runs before onCreate has finished
        // setting them up.
        bindViews();

        modeIcon.setBackground(this.getResources().getDrawable(R.drawable.ic_sun));
        rootView.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary_light));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // INVISIBLE hides these rows but keeps their space in the layout; below Marshmallow
            // only the dark mode info is removed, with GONE.
            carModeButton.setVisibility(View.INVISIBLE);
            carModeInfoText.setVisibility(View.INVISIBLE);
            darkModeInfo.setVisibility(View.INVISIBLE);
        }
        else {
            darkModeInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Changes only the icon and background colour; it touches neither preferences nor the system
     * night mode, so onCreate can call it just to restyle the screen.
     */
    public final void applyDarkBackground() {

        bindViews();

        modeIcon.setBackground(this.getResources().getDrawable(R.drawable.ic_moon));
        rootView.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary_dark));

    }

    public final void applyDarkMode() {

        SharedPreferences.Editor sharedPreferenceEditor = this.getSharedPreferences("PREFS_DARK_MODE", MODE_PRIVATE).edit();

        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Mirror of applyLightMode, with YES for both the app and the system night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);

        sharedPreferenceEditor.putBoolean("isDarkThemeEnabled", true);
        sharedPreferenceEditor.apply();

        // Also rebinds the views before they are styled.
        applyDarkBackground();

        // Shown again with the slide-in animation each time dark mode is applied; this method
        // leaves the car mode rows as they are.
        darkModeInfo.setVisibility(View.VISIBLE);
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
        darkModeInfo.startAnimation(slideIn);

    }

    /**
     * Each lookup returns null when the id is not in the current layout, so this must run after
     * setContentView; calling it again just binds the same views again.
     */
    public final void bindViews() {

        carModeButton = findViewById(R.id.btn_layout_car_mode);
        darkModeButton = findViewById(R.id.btn_layout_dark_mode);
        rootView = findViewById(R.id.root_view);
        darkModeInfo = findViewById(R.id.layout_dark_mode_info);
        android9Button = findViewById(R.id.btn_layout_android_9_or_above);

        modeIcon = findViewById(R.id.imgView_ic_mode);
        arrowIcon = findViewById(R.id.imgView_ic_arrow);
        carModeInfoText = findViewById(R.id.txtView_car_mode_info);
        carModeSwitch = findViewById(R.id.switch_car_mode);
        darkModeText = findViewById(R.id.txtView_dark_mode);
        menuButton = findViewById(R.id.btn_ic_menu);
        android9Text = findViewById(R.id.txtView_android_9_or_above);
    }

}
