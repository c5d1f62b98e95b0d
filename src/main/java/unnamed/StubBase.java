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

    /**
     * Registers this object as the local interface for the descriptor, so queryLocalInterface
     * finds it in-process.
     */
    protected StubBase(String paramString) {
        attachInterface(this, paramString);
    }

    protected boolean onCustomTransact(int paramInt1, Parcel paramParcel1,
                                       Parcel paramParcel2, int paramInt2) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean onFrameworkTransact(int i, Parcel paramParcel1,
                                          Parcel paramParcel2, int paramInt2) throws RemoteException {
        boolean result = false;
        // Codes above 0xFFFFFF are handled by Binder itself; codes at or below it only get their
        // interface token checked and return false so onCustomTransact runs.
        if (i > IBinder.LAST_CALL_TRANSACTION)
            result = super.onTransact(i, paramParcel1, paramParcel2, paramInt2);
        else {
            paramParcel1.enforceInterface(getInterfaceDescriptor());
        }
        return result;
    }

    @Override
    public boolean onTransact(int i, Parcel paramParcel1, Parcel paramParcel2,
                              int flags) throws RemoteException {
        return (onFrameworkTransact(i, paramParcel1, paramParcel2, flags))
                || (onCustomTransact(i, paramParcel1, paramParcel2, flags));
    }
}
