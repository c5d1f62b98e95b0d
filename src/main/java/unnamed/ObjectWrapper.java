package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
  abstract class Stub extends StubBase implements ObjectWrapper {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public Stub() {
      super(DESCRIPTOR);
    }

    /** Null for a null binder, else the in-process object registered under the descriptor. */
    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof ObjectWrapper ? (ObjectWrapper) local : null;
    }
  }
}
