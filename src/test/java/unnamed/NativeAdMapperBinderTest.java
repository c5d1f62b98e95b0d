/*
 * Checks the mediation mapper Binder stubs and proxies in both directions. Content and Unified are
 * stubs that answer with fixed values, hand out the shared fixtures only when full is true, and
 * log each call they receive. Wrapping one in its proxy sends every method as a transaction with
 * its own code, so a wrong code shows up as a wrong answer or a wrong log entry. Recorder plays
 * the remote side for the app-install proxy to pin its codes and how it reads replies, and call()
 * sends raw codes to see which ones a stub refuses.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mapper stubs answer through their proxies across a Binder, code by code. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdMapperBinderTest {
  /**
   * These are three separate instances, so the tests can tell which wrapper came back or was
   * logged where.
   */
  final ObjectWrapper w1 = new ObjectWrapper.Stub() {}, w2 = new ObjectWrapper.Stub() {},
      w3 = new ObjectWrapper.Stub() {};
  final NativeAdImage image = new NativeAdImageStub() {};
  final VideoController video = new PlaceholderVideoController();
  final AdChoicesInfo choices = new AdChoicesInfoStub() {};
  /**
   * One Bundle is shared by the stubs, and the tests that need content put a key in it first.
   */
  final Bundle extras = new Bundle();

  /** Answers every call with its own value; with full == false every object answer is null. */
  class Content extends NativeContentAdMapperStub {
    final boolean full;
    /**
     * Records each call's name followed by its wrapper arguments in arrival order, so a test
     * compares the whole sequence as one list.
     */
    final List<Object> calls = new ArrayList<>();
    Content(boolean full) { this.full = full; }
    public String getHeadline() { return "headline"; }
    public List getImages() { return Arrays.asList("i1", "i2"); }
    public String getBody() { return "body"; }
    public NativeAdImage getLogo() { return full ? image : null; }
    public String getCallToAction() { return "cta"; }
    public String getAdvertiser() { return "advertiser"; }
    /**
     * The two booleans differ, so a proxy that used one method's code for the other would fail the
     * comparison.
     */
    public boolean hasVideoContent() { return true; }
    public boolean isOverrideClickHandling() { return false; }
    public Bundle getExtras() { return full ? extras : null; }
    public ObjectWrapper getMediaView() { return full ? w1 : null; }
    public VideoController getVideoController() { return full ? video : null; }
    public AdChoicesInfo getAdChoicesContent() { return full ? choices : null; }
    public ObjectWrapper getAdChoicesView() { return full ? w2 : null; }
    public ObjectWrapper getAdvertiserView() { return full ? w3 : null; }
    public void destroy() { calls.add("destroy"); }
    public void recordImpression(ObjectWrapper w) { calls.addAll(Arrays.asList("impression", w)); }
    public void handleClick(ObjectWrapper w) { calls.addAll(Arrays.asList("click", w)); }
    public void untrackView(ObjectWrapper w) { calls.addAll(Arrays.asList("untrack", w)); }
    public void trackViews(ObjectWrapper a, ObjectWrapper b, ObjectWrapper c) {
      calls.addAll(Arrays.asList("track", a, b, c));
    }
  }

  class Unified extends UnifiedNativeAdMapperStub {
    /**
     * With full false, every getter that returns an object answers null, as in Content.
     */
    final boolean full;
    final List<Object> calls = new ArrayList<>();
    Unified(boolean full) { this.full = full; }
    public String getHeadline() { return "headline"; }
    public List getImages() { return Arrays.asList("i1", "i2"); }
    public String getBody() { return "body"; }
    public NativeAdImage getIcon() { return full ? image : null; }
    public String getCallToAction() { return "cta"; }
    public String getAdvertiser() { return "advertiser"; }
    public double getStarRating() { return 4.5; }
    public String getStore() { return "store"; }
    public String getPrice() { return "price"; }
    public VideoController getVideoController() { return full ? video : null; }
    public AdChoicesInfo getAdChoicesContent() { return full ? choices : null; }
    public ObjectWrapper getMediaView() { return full ? w1 : null; }
    public ObjectWrapper getAdChoicesView() { return full ? w2 : null; }
    public ObjectWrapper getAdWebView() { return full ? w3 : null; }
    public Bundle getExtras() { return full ? extras : null; }
    public boolean hasVideoContent() { return false; }
    public boolean isOverrideImpressionRecording() { return true; }
    public void destroy() { calls.add("destroy"); }
    public void recordImpression(ObjectWrapper w) { calls.addAll(Arrays.asList("impression", w)); }
    public void handleClick(ObjectWrapper w) { calls.addAll(Arrays.asList("click", w)); }
    public void trackViews(ObjectWrapper a, ObjectWrapper b, ObjectWrapper c) {
      calls.addAll(Arrays.asList("track", a, b, c));
    }
  }

  @Test
  public void contentMapperAnswersThroughItsProxy() {
    // The stub object itself is handed to the proxy as its binder, so each call runs as a
    // transaction within the process.
    NativeContentAdMapper mapper = new NativeContentAdMapperProxy(new Content(true));
    assertEquals("headline", mapper.getHeadline());
  }

  @Test
  public void unifiedMapperAnswersThroughItsProxy() {
    UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapperProxy(new Unified(true));
    assertEquals("store", mapper.getStore());
  }

  /** A binder that records the code of each call and answers with one reply builder for all. */
  static class Recorder extends Binder {
    /**
     * Holds the codes in order of arrival.
     */
    final List<Integer> codes = new ArrayList<>();
    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // Rejects a transaction whose token is not the app-install descriptor, so the proxy must
      // write that token first.
      data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      codes.add(code);
      reply.writeNoException();
      // Only code 7, the star rating, is answered with a double. Every other code gets a string,
      // so getPrice reads "answer 9".
      if (code == 7) reply.writeDouble(3.5); else reply.writeString("answer " + code);
      return true;
    }
  }

  @Test
  public void appInstallProxySendsEachCallWithItsCodeAndReadsTheAnswer() throws RemoteException {
    Recorder binder = new Recorder();
    NativeAppInstallAdMapper mapper = new NativeAppInstallAdMapperProxy(binder);
    assertEquals("answer 9", mapper.getPrice());
    assertEquals(3.5, mapper.getStarRating(), 0);
    mapper.destroy();
    // The recorded codes 9, 7 and 10 follow the call order price, star rating, destroy.
    assertEquals(Arrays.asList(9, 7, 10), binder.codes);
  }

  @Test
  public void everyContentCodeReachesItsOwnMethod() throws RemoteException {
    // extras is an instance field, and JUnit makes a new test instance for each test method, so
    // this test fills a fresh Bundle.
    extras.putString("k", "v");
    Content stub = new Content(true);
    NativeContentAdMapper p = new NativeContentAdMapperProxy(stub);
    assertEquals(Arrays.asList("headline", Arrays.asList("i1", "i2"), "body", "cta", "advertiser", true, false),
        Arrays.asList(p.getHeadline(), p.getImages(), p.getBody(), p.getCallToAction(), p.getAdvertiser(),
            p.hasVideoContent(), p.isOverrideClickHandling()));
    // The Bundle is compared by content, while the image, controller and AdChoices info must come
    // back as the same instances.
    assertEquals("v", p.getExtras().getString("k"));
    assertSame(image, p.getLogo());
    assertSame(video, p.getVideoController());
    assertSame(choices, p.getAdChoicesContent());
    assertEquals(Arrays.asList(w1, w2, w3), Arrays.asList(p.getMediaView(), p.getAdChoicesView(), p.getAdvertiserView()));
    p.recordImpression(w1);
    p.handleClick(w2);
    p.untrackView(w3);
    // A null middle view crosses the binder and reaches trackViews as null.
    p.trackViews(w3, null, w1);
    p.destroy();
    // The log shows that each wrapper reached the method matching its code, in call order.
    assertEquals(Arrays.asList("impression", w1, "click", w2, "untrack", w3, "track", w3, null, w1, "destroy"), stub.calls);
  }

  @Test
  public void everyUnifiedCodeReachesItsOwnMethod() throws RemoteException {
    extras.putString("k", "v");
    Unified stub = new Unified(true);
    UnifiedNativeAdMapper p = new UnifiedNativeAdMapperProxy(stub);
    // 4.5 is boxed to a Double, so it matches the Double boxed from getStarRating.
    assertEquals(Arrays.asList("headline", Arrays.asList("i1", "i2"), "body", "cta", "advertiser", 4.5, "store", "price", false, true),
        Arrays.asList(p.getHeadline(), p.getImages(), p.getBody(), p.getCallToAction(), p.getAdvertiser(),
            p.getStarRating(), p.getStore(), p.getPrice(), p.hasVideoContent(), p.isOverrideImpressionRecording()));
    assertEquals("v", p.getExtras().getString("k"));
    assertSame(image, p.getIcon());
    assertSame(video, p.getVideoController());
    assertSame(choices, p.getAdChoicesContent());
    assertEquals(Arrays.asList(w1, w2, w3), Arrays.asList(p.getMediaView(), p.getAdChoicesView(), p.getAdWebView()));
    p.recordImpression(w1);
    p.handleClick(w2);
    // Unified has no untrackView, so its log has one entry fewer than Content's.
    p.trackViews(w3, null, w1);
    p.destroy();
    assertEquals(Arrays.asList("impression", w1, "click", w2, "track", w3, null, w1, "destroy"), stub.calls);
  }

  @Test
  public void nullExtrasAndNullBindersComeBackAsNull() {
    // With full false the stubs return null for every object answer, and the proxies must hand
    // null back as well.
    NativeContentAdMapper c = new NativeContentAdMapperProxy(new Content(false));
    assertEquals(Arrays.asList(null, null, null, null, null, null, null),
        Arrays.asList(c.getExtras(), c.getLogo(), c.getVideoController(), c.getAdChoicesContent(),
            c.getMediaView(), c.getAdChoicesView(), c.getAdvertiserView()));
    UnifiedNativeAdMapper u = new UnifiedNativeAdMapperProxy(new Unified(false));
    assertEquals(Arrays.asList(null, null, null, null, null, null, null),
        Arrays.asList(u.getExtras(), u.getIcon(), u.getVideoController(), u.getAdChoicesContent(),
            u.getMediaView(), u.getAdChoicesView(), u.getAdWebView()));
  }

  /**
   * Sends one raw transaction holding only the interface token and returns what transact reports.
   * The parcels are recycled even when transact throws.
   */
  private static boolean call(IBinder stub, String descriptor, int code) throws RemoteException {
    Parcel data = Parcel.obtain(), reply = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    try {
      return stub.transact(code, data, reply, 0);
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Test
  public void unknownCodesAreRefused() throws RemoteException {
    String client = "com.google.android.gms.ads.internal.mediation.client.";
    Content content = new Content(true);
    // A refused code makes transact return false instead of throwing.
    for (int code : new int[] {1, 17, 18, 23})
      assertFalse("content " + code, call(content, client + "INativeContentAdMapper", code));
    Unified unified = new Unified(true);
    for (int code : new int[] {1, 23})
      assertFalse("unified " + code, call(unified, client + "IUnifiedNativeAdMapper", code));
    // The unified stub accepts code 19 with no arguments and routes it to destroy, which is the
    // only call logged.
    assertTrue(call(unified, client + "IUnifiedNativeAdMapper", 19));
    assertEquals(Arrays.asList("destroy"), unified.calls);
  }
}
