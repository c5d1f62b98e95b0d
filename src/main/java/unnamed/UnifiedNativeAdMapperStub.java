/*
 * Dispatches incoming Binder transactions for UnifiedNativeAdMapper to the abstract methods a
 * subclass provides. Codes 2 to 18 are getters: each calls the method, writes the no-exception
 * marker and then the one value. Codes 19 to 22 are actions that first rebuild any ObjectWrapper
 * arguments from strong binders and reply with only the marker. Codes outside 2 to 22 return
 * false, and the numbering matches UnifiedNativeAdMapperProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends StubBase implements UnifiedNativeAdMapper {
  public UnifiedNativeAdMapperStub() {
    // UnifiedNativeAdMapperProxy passes the identical descriptor string.
    super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 2:
        // An exception from the getter propagates before writeNoException, leaving the reply
        // without the marker.
        String headline = this.getHeadline();
        // The marker precedes the value, which is the layout Parcel.readException expects on the
        // reading side.
        reply.writeNoException();
        reply.writeString(headline);
        break;
      case 3:
        List images = this.getImages();
        reply.writeNoException();
        reply.writeList(images);
        break;
      case 4:
        String body = this.getBody();
        reply.writeNoException();
        reply.writeString(body);
        break;
      case 5:
        NativeAdImage icon = this.getIcon();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, icon);
        break;
      case 6:
        String callToAction = this.getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        break;
      case 7:
        String advertiser = this.getAdvertiser();
        reply.writeNoException();
        reply.writeString(advertiser);
        break;
      case 8:
        double starRating = this.getStarRating();
        reply.writeNoException();
        // writeDouble pairs with readDouble in the proxy's getStarRating.
        reply.writeDouble(starRating);
        break;
      case 9:
        String store = this.getStore();
        reply.writeNoException();
        reply.writeString(store);
        break;
      case 10:
        String price = this.getPrice();
        reply.writeNoException();
        reply.writeString(price);
        break;
      case 11:
        VideoController videoController = this.getVideoController();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, videoController);
        break;
      case 12:
        AdChoicesInfo adChoicesContent = this.getAdChoicesContent();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adChoicesContent);
        break;
      case 13:
        ObjectWrapper mediaView = this.getMediaView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, mediaView);
        break;
      case 14:
        ObjectWrapper adChoicesView = this.getAdChoicesView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adChoicesView);
        break;
      case 15:
        ObjectWrapper adWebView = this.getAdWebView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adWebView);
        break;
      case 16:
        Bundle extras = this.getExtras();
        reply.writeNoException();
        // ParcelHelper.writeParcelable pairs with readParcelable and Bundle.CREATOR in the proxy's
        // getExtras.
        ParcelHelper.writeParcelable(reply, extras);
        break;
      case 17:
        boolean hasVideo = this.hasVideoContent();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, hasVideo);
        break;
      case 18:
        boolean overrideImpression = this.isOverrideImpressionRecording();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, overrideImpression);
        break;
      case 19:
        // destroy takes no arguments and returns nothing, so only the marker is written.
        this.destroy();
        reply.writeNoException();
        break;
      case 20:
        this.recordImpression(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 21:
        // The three binders are read in the order the proxy wrote them; reordering these lines
        // would pass each view as the wrong parameter.
        ObjectWrapper first = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ObjectWrapper second = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ObjectWrapper third = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        this.trackViews(first, second, third);
        reply.writeNoException();
        break;
      case 22:
        // Code 22 is handleClick in this interface, though NativeContentAdMapperStub uses 22 for
        // trackViews.
        this.handleClick(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      default:
        // Any other code, including 0, 1 and anything above 22, is reported as unhandled and
        // leaves reply untouched.
        return false;
    }

    return true;
  }
}
