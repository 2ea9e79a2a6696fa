// Stand-in for AppCompat's AlertController: only its dialog parameters (shrunk names), which
// c.b.b.b.n.b_2 turns into a framework AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** Title and message. */
        public CharSequence d, f;
        /** Positive (g, h) and negative (i, j) button texts and listeners. */
        public CharSequence g, i;
        public DialogInterface.OnClickListener h, j;
        /** Items, their listener, single choice and the checked item. */
        public CharSequence[] l;
        public DialogInterface.OnClickListener n;
        public boolean o;
        public int p = -1;
    }
}
