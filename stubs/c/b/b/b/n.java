// Stand-in for Material's MaterialAlertDialogBuilder (shrunk name b_2): builds a framework
// AlertDialog in the given theme from its parameters a.
package c.b.b.b;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

import b.b.c.g;

public class n {

    public static class b_2 {

        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public b_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public g a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j);
            if (a.o)
                builder.setSingleChoiceItems(a.l, a.p, a.n);
            return new g(builder.create());
        }
    }
}
