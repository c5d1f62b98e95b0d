/*
 * Binder contract for one native app-install ad. It exposes the ad's text, star rating, store,
 * price, icon, images, media and advertiser views, video controller and extras. It also has calls
 * that record impressions and clicks and that track or untrack views passed as ObjectWrapper
 * handles. Only the impression, click, tracking and destroy calls declare RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAppInstallAdMapper extends IInterface {
  void recordImpression(ObjectWrapper wrapper) throws RemoteException;

  void handleClick(ObjectWrapper wrapper) throws RemoteException;

  void untrackView(ObjectWrapper wrapper) throws RemoteException;

  boolean hasVideoContent();

  boolean isOverrideClickHandling();

  void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

  Bundle getExtras();

  VideoController getVideoController();

  ObjectWrapper getMediaView();

  AdChoicesInfo getAdChoicesContent();

  String getHeadline();

  List getImages();

  String getBody();

  NativeAdImage getIcon();

  ObjectWrapper getAdvertiserView();

  String getCallToAction();

  ObjectWrapper getAdWebView();

  double getStarRating();

  String getStore();

  String getPrice();

  void destroy() throws RemoteException;
}
