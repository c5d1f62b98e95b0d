/*
 * Subclasses VideoControllerStub so it can be handed out over Binder in place of a working
 * controller. The only state it keeps is a single callbacks reference, shared by the getter and
 * the setter.
 */
package unnamed;

import android.os.RemoteException;

/** Video controller without a player: only the lifecycle callbacks are kept, everything else fails. */
public final class PlaceholderVideoController extends VideoControllerStub {
  /**
   * Monitor for both callback accessors, so a get never runs alongside a set.
   */
  private final Object lock = new Object();
  /**
   * Starts null, so getVideoLifecycleCallbacks returns null until a set call happens.
   */
  private volatile VideoLifecycleCallbacks lifecycleCallbacks;

  @Override
  public final float getAspectRatio() throws RemoteException {
    // Throws rather than returning a number, so a caller gets an error instead of an invented
    // ratio.
    throw new RemoteException();
  }

  @Override
  public final float getCurrentTime() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void mute(boolean muted) throws RemoteException {
    // Commands fail the same way; nothing is muted, played or paused.
    throw new RemoteException();
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isClickToExpandEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    synchronized(this.lock) {
      return this.lifecycleCallbacks;
    }
  }

  @Override
  public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    synchronized(this.lock) {
      this.lifecycleCallbacks = callbacks;
    }
  }
}
