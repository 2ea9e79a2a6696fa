// Stand-in for AppCompat's AlertDialog: hands on to a framework AlertDialog.
package androidx.appcompat.app;

public class AlertDialog {

    public final android.app.AlertDialog dialog;

    public AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
