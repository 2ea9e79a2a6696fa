/*
 * Inflates the sheet layout and wires its one button to an intent for the system display settings.
 * MainActivity shows it under the tag bottom_sheet_new_android. Nothing is stored; the sheet only
 * hands the user over to the system screen.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alvodex.darkmode.R;

/**
 * Sheet shown from the Android 9 or above row: on those versions the dark theme is set in the
 * system settings, which its button opens.
 */
public class SettingsBottomSheet extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.bottom_sheet_settings, container, false);

        view.findViewById(R.id.btn_open_display_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no app for ACTION_DISPLAY_SETTINGS this throws ActivityNotFoundException,
                // which is logged and swallowed, so the sheet stays open (see
                // android9RowShowsSheetThatOpensDisplaySettings); it is not dismissed after a
                // successful start either.
                try {
                    startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
                }
                catch (ActivityNotFoundException exception)
                {
                    exception.printStackTrace();
                    Log.e("Display settings: ", "Display settings ActivityNotFoundException");
                }
            }
        });

        return view;
    }
}
