/*
 * Forwards every UnifiedNativeAdMapper call over Binder using the transaction codes
 * UnifiedNativeAdMapperStub switches on. Actions write their ObjectWrapper arguments as strong
 * binders and call transactNoResult. Getters send no arguments, read one value from the reply of
 * transactWithReply and recycle the parcel. Methods are not in code order: destroy is 19 and
 * recordImpression is 20, while the asset getters sit at 2 to 18, so it is the code, not the
 * position in the file, that ties each method to its stub case.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends ProxyBase implements UnifiedNativeAdMapper {
  UnifiedNativeAdMapperProxy(IBinder binder) {
    // Same descriptor string as UnifiedNativeAdMapperStub, which is how the two ends agree on the
    // interface.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final void destroy() throws RemoteException {
    // Code 19 matches the stub's destroy case, and the reply carries nothing to read.
    this.transactNoResult(19, this.obtainData());
  }

  @Override
  public final String getAdvertiser() {
    Parcel reply = this.transactWithReply(7, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void recordImpression(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    // Code 20 here, where the app-install and content proxies use 11 and 9 for the same method.
    this.transactNoResult(20, data);
  }

  @Override
  public final void handleClick(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, wrapper);
    // handleClick is 22 in this interface, the code the other proxies use for trackViews, so codes
    // must be checked per interface.
    this.transactNoResult(22, data);
  }

  @Override
  public final Bundle getExtras() {
    Parcel reply = this.transactWithReply(16, this.obtainData());
    // Bundle.CREATOR rebuilds the extras that the stub's case 16 writes with
    // ParcelHelper.writeParcelable.
    Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final NativeAdImage getIcon() {
    Parcel reply = this.transactWithReply(5, this.obtainData());
    // The icon comes back as a binder, and NativeAdImageStub.asInterface gives the caller a typed
    // NativeAdImage.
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
  public final String getHeadline() {
    Parcel reply = this.transactWithReply(2, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final List getImages() {
    Parcel reply = this.transactWithReply(3, this.obtainData());
    // The stub writes this with Parcel.writeList, so the order of items is kept.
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
  public final String getStore() {
    Parcel reply = this.transactWithReply(9, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getPrice() {
    Parcel reply = this.transactWithReply(10, this.obtainData());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final VideoController getVideoController() {
    Parcel reply = this.transactWithReply(11, this.obtainData());
    // Read before recycle, since the reply must not be used once it is returned to the pool.
    VideoController result = VideoControllerStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final AdChoicesInfo getAdChoicesContent() {
    Parcel reply = this.transactWithReply(12, this.obtainData());
    AdChoicesInfo result = AdChoicesInfoStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getMediaView() {
    Parcel reply = this.transactWithReply(13, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getAdChoicesView() {
    Parcel reply = this.transactWithReply(14, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final double getStarRating() {
    Parcel reply = this.transactWithReply(8, this.obtainData());
    // Read as a double to match writeDouble in the stub's case 8.
    double result = reply.readDouble();
    reply.recycle();
    return result;
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel reply = this.transactWithReply(17, this.obtainData());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isOverrideImpressionRecording() {
    Parcel reply = this.transactWithReply(18, this.obtainData());
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
    Parcel data = this.obtainData();
    ParcelHelper.writeStrongInterface(data, first);
    ParcelHelper.writeStrongInterface(data, second);
    ParcelHelper.writeStrongInterface(data, third);
    // The stub's case 21 reads these three binders back in the same order they are written here.
    this.transactNoResult(21, data);
  }

  @Override
  public final ObjectWrapper getAdWebView() {
    Parcel reply = this.transactWithReply(15, this.obtainData());
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
