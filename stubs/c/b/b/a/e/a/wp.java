// Stand-in for the Mobile Ads SDK's task that gives the manager's status g to a listener.
package c.b.b.a.e.a;

import c.b.b.a.a.u;

public class wp implements Runnable {

    private final zp manager;
    private final u.c_2 listener;

    public wp(zp manager, u.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
