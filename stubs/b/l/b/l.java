// Stand-in for AndroidX's DialogFragment (shrunk name): a framework DialogFragment.
package b.l.b;

import android.app.DialogFragment;

public class l extends DialogFragment {

    /** The dismissed and shown-by-me flags that showing the fragment sets. */
    public boolean i0, j0;
}
