package com.yo.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The push service's binder interface (PushService hands out a Stub, YOPush calls it). The app binds
 * the service in its own process, so the Stub is used directly.
 */
public interface IAIDLServer extends IInterface {
    void setAlias(String aliasName) throws RemoteException;

    void setTag(String tagName) throws RemoteException;

    void unsetTag(String tagName) throws RemoteException;

    int status() throws RemoteException;

    void setReceive(int id, int type) throws RemoteException;

    void reportToken(int type, String token) throws RemoteException;

    int sendCustomMessage(int actionType, byte[] context) throws RemoteException;

    abstract class Stub extends Binder implements IAIDLServer {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
