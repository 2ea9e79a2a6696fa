/*
 * Robolectric tests that drive MainActivity as a user does: start it from the manifest's launch
 * intent, tap its rows, buttons, switch and dialogs, then check views, the UiModeManager night and
 * car modes and the PREFS_DARK_MODE preferences. Robolectric records started intents instead of
 * running them, so restarted takes the intent recreateActivity queued and starts a new
 * MainActivity from it. Stored values are seeded with commit before a launch. launch and
 * uiModeManager are also used by SettingsActivityTest and StartApp.
 */
package com.alvodex.darkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.navigation.SettingsBottomSheet;

/**
 * Robolectric gives each test a fresh application, so the preferences start empty in every test
 * but are shared by all launches within one test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as the launcher does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries the launcher's ACTION_MAIN and CATEGORY_LAUNCHER, so MainActivity
        // sees the same intent as on a launcher start.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    static MainActivity start(Intent intent) {
        // setup runs create, start, post-create, resume and visible, so views and the notice exist
        // when it returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The MainActivity that recreateActivity started, brought up. */
    static MainActivity restarted(MainActivity activity) {
        // getNextStartedActivity also removes the intent from the queue, so a second call sees
        // only a later start (carModeSwitchAndRow relies on this).
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    static SharedPreferences prefs() {
        // Same file and mode the app uses, so values written here are what MainActivity reads on
        // its next launch.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_DARK_MODE", Context.MODE_PRIVATE);
    }

    static UiModeManager uiModeManager() {
        return RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
    }

    /**
     * Checks the three things a mode changes: the label text, the drawable resource the icon was
     * created from and the root's background colour. The cast throws if rootView's background is
     * not a ColorDrawable.
     */
    static void assertShows(MainActivity activity, int label, int icon, int background) {
        assertEquals(activity.getString(label), activity.darkModeText.getText().toString());
        assertEquals(icon, shadowOf(activity.modeIcon.getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(background), ((ColorDrawable) activity.rootView.getBackground()).getColor());
    }

    @Test
    public void freshInstallShowsLightModeNoticeAndBanner() {
        MainActivity activity = launch();

        // With nothing stored the light label shows, not the auto one.
        assertShows(activity, R.string.dialog_item_light, R.drawable.ic_sun, R.color.colorPrimary_light);
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager().getNightMode());
        // The first dialog is the notice's wrapper; its dialog field is the framework AlertDialog
        // that has isShowing.
        assertTrue(activity.dialog.dialog.isShowing());
        assertEquals(View.VISIBLE, activity.android9Button.getVisibility());
        assertTrue(activity.android9Text.getText().toString().startsWith(activity.getString(R.string.main_android_9_or_above)));
        assertEquals(View.GONE, activity.carModeButton.getVisibility());
        // The banner is placed in code into the adView frame as its first child.
        assertEquals(activity.adView, ((FrameLayout) activity.findViewById(R.id.adView)).getChildAt(0));
    }

    @Test
    public void storedDarkModeShowsDarkScreen() {
        // Both keys are set as picking dark leaves them, so the launch sees a consistent dark
        // state.
        prefs().edit().putInt("dark_mode_selected", 2).putBoolean("isDarkThemeEnabled", true).commit();
        MainActivity activity = launch();

        assertShows(activity, R.string.dialog_item_dark, R.drawable.ic_moon, R.color.colorPrimary_dark);
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager().getNightMode());
        // Shown with dark stored; infoPanelOpensFaq relies on this.
        assertEquals(View.VISIBLE, activity.darkModeInfo.getVisibility());
    }

    /**
     * Opens the picker from the mode row and checks its title, its three items and that the
     * checked row equals selectedMode. Clicks by index then land on the stored meaning, since the
     * listener stores the tapped index.
     */
    static AlertDialog openPicker(MainActivity activity) {
        activity.darkModeButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_title_dark_mode), shadowOf(picker).getTitle().toString());
        assertEquals(3, shadowOf(picker).getItems().length);
        assertEquals(activity.selectedMode, picker.getListView().getCheckedItemPosition());
        return picker;
    }

    @Test
    public void pickingDarkAppliesItAndRebuildsTheScreen() {
        MainActivity activity = launch();
        AlertDialog picker = openPicker(activity);

        // Reaches the picker's item listener with which = 2, the dark row.
        shadowOf(picker).clickOnItem(2);

        assertEquals(2, prefs().getInt("dark_mode_selected", -1));
        // The listener stores only dark_mode_selected, so this key comes from applyDarkMode or
        // recreateActivity.
        assertTrue(prefs().getBoolean("isDarkThemeEnabled", false));
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager().getNightMode());
        // The picker is dismissed before recreateActivity runs, so it is already closed here.
        assertFalse(picker.isShowing());
        // The rebuild is followed by hand: restarted starts the intent recreateActivity queued.
        assertShows(restarted(activity), R.string.dialog_item_dark, R.drawable.ic_moon, R.color.colorPrimary_dark);
    }

    @Test
    public void pickingAutoAppliesLightMode() {
        // Dark is stored first so that the switch to light can be seen.
        prefs().edit().putInt("dark_mode_selected", 2).putBoolean("isDarkThemeEnabled", true).commit();
        MainActivity activity = launch();

        shadowOf(openPicker(activity)).clickOnItem(0);

        // The default of true makes a missing key fail, so only a stored false passes.
        assertFalse(prefs().getBoolean("isDarkThemeEnabled", true));
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager().getNightMode());
        // Index 0 is stored and shows the auto label, but with the light icon and background.
        assertShows(restarted(activity), R.string.dialog_item_auto, R.drawable.ic_sun, R.color.colorPrimary_light);
    }

    @Test
    public void noticeButtons() {
        MainActivity activity = launch();
        activity.dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The framework dialog delivers button clicks and its own dismissal as main-looper
        // messages; idling runs them before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.dialog.dialog.isShowing());

        // The positive button left dialogShow alone, so a second launch shows the notice again.
        activity = launch();
        assertTrue(activity.dialog.dialog.isShowing());
        activity.dialog.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.dialog.dialog.isShowing());
        // The default of true means only a stored false passes.
        assertFalse(prefs().getBoolean("dialogShow", true));

        // With dialogShow false, the third launch never builds the notice.
        assertNull(launch().dialog);
    }

    @Test
    public void carModeSwitchAndRow() {
        // Only dark_mode_selected is stored; with car mode on, that alone gives night mode YES
        // without isDarkThemeEnabled.
        prefs().edit().putInt("dark_mode_selected", 2).commit();
        MainActivity activity = launch();

        // setChecked fires the switch's listener, which enters car mode, stores isCarMode and
        // queues a rebuild.
        activity.carModeSwitch.setChecked(true);
        assertEquals(Configuration.UI_MODE_TYPE_CAR, uiModeManager().getCurrentModeType());
        assertTrue(prefs().getBoolean("isCarMode", false));
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager().getNightMode());
        // The restarted screen sets the switch from the stored isCarMode.
        activity = restarted(activity);
        assertTrue(activity.carModeSwitch.isChecked());

        // Tapping the row while car mode is on leaves it and stores false.
        activity.carModeButton.performClick();
        assertEquals(Configuration.UI_MODE_TYPE_NORMAL, uiModeManager().getCurrentModeType());
        assertFalse(prefs().getBoolean("isCarMode", true));
        // restarted takes the one intent the tap queued, so the check below finds any second
        // start.
        assertFalse(restarted(activity).carModeSwitch.isChecked());
        // One tap rebuilds the screen once
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void applyStoredModeBranches() {
        // Car mode off: light even for 2 (car mode on gives dark: see carModeSwitchAndRow)
        prefs().edit().putInt("dark_mode_selected", 2).putBoolean("isDarkThemeEnabled", true).commit();
        MainActivity activity = launch();
        // applyStoredMode is static and takes the activity to act on.
        MainActivity.applyStoredMode(activity);
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager().getNightMode());
        // A valid index ends in a rebuild that finishes this activity.
        assertTrue(activity.isFinishing());

        // Out of range: nothing applied, nothing rebuilt
        activity = launch();
        // Written after launch so the launch itself never acted on 5. Car mode on means the dark
        // branch would run if 5 were treated like 2, and isDarkThemeEnabled true makes any write
        // of false show up.
        prefs().edit().putBoolean("isCarMode", true).putInt("dark_mode_selected", 5).putBoolean("isDarkThemeEnabled", true).commit();
        // Drops intents queued earlier, so the null check below sees only what applyStoredMode
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        MainActivity.applyStoredMode(activity);
        assertTrue(prefs().getBoolean("isDarkThemeEnabled", false));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuButtonOpensSettingsAndLongPressShowsTooltip() {
        MainActivity activity = launch();

        activity.menuButton.performClick();
        // The intent is only recorded; SettingsActivity is not created here.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.menuButton.performLongClick();
        // The long-press tooltip is a Toast with a custom view, recognised by its root id
        // layout_toastRoot.
        assertEquals(R.id.layout_toastRoot, ShadowToast.getLatestToast().getView().getId());
    }

    @Test
    public void infoPanelOpensFaq() {
        // Dark is stored so that darkModeInfo is shown before it is clicked.
        prefs().edit().putInt("dark_mode_selected", 2).putBoolean("isDarkThemeEnabled", true).commit();
        MainActivity activity = launch();

        activity.darkModeInfo.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void android9RowShowsSheetThatOpensDisplaySettings() {
        MainActivity activity = launch();

        activity.android9Button.performClick();
        // show commits the fragment transaction asynchronously; idling the looper adds the sheet
        // and shows its dialog.
        ShadowLooper.idleMainLooper();
        // Looked up in the framework fragment manager, because the DialogFragment show used here
        // adds the sheet there.
        SettingsBottomSheet sheet = (SettingsBottomSheet) activity.getFragmentManager().findFragmentByTag("bottom_sheet_new_android");
        assertTrue(sheet.getDialog().isShowing());

        // The button sits in the dialog's view tree, so it is found through getDialog.
        View open = sheet.getDialog().findViewById(R.id.btn_open_display_settings);
        open.performClick();
        // The intent is recorded, not run, and without checkActivities no activity needs to match
        // it.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // No app takes it: logged, and the sheet stays
        shadowOf(activity.getApplication()).checkActivities(true);
        open.performClick();
        // The log tag includes the colon and space, exactly as the sheet writes it.
        assertTrue(ShadowLog.getLogsForTag("Display settings: ").size() > 0);
        assertTrue(sheet.getDialog().isShowing());
    }
}
