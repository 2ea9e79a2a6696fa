/*
 * Handles a tap in the mode picker dialog. The tapped row's index is stored as it is, so
 * reordering the picker's items changes both what is stored and which tap turns dark on.
 */
package app.navigation;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.alvodex.darkmode.MainActivity;

/**
 * Item listener of the mode picker: stores the chosen index (0 auto, 1 light, 2 dark), applies it
 * (dark for 2, light for 0 and 1), closes the picker and rebuilds the screen to show the new label.
 */
public class DarkModeChoiceListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final SharedPreferences.Editor sharedPreferenceEditor;

    public DarkModeChoiceListener(MainActivity mainActivity, SharedPreferences.Editor sharedPreferenceEditor) {
        this.mainActivity = mainActivity;
        this.sharedPreferenceEditor = sharedPreferenceEditor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply updates the in-memory preferences at once and writes to disk later, so the screen
        // rebuilt below already reads the new choice.
        sharedPreferenceEditor.putInt("dark_mode_selected", which);
        sharedPreferenceEditor.apply();

        if (which == 2)
            mainActivity.applyDarkMode();
        else
            mainActivity.applyLightMode();

        dialog.dismiss();
        // This listener changes no view itself; only the rebuild refreshes the label and icon.
        mainActivity.recreateActivity();
    }
}
