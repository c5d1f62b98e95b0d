/*
 * Method-less binder interface that VideoController stores and returns as its lifecycle callbacks.
 */
package unnamed;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
