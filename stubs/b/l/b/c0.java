// Stand-in for AndroidX's FragmentManager (shrunk name): hands on to the activity's framework one.
package b.l.b;

import android.app.Activity;
import android.app.FragmentManager;

public class c0 {

    private final Activity activity;

    public c0(Activity activity) {
        this.activity = activity;
    }

    FragmentManager manager() {
        return activity.getFragmentManager();
    }
}
