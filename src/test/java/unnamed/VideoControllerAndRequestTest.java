/*
 * Checks that PlaceholderVideoController keeps its lifecycle callbacks but fails each playback
 * call with RemoteException, and that MediationAdRequest returns each constructor argument from
 * the matching getter.
 */
package unnamed;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The placeholder video controller and the mediation ad request. */
@RunWith(RobolectricTestRunner.class)
public class VideoControllerAndRequestTest {
  /**
   * Lets the VideoController methods, which throw RemoteException, be listed as method references
   * in one array.
   */
  interface Call { void run(VideoController c) throws RemoteException; }

  @Test
  public void placeholderControllerKeepsTheLifecycleCallbacks() {
    // asInterface is given the placeholder as its binder, and the calls go through the result.
    VideoController controller = VideoControllerStub.asInterface(new PlaceholderVideoController());
    VideoLifecycleCallbacks callbacks = () -> null;
    controller.setVideoLifecycleCallbacks(callbacks);
    assertSame(callbacks, controller.getVideoLifecycleCallbacks());
  }

  @Test
  public void placeholderControllerFailsEveryPlaybackCall() {
    // Each entry calls one playback method, and the index in the message names any that did not
    // throw.
    Call[] calls = {VideoController::getAspectRatio, VideoController::getCurrentTime, VideoController::getDuration,
        c -> c.mute(true), VideoController::play, VideoController::pause, VideoController::isMuted,
        VideoController::isClickToExpandEnabled, VideoController::isCustomControlsEnabled,
        VideoController::getPlaybackState};
    VideoController controller = new PlaceholderVideoController();
    for (int i = 0; i < calls.length; i++) {
      final Call call = calls[i];
      assertThrows("call " + i, RemoteException.class, () -> call.run(controller));
    }
  }

  @Test
  public void mediationAdRequestHoldsItsTargetingData() {
    Date birthday = new Date(0);
    Set<String> keywords = Collections.singleton("songs");
    Location location = new Location("gps");
    // The arguments map in order to the getters below; for example, gender is 2 and the
    // child-directed tag is 1.
    AdRequestInfo request = new MediationAdRequest(birthday, 2, keywords, location, true, 1, false);
    assertEquals(Arrays.asList(birthday, 2, keywords, location, true, 1, false),
        Arrays.asList(request.getBirthday(), request.getGender(), request.getKeywords(), request.getLocation(),
            request.isTesting(), request.getTaggedForChildDirectedTreatment(), request.isDesignedForFamilies()));
  }
}
