package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class VideoControllerStub extends StubBase implements VideoController {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

  public VideoControllerStub() {
    super(DESCRIPTOR);
  }

  /** Null for a null binder, else the in-process object registered under the descriptor. */
  public static VideoController asInterface(IBinder binder) {
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    return local instanceof VideoController ? (VideoController) local : null;
  }
}
