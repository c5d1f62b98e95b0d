package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ProxyBase under the names the mapper proxies call. Their getters declare no RemoteException, so
 * transactWithReply rethrows it unchecked.
 */
abstract class BaseProxy extends ProxyBase {
    BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    Parcel obtainData() {
        return createRequestParcel();
    }

    Parcel transactWithReply(int code, Parcel data) {
        try {
            return transact(code, data);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    void transactNoResult(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
