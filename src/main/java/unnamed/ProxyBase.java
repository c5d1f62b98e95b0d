package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies to remote services. Sends request Parcels through an IBinder.
 */
public class ProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Returns the reply Parcel, which the caller must recycle; the request Parcel is always
     * recycled here.
     */
    protected Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception written by the remote side before any reply data is read.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On a failure the reply never reaches the caller, so it is recycled here to avoid
            // leaking it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Like transact, for the mapper proxies' getters, which declare no RemoteException: it is
     * rethrown unchecked.
     */
    protected Parcel transactWithReply(int code, Parcel data) {
        try {
            return transact(code, data);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    protected Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Like transact, but for calls with no result, so both Parcels are recycled here.
     */
    protected void transactNoResult(int code, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
