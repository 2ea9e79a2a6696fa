// Stand-in for AppCompat's AlertDialog (shrunk name): hands on to a framework AlertDialog.
package b.b.c;

import android.app.AlertDialog;

public class g {

    public final AlertDialog dialog;

    public g(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
