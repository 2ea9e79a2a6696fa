// Stand-in for AppCompat's activity base (shrunk name): a framework Activity whose fragment
// controller j hands on, through its host j.a, the fragment manager j.a.f.
package b.b.c;

import android.app.Activity;

import b.l.b.c0;

public class j extends Activity {

    public final Controller j = new Controller();

    public class Controller {
        public final Host a = new Host();
    }

    public class Host {
        public final c0 f = new c0(j.this);
    }
}
