/*
 * Binder interface for an ad's video playback: play, pause, mute, timing, aspect ratio, control
 * flags, a playback state code and lifecycle callbacks. Only the callback getter and setter omit
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
  float getAspectRatio() throws RemoteException;

  float getCurrentTime() throws RemoteException;

  float getDuration() throws RemoteException;

  void mute(boolean muted) throws RemoteException;

  void play() throws RemoteException;

  void pause() throws RemoteException;

  boolean isMuted() throws RemoteException;

  boolean isClickToExpandEnabled() throws RemoteException;

  boolean isCustomControlsEnabled() throws RemoteException;

  int getPlaybackState() throws RemoteException;

  VideoLifecycleCallbacks getVideoLifecycleCallbacks();

  void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);
}
