/*
 * Declares the operations a content-style native ad mapper offers over Binder: getters for the
 * ad's text, images and views, plus impression, click and view-tracking calls.
 * NativeContentAdMapperProxy sends these calls and NativeContentAdMapperStub answers them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeContentAdMapper extends IInterface {
  ObjectWrapper getAdvertiserView();

  void destroy() throws RemoteException;

  Bundle getExtras();

  VideoController getVideoController();

  ObjectWrapper getMediaView();

  String getHeadline();

  List getImages();

  String getBody();

  NativeAdImage getLogo();

  String getCallToAction();

  String getAdvertiser();

  boolean hasVideoContent();

  void recordImpression(ObjectWrapper wrapper) throws RemoteException;

  void handleClick(ObjectWrapper wrapper) throws RemoteException;

  void untrackView(ObjectWrapper wrapper) throws RemoteException;

  boolean isOverrideClickHandling();

  /**
   * The three wrappers are positional; proxy and stub keep the same order.
   */
  void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

  AdChoicesInfo getAdChoicesContent();

  ObjectWrapper getAdChoicesView();
}
