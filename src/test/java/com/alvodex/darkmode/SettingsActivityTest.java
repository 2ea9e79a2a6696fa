/*
 * Robolectric tests of the settings rows, each reached as a user would: launch the main screen,
 * tap its menu button, then build SettingsActivity from the intent that tap queued. A row tap is
 * checked through the intent it starts. For the FAQ and About rows, that intent is then built into
 * the target screen to check what it shows. The contact, share and rate rows start chooser or view
 * intents, which the last test makes fail.
 */
package com.alvodex.darkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The share text and the rate intent must both carry this store page exactly.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.alvodex.darkmode";

    /** Opens the settings screen from the main screen's menu button, as a user does. */
    static SettingsActivity openSettings() {
        MainActivity main = MainActivityTest.launch();
        main.menuButton.performClick();
        // The menu button's queued intent is used as it is, so SettingsActivity starts with
        // whatever extras MainActivity sends.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** Taps the row and returns the intent it started. */
    static Intent tap(SettingsActivity activity, View row) {
        row.performClick();
        // Returns null when the tap started nothing, so the caller's next use fails with
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T startScreen(Intent intent, Class<T> screen) {
        // Fails if the row started a different screen than expected, before building it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static boolean shows(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole window and matches text that contains the string,
        // ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void contactRowSendsMailWithDeviceInformation() {
        SettingsActivity activity = openSettings();

        Intent chooser = tap(activity, activity.contactButton);
        // The chooser wraps the mail intent in EXTRA_INTENT, and the checks below are on that
        // inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // For mailto data the scheme-specific part is the address alone.
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.settings_contact_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // versionName is 1.0 here, the same value appInfoRowShowsNameAndVersion expects.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.0"));
    }

    @Test
    public void faqRowOpensQuestionsAndAnswers() {
        SettingsActivity activity = openSettings();

        FaqActivity faq = startScreen(tap(activity, activity.faqButton), FaqActivity.class);
        // One question string and one answer string are checked as samples of the layout's text.
        assertTrue(shows(faq, R.string.faq_car_mode_question));
        assertTrue(shows(faq, R.string.faq_android_9_answer));
    }

    @Test
    public void appInfoRowShowsNameAndVersion() {
        SettingsActivity activity = openSettings();

        AboutActivity about = startScreen(tap(activity, activity.appInfoButton), AboutActivity.class);
        String text = ((TextView) about.findViewById(R.id.txtView_about)).getText().toString();
        assertTrue(text.startsWith(about.getString(R.string.app_name)));
        // AboutActivity appends a space, then the versionName.
        assertTrue(text.endsWith(" 1.0"));
    }

    @Test
    public void shareAndRateRowsCarryTheStoreLink() {
        SettingsActivity activity = openSettings();

        // Share also goes through a chooser; its EXTRA_INTENT is the ACTION_SEND intent.
        Intent share = tap(activity, activity.shareButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The message string, one space, then the link; any other separator fails.
        assertEquals(activity.getString(R.string.settings_title_share_message) + " " + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = tap(activity, activity.rateButton);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page directly, with no chooser.
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void backArrowAndBackKeyStartAFreshMainScreen() {
        SettingsActivity activity = openSettings();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_settings);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

        // The navigation arrow has no id of its own, so it is found as the toolbar's ImageButton
        // child; any other ImageButton there would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        Intent arrow = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), arrow.getComponent().getClassName());
        // Exact equality, so no other flag may be set.
        assertEquals(flags, arrow.getFlags());

        // The back key is delivered to onKeyDown directly and must start the same fresh intent as
        // the arrow.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(flags, back.getFlags());
    }

    @Test
    public void rowsWithNoAppToTakeThemLogAndStay() {
        SettingsActivity activity = openSettings();
        // From here on every start throws ActivityNotFoundException, since no activity resolves
        // these intents.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.contactButton.performClick();
        activity.shareButton.performClick();
        activity.rateButton.performClick();

        // Exactly one log per row: each row catches its own failure once.
        assertEquals(1, ShadowLog.getLogsForTag("Settings Contact us: ").size());
        assertEquals(1, ShadowLog.getLogsForTag("Settings Share: ").size());
        assertEquals(1, ShadowLog.getLogsForTag("Settings Rate us: ").size());
        // None of the failures finishes the settings screen.
        assertFalse(activity.isFinishing());
    }
}
