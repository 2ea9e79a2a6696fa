/*
 * Returns from settings by starting MainActivity again instead of finishing. NEW_TASK with
 * CLEAR_TASK removes every activity already in the task, settings included, so the main screen is
 * built anew and reads the stored mode afresh.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import com.alvodex.darkmode.MainActivity;
import com.alvodex.darkmode.SettingsActivity;

/**
 * Toolbar back arrow of the settings screen: like the back key, it starts a fresh MainActivity in
 * a new task.
 */
public class SettingsToMainListener implements View.OnClickListener {

    private final SettingsActivity settingsActivity;

    public SettingsToMainListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent settingsToMainIntent = new Intent(settingsActivity, MainActivity.class);
        // setFlags replaces all flags, so the intent carries exactly these two;
        // backArrowAndBackKeyStartAFreshMainScreen checks that equality.
        settingsToMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        settingsActivity.startActivity(settingsToMainIntent);
    }
}
