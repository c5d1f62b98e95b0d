/*
 * Declares the Binder operations of a unified native ad mapper: asset getters such as headline,
 * icon, rating, store and price, plus impression, click and view-tracking actions.
 * UnifiedNativeAdMapperProxy sends these calls and UnifiedNativeAdMapperStub answers them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UnifiedNativeAdMapper extends IInterface {
  void destroy() throws RemoteException;

  String getAdvertiser();

  void recordImpression(ObjectWrapper wrapper) throws RemoteException;

  void handleClick(ObjectWrapper wrapper) throws RemoteException;

  Bundle getExtras();

  NativeAdImage getIcon();

  String getCallToAction();

  String getHeadline();

  List getImages();

  String getBody();

  String getStore();

  String getPrice();

  VideoController getVideoController();

  AdChoicesInfo getAdChoicesContent();

  ObjectWrapper getMediaView();

  ObjectWrapper getAdChoicesView();

  double getStarRating();

  boolean hasVideoContent();

  boolean isOverrideImpressionRecording();

  /**
   * The three wrappers are positional and keep their order across the Binder call.
   */
  void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

  ObjectWrapper getAdWebView();
}
