/*
 * Receives Binder transactions for NativeContentAdMapper and hands each code to the abstract
 * method a subclass implements. For a getter it calls the method, writes the no-exception marker,
 * then writes the value. For an action it first rebuilds any ObjectWrapper arguments from strong
 * binders in the request, calls the method and writes only the marker. Codes match
 * NativeContentAdMapperProxy, and unknown codes, including 17 and 18, return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeContentAdMapperStub extends StubBase implements NativeContentAdMapper {
  public NativeContentAdMapperStub() {
    // The descriptor must be the same string NativeContentAdMapperProxy uses.
    super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  @Override
  protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 2:
        // The getter runs before writeNoException, so if it throws, the reply gets no marker and
        // the exception leaves onCustomTransact.
        String headline = this.getHeadline();
        // writeNoException goes first, the layout Parcel.readException expects before the value on
        // the calling side.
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
        NativeAdImage logo = this.getLogo();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, logo);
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
        this.destroy();
        reply.writeNoException();
        break;
      case 9:
        // The request carries one strong binder, which is wrapped with
        // ObjectWrapper.Stub.asInterface before recordImpression sees it.
        this.recordImpression(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 10:
        this.handleClick(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 11:
        boolean hasVideo = this.hasVideoContent();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, hasVideo);
        break;
      case 12:
        boolean overrideClick = this.isOverrideClickHandling();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, overrideClick);
        break;
      case 13:
        Bundle extras = this.getExtras();
        reply.writeNoException();
        ParcelHelper.writeParcelable(reply, extras);
        break;
      case 14:
        this.untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 15:
        ObjectWrapper mediaView = this.getMediaView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, mediaView);
        break;
      case 16:
        VideoController videoController = this.getVideoController();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, videoController);
        break;
      case 17:
      case 18:
      default:
        // Codes 17, 18 and any code not listed end here; false tells the caller of
        // onCustomTransact the code was not handled, and nothing is written to reply.
        return false;
      case 19:
        AdChoicesInfo adChoicesContent = this.getAdChoicesContent();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adChoicesContent);
        break;
      case 20:
        ObjectWrapper adChoicesView = this.getAdChoicesView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adChoicesView);
        break;
      case 21:
        ObjectWrapper advertiserView = this.getAdvertiserView();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, advertiserView);
        break;
      case 22:
        // Read in the order the proxy wrote them; reading out of order would hand each view to the
        // wrong parameter.
        ObjectWrapper first = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ObjectWrapper second = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ObjectWrapper third = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        this.trackViews(first, second, third);
        // The last case needs no break: control leaves the switch and reaches return true.
        reply.writeNoException();
    }

    // Reached by every handled code, after its reply is written.
    return true;
  }
}
