// Stand-in for the Mobile Ads SDK's ad manager (shrunk name): pause c, resume e, destroy d. It
// serves nothing, so they only return.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class do_ {

    public void c() throws RemoteException {
    }

    public void e() throws RemoteException {
    }

    public void d() throws RemoteException {
    }
}
