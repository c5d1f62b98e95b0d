/*
 * Receiving side of a binder interface: the constructor registers the object under its descriptor,
 * which lets same-process lookups such as AdvertisingIdStub.asInterface find it directly.
 * onTransact first offers each call to onFrameworkTransact, and only if that returns false to
 * onCustomTransact, which subclasses override to decode their own codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote services. Receives incoming transactions as Parcels.
 */
public class StubBase extends Binder implements IInterface {

    private static Placeholder cachedInterface = null;

    protected StubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean onCustomTransact(int code, Parcel data,
                                       Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean onFrameworkTransact(int code, Parcel data,
                                          Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        if (code > IBinder.LAST_CALL_TRANSACTION)
            result = super.onTransact(code, data, reply, flags);
        else {
            // Application codes pass only when the caller wrote the same interface token, as
            // ProxyBase.obtainData does; a mismatch throws instead of returning.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                              int flags) throws RemoteException {
        return (onFrameworkTransact(code, data, reply, flags))
                || (onCustomTransact(code, data, reply, flags));
    }
}
