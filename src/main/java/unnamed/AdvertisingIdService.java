/*
 * Binder interface that reads the advertising ID and reads or sets the limit-ad-tracking flag;
 * every call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
  String getId() throws RemoteException;

  boolean setLimitAdTrackingEnabled(boolean enable) throws RemoteException;

  boolean isLimitAdTrackingEnabled() throws RemoteException;
}
