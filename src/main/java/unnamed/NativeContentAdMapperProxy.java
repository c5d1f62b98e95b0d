/*
 * Sends every NativeContentAdMapper call across Binder to whatever stub serves the same
 * descriptor, such as NativeContentAdMapperStub. Actions write their ObjectWrapper arguments into
 * the request parcel and use transactNoResult. Getters send a request with no arguments through
 * transactWithReply, read one value from the reply and recycle it. The codes mirror the switch in
 * NativeContentAdMapperStub one for one (getLogo, for example, is 5 on both sides), so a change to
 * either side must be made to both.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends ProxyBase implements NativeContentAdMapper {
  NativeContentAdMapperProxy(IBinder binder) {
    // Must match the descriptor NativeContentAdMapperStub passes to StubBase, or the two sides
    // name different interfaces.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  @Override
  public final String getHeadline() {
    Parcel reply = this.transactWithReply(2, this.obtainData());
    // readString returns null if the remote side wrote a null headline; the value is taken before
    // the parcel is recycled.
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void recordImpression(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    // The wrapper travels as a strong binder; the stub's case 9 reads it with readStrongBinder and
    // rebuilds it through ObjectWrapper.Stub.asInterface.
    ParcelHelper.writeStrongInterface(data, wrapper);
    this.transactNoResult(9, data);
  }

  @Override
  public final void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, first);
    ParcelHelper.writeStrongInterface(data, second);
    ParcelHelper.writeStrongInterface(data, third);
    // This is code 22 here but 21 in UnifiedNativeAdMapperProxy; the stub reads first, second and
    // third in this order.
    this.transactNoResult(22, data);
  }

  @Override
  public final List getImages() {
    Parcel reply = this.transactWithReply(3, this.obtainData());
    // The stub fills this with Parcel.writeList, so items come back in the list's order.
    ArrayList result = ParcelHelper.readArrayList(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void handleClick(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    this.transactNoResult(10, data);
  }

  @Override
  public final String getBody() {
    Parcel reply = this.transactWithReply(4, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void untrackView(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    this.transactNoResult(14, data);
  }

  @Override
  public final NativeAdImage getLogo() {
    Parcel reply = this.transactWithReply(5, this.obtainData());
    NativeAdImage result = NativeAdImageStub.asInterface(reply.readStrongBinder());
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
  public final String getAdvertiser() {
    Parcel reply = this.transactWithReply(7, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void destroy() throws RemoteException {
    // No reply value is read; the stub's case 8 writes only the no-exception marker.
    this.transactNoResult(8, this.obtainData());
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel reply = this.transactWithReply(11, this.obtainData());
    // The stub's case 11 writes this through ParcelHelper.writeBoolean, the counterpart of
    // readBoolean here.
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isOverrideClickHandling() {
    Parcel reply = this.transactWithReply(12, this.obtainData());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getExtras() {
    Parcel reply = this.transactWithReply(13, this.obtainData());
    // Paired with ParcelHelper.writeParcelable in the stub's case 13; Bundle.CREATOR rebuilds the
    // bundle on this side.
    Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getMediaView() {
    Parcel reply = this.transactWithReply(15, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final VideoController getVideoController() {
    Parcel reply = this.transactWithReply(16, this.obtainData());
    VideoController result = VideoControllerStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final AdChoicesInfo getAdChoicesContent() {
    // Codes jump from 16 to 19 because the stub answers 17 and 18 with false, so no method here
    // sends them.
    Parcel reply = this.transactWithReply(19, this.obtainData());
    AdChoicesInfo result = AdChoicesInfoStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getAdChoicesView() {
    Parcel reply = this.transactWithReply(20, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getAdvertiserView() {
    Parcel reply = this.transactWithReply(21, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
