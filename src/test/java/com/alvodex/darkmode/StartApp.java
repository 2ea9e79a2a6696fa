/*
 * Launches MainActivity as MainActivityTest.launch does and prints its mode label, the
 * UiModeManager night mode and whether the notice shows, asserting nothing. On a fresh run this
 * gives the light label, night mode "no" and a notice that shows.
 */
package com.alvodex.darkmode;

import android.app.UiModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric, and prints what the main screen shows. Left out of
 * the default test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = MainActivityTest.launch();
        // The night mode is read from UiModeManager, not from the stored choice.
        System.out.println("Started " + activity.getLocalClassName() + ": mode " + activity.darkModeText.getText()
                + ", night mode " + (MainActivityTest.uiModeManager().getNightMode() == UiModeManager.MODE_NIGHT_YES ? "yes" : "no")
                + ", notice showing " + activity.dialog.dialog.isShowing());
    }
}
