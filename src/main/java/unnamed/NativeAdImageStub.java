package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdImageStub extends StubBase implements NativeAdImage {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

  public NativeAdImageStub() {
    super(DESCRIPTOR);
  }

  /** Null for a null binder, else the in-process object registered under the descriptor. */
  public static NativeAdImage asInterface(IBinder binder) {
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    return local instanceof NativeAdImage ? (NativeAdImage) local : null;
  }
}
