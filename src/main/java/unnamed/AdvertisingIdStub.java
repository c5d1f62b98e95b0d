package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends StubBase implements AdvertisingIdService {
    public AdvertisingIdStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    /**
     * Returns null for a null binder; otherwise prefers the in-process implementation and falls
     * back to a proxy that marshals calls across the binder.
     */
    public static AdvertisingIdService asInterface(IBinder paramIBinder) {
        if (paramIBinder == null)
            return null;
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (localIInterface instanceof AdvertisingIdService) {
            return (AdvertisingIdService) localIInterface;
        }
        return new AdvertisingIdProxy(paramIBinder);
    }
}
