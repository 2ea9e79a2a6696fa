// Stand-in for AndroidX's DialogFragment: a framework DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {

    /** Adds this fragment under the tag and commits, as the framework's show does. */
    public void show(FragmentManager manager, String tag) {
        show(manager.frameworkManager(), tag);
    }
}
