/*
 * Opts out of the notice. The flag goes to the PREFS_DARK_MODE file the app reads at launch, and
 * once it is false a later launch leaves dialog null (see noticeButtons).
 */
package app.navigation;

import android.content.Context;
import android.content.DialogInterface;

import com.alvodex.darkmode.MainActivity;

/**
 * Negative button of the manufacturer notice: stores dialogShow as false, so later starts do not
 * show it, and closes it.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;

    public DialogDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The in-memory value changes at once, so a later launch in the same process already reads
        // false, even before the disk write ends.
        mainActivity.getSharedPreferences("PREFS_DARK_MODE", Context.MODE_PRIVATE).edit()
                .putBoolean("dialogShow", false)
                .apply();
        mainActivity.dialog.dismiss();
    }
}
