/*
 * Marker binder interface with no methods; AdChoicesInfoStub.asInterface returns it.
 */
package unnamed;

import android.os.IInterface;

public interface AdChoicesInfo extends IInterface {
}
