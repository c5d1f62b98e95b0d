/*
 * Binder proxy for the app-install ad mapper interface. Each method packs its arguments into the
 * parcel from obtainData and sends one transaction code through ProxyBase; each getter then
 * unpacks a single value from the reply and recycles it. ObjectWrapper arguments travel as strong
 * binders, and remote objects come back as strong binders that the matching stub's asInterface
 * turns back into typed objects. The integer codes are this interface's own numbering and must
 * agree with whatever stub answers it, so they cannot be carried over between mapper types.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends ProxyBase implements NativeAppInstallAdMapper {
  NativeAppInstallAdMapperProxy(IBinder binder) {
    // Binds this proxy to the given binder under the interface descriptor; the stub on the other
    // end is expected to use the identical string.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

  @Override
  public final void recordImpression(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    // Codes are per interface: recordImpression is code 11 here but 9 in
    // NativeContentAdMapperProxy, so a method copied between proxies needs its code checked.
    this.transactNoResult(11, data);
  }

  @Override
  public final void handleClick(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    this.transactNoResult(12, data);
  }

  @Override
  public final void untrackView(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    this.transactNoResult(16, data);
  }

  @Override
  public final boolean hasVideoContent() {
    // The value is read before recycle, since the reply parcel must not be touched once it goes
    // back to the pool.
    Parcel reply = this.transactWithReply(13, this.obtainData());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isOverrideClickHandling() {
    Parcel reply = this.transactWithReply(14, this.obtainData());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
    Parcel data = this.obtainData();
    // The three wrappers are written in this fixed order and read back in the same order, so
    // swapping two writes would swap the roles of those views.
    ParcelHelper.writeStrongInterface(data, first);
    ParcelHelper.writeStrongInterface(data, second);
    ParcelHelper.writeStrongInterface(data, third);
    this.transactNoResult(22, data);
  }

  @Override
  public final Bundle getExtras() {
    Parcel reply = this.transactWithReply(15, this.obtainData());
    // Bundle.CREATOR is the Parcelable factory that rebuilds the Bundle from the reply.
    Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final VideoController getVideoController() {
    Parcel reply = this.transactWithReply(17, this.obtainData());
    // The reply holds a binder, not the object itself; asInterface turns it back into a typed
    // VideoController for the caller.
    VideoController result = VideoControllerStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getMediaView() {
    Parcel reply = this.transactWithReply(18, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final AdChoicesInfo getAdChoicesContent() {
    Parcel reply = this.transactWithReply(19, this.obtainData());
    AdChoicesInfo result = AdChoicesInfoStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getHeadline() {
    Parcel reply = this.transactWithReply(2, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final List getImages() {
    Parcel reply = this.transactWithReply(3, this.obtainData());
    // Returned as a raw ArrayList whose element types are whatever the remote side wrote into its
    // list.
    ArrayList result = ParcelHelper.readArrayList(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final String getBody() {
    Parcel reply = this.transactWithReply(4, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final NativeAdImage getIcon() {
    Parcel reply = this.transactWithReply(5, this.obtainData());
    NativeAdImage result = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getAdvertiserView() {
    Parcel reply = this.transactWithReply(20, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() {
    Parcel reply = this.transactWithReply(6, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getAdWebView() {
    Parcel reply = this.transactWithReply(21, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final double getStarRating() {
    Parcel reply = this.transactWithReply(7, this.obtainData());
    // Read as a double, matching a stub that writes the rating with writeDouble.
    double result = reply.readDouble();
    reply.recycle();
    return result;
  }

  @Override
  public final String getStore() {
    Parcel reply = this.transactWithReply(8, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getPrice() {
    Parcel reply = this.transactWithReply(9, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void destroy() throws RemoteException {
    // Sends code 10 with no arguments and reads nothing back.
    this.transactNoResult(10, this.obtainData());
  }
}
