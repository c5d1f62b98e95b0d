/*
 * Method-less binder interface; NativeAdImageStub.asInterface and the mapper's getIcon return it.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
