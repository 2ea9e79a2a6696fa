// Stand-in for the Mobile Ads SDK's settings manager: the state that MainActivity's initialization
// reads and sets. No ad service is reached.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingManager {

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean isInitializing, isInitialized;
    public final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public InitializationStatus initializationStatus;
    public Service service;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null)
            instance = new MobileAdsSettingManager();
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void createService(Context context) {
        if (service == null)
            service = new Service();
    }

    public String getVersionString() {
        return "stand-in-1";
    }

    /** The ad service: it serves nothing, so its calls only return. */
    public static class Service {

        public void registerInitializationCallback(InitializationCallback callback) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void attachContext(String appId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
