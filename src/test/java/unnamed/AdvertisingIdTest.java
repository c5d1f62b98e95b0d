/*
 * Checks how AdvertisingIdStub.asInterface picks between a local service and an
 * AdvertisingIdProxy, and what that proxy writes to and reads from a binder. Remote stands in for
 * the remote service: it enforces the interface name, records each transaction code and answers
 * from a stored flag.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id service in-process and through its proxy. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
  /**
   * The proxy must write this exact name; otherwise enforceInterface in onTransact rejects the
   * call.
   */
  static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

  /** A remote service: answers code 1 with an id, 2 with the flag it was sent, 6 with its flag. */
  static class Remote extends Binder {
    final List<Integer> codes = new ArrayList<>();
    boolean limited;
    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.enforceInterface(DESCRIPTOR);
      codes.add(code);
      reply.writeNoException();
      if (code == 1) reply.writeString("id-42");
      // Code 2 stores the flag it is sent and sends it back; code 6 only reports the stored flag.
      if (code == 2) limited = data.readInt() != 0;
      if (code == 2 || code == 6) reply.writeInt(limited ? 1 : 0);
      return true;
    }
  }

  @Test
  public void asInterfaceGivesTheLocalServiceOrAProxy() throws RemoteException {
    AdvertisingIdStub local = new AdvertisingIdStub() {
      public String getId() { return "local"; }
      public boolean setLimitAdTrackingEnabled(boolean enable) { return enable; }
      public boolean isLimitAdTrackingEnabled() { return false; }
    };
    // A local implementation is expected back as the same object, and a null binder gives null.
    assertSame(local, AdvertisingIdStub.asInterface(local));
    assertNull(AdvertisingIdStub.asInterface(null));
    // A plain Binder holds no local implementation, so it must be wrapped in a proxy that makes
    // the real transactions.
    AdvertisingIdService proxy = AdvertisingIdStub.asInterface(new Remote());
    assertTrue(proxy instanceof AdvertisingIdProxy);
    assertEquals("id-42", proxy.getId());
  }

  @Test
  public void proxyWritesTheFlagItIsGivenAndReadsTheAnswers() throws RemoteException {
    Remote remote = new Remote();
    AdvertisingIdService proxy = new AdvertisingIdProxy(remote);
    // Setting true sends code 2 with 1, and the reply 1 returns true; code 6 then reports true.
    assertTrue(proxy.setLimitAdTrackingEnabled(true));
    assertTrue(proxy.isLimitAdTrackingEnabled());
    assertFalse(proxy.setLimitAdTrackingEnabled(false));
    assertFalse(remote.limited);
    assertFalse(proxy.isLimitAdTrackingEnabled());
    // Each call is exactly one transaction, in call order: two sets and two reads, with no getId.
    assertEquals("[2, 6, 2, 6]", remote.codes.toString());
  }
}
