package com.yo.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The core push service's binder interface: apps register their package with it. */
public interface IAIDLCore extends IInterface {
    void registPkg(String pkgName) throws RemoteException;

    abstract class Stub extends Binder implements IAIDLCore {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
