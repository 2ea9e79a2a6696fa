// Stand-in for the Mobile Ads SDK's ad manager. It serves nothing, so pause, resume and destroy
// only return.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdManager {

    public void pause() throws RemoteException {
    }

    public void resume() throws RemoteException {
    }

    public void destroy() throws RemoteException {
    }
}
