package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdChoicesInfoStub extends StubBase implements AdChoicesInfo {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IAttributionInfo";

  public AdChoicesInfoStub() {
    super(DESCRIPTOR);
  }

  /** Null for a null binder, else the in-process object registered under the descriptor. */
  public static AdChoicesInfo asInterface(IBinder binder) {
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    return local instanceof AdChoicesInfo ? (AdChoicesInfo) local : null;
  }
}
