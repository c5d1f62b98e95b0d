package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy; each call writes the interface token, transacts by code and reads the reply
 * before recycling it.
 */
public final class AdvertisingIdProxy extends ProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // unnamed.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = createRequestParcel();
        Parcel reply = this.transact(1, obtainAndWriteInterfaceToken);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // unnamed.AdvertisingIdService
    public final boolean setLimitAdTrackingEnabled(boolean enable) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = createRequestParcel();
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, enable);
        Parcel reply = this.transact(2, obtainAndWriteInterfaceToken);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // unnamed.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = createRequestParcel();
        // Transaction code 6; codes must match the remote service's numbering, not the order of
        // methods here.
        Parcel reply = this.transact(6, obtainAndWriteInterfaceToken);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
