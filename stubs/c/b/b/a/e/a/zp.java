// Stand-in for the Mobile Ads SDK's settings manager (shrunk name): the state that MainActivity's
// initialization reads and sets. No ad service is reached.
package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public class zp {

    private static zp instance;

    public final Object b_4 = new Object();
    /** Initializing, and initialized. */
    public boolean d, e;
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** The request configuration. */
    public final Object f = new Object();
    public InitializationStatus g;
    public Service c_4;

    public static synchronized zp a() {
        if (instance == null)
            instance = new zp();
        return instance;
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        if (c_4 == null)
            c_4 = new Service();
    }

    public String b() {
        return "stand-in-1";
    }

    /** The ad service: it serves nothing, so its calls only return. */
    public static class Service {

        public void c1(yp listener) throws RemoteException {
        }

        public void n0(k10 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void i0(String appId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
