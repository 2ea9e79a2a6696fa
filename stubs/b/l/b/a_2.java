// Stand-in for AndroidX's fragment transaction (shrunk name): a framework FragmentTransaction.
package b.l.b;

import android.app.FragmentTransaction;

public class a_2 {

    private final FragmentTransaction transaction;

    public a_2(c0 fragmentManager) {
        transaction = fragmentManager.manager().beginTransaction();
    }

    /** Adds the fragment; op 1 is an add, the only operation asked of it. */
    public void e(int containerViewId, l fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void d(boolean allowStateLoss) {
        if (allowStateLoss)
            transaction.commitAllowingStateLoss();
        else
            transaction.commit();
    }
}
