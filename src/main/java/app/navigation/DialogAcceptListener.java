/*
 * Dismisses through the activity's dialog field, not the dialog passed in, and writes no
 * preference, so dialogShow keeps its value.
 */
package app.navigation;

import android.content.DialogInterface;

import com.alvodex.darkmode.MainActivity;

/**
 * Positive button of the manufacturer notice: closes it. It shows again on the next start.
 */
public class DialogAcceptListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;

    public DialogAcceptListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws NullPointerException if mainActivity.dialog is null when the button is tapped.
        mainActivity.dialog.dismiss();
    }
}
