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
    protected Parcel transact(int iBinder, Parcel parcel) throws RemoteException {
        Parcel localParcel = Parcel.obtain();
        try {
            binder.transact(iBinder, parcel, localParcel, 0);
            // Rethrows an exception written by the remote side before any reply data is read.
            localParcel.readException();
        } catch (RemoteException | RuntimeException e) {
            // On a failure the reply never reaches the caller, so it is recycled here to avoid
            // leaking it.
            localParcel.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return localParcel;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    protected Parcel createRequestParcel() {
        Parcel obtainAndWriteInterfaceToken = Parcel.obtain();
        obtainAndWriteInterfaceToken.writeInterfaceToken(this.descriptor);
        return obtainAndWriteInterfaceToken;
    }

    /**
     * Like transact, but for calls with no result, so both Parcels are recycled here.
     */
    protected void transactVoid(int iBinder, Parcel parcel)
            throws RemoteException {
        Parcel localParcel = Parcel.obtain();
        try {
            binder.transact(iBinder, parcel, localParcel, 0);
            localParcel.readException();
        } finally {
            parcel.recycle();
            localParcel.recycle();
        }
    }
}
