// Stand-in for AndroidX's FragmentManager: hands on to the activity's framework one.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {

    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    android.app.FragmentManager frameworkManager() {
        return activity.getFragmentManager();
    }
}
