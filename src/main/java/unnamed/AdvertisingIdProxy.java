/*
 * Client side of a binder interface that returns an id string and sets or reads a limit-tracking
 * flag. Each method writes the interface token through obtainData, sends a fixed code (1, 2 or 6)
 * with ProxyBase.transact, which recycles the request, then reads the result and recycles the
 * reply itself; these codes must match what the receiving side decodes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends ProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = this.transact(1, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean setLimitAdTrackingEnabled(boolean enable) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, enable);
        Parcel reply = this.transact(2, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = this.transact(6, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
