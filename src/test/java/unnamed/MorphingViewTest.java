/*
 * Checks the geometry helpers behind the rating faces. It covers angle normalization and point
 * reflection, and the arcs that PetalBuilder hands out and ArcInterpolator rewrites in place. It
 * also covers the five petal shapes a builder produces and the path SmileRating builds between two
 * petals. Coordinates are compared within E.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.FloatEvaluator;
import android.graphics.Path;
import android.graphics.RectF;

import com.hsalf.smilerating.SmileRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face geometry the rating widget draws with. */
@RunWith(RobolectricTestRunner.class)
public class MorphingViewTest {
  /**
   * This is the tolerance for every float comparison; the fixed points below are given to three
   * decimals.
   */
  private static final float E = 1e-3f;
  private final FloatEvaluator evaluator = new FloatEvaluator();

  private static void assertPoint(float x, float y, MorphingView.Point p) {
    assertEquals(x, p.x, E);
    assertEquals(y, p.y, E);
  }

  @Test
  public void anglesAndReflection() {
    // Angles are brought into [0, 360): -450 + 720 = 270, 370 - 360 = 10, and 360 itself becomes
    // 0.
    assertEquals(270f, MorphingView.normalizeAngle(-450), E);
    assertEquals(10f, MorphingView.normalizeAngle(370), E);
    assertEquals(0f, MorphingView.normalizeAngle(360), E);
    assertEquals(359f, MorphingView.normalizeAngle(359), E);
    // reflectPoint mirrors the first point through the second, so the returned point has x = 2 * 3
    // - 1 = 5 and keeps y = 2.
    assertPoint(5, 2, MorphingView.reflectPoint(new MorphingView.Point(1, 2), new MorphingView.Point(3, 2),
        new MorphingView.Point()));
  }

  @Test
  public void arcsInterpolateBetweenTheirAnglePairs() {
    MorphingView.PetalBuilder builder = MorphingView.PetalBuilder.create(100, 100);
    MorphingView.ArcInfo direct = builder.getArc(0), mirrored = builder.getArc(1);
    // getArc hands back the same ArcInfo on each call and interpolateArc writes into it, so each
    // call below overwrites the previous angles.
    assertSame(direct, builder.getArc(0));
    MorphingView.ArcInterpolator.interpolateArc(direct, evaluator, 0.5f, 0);
    assertEquals(-62.5f, direct.startAngle, E);
    assertEquals(275f, direct.sweepAngle, E);
    // An arc whose id is not 0 is reflected across the vertical axis: -35..245 becomes -65..215.
    MorphingView.ArcInterpolator.interpolateArc(mirrored, evaluator, 0, 0);
    assertEquals(-65f, mirrored.startAngle, E);
    assertEquals(280f, mirrored.sweepAngle, E);
    MorphingView.ArcInterpolator.interpolateArc(direct, evaluator, 1, 1);
    assertEquals(-135f, direct.startAngle, E);
    assertEquals(360f, direct.sweepAngle, E);
    MorphingView.ArcInterpolator.interpolateArc(mirrored, evaluator, 0, 7);
    assertEquals(-135f, mirrored.startAngle, E);
    assertEquals(360f, mirrored.sweepAngle, E);
  }

  @Test
  public void petalsAreClosedSmoothAndSymmetric() {
    MorphingView.PetalBuilder builder = MorphingView.PetalBuilder.create(300, 100);
    // Only ids 0 to 4 have a shape; id 5 gives null.
    assertNull(builder.getShape(5));
    for (int id = 0; id < 5; id++) {
      MorphingView.PetalShape s = builder.getShape(id);
      // curveD ends on the very anchor object, so the outline closes.
      assertSame("closes on its anchor " + id, s.anchor, s.curveD[2]);
      // Smooth joins: A leaves the anchor opposite to how D arrives there, likewise C and D at C's end.
      assertPoint(2 * s.anchor.x - s.curveD[1].x, 2 * s.anchor.y - s.curveD[1].y, s.curveA[0]);
      assertPoint(2 * s.curveC[2].x - s.curveD[0].x, 2 * s.curveC[2].y - s.curveD[0].y, s.curveC[1]);
      // The mirror line is at half the height 100, not at half the width 300. The center petal, id
      // 2, is tested for point symmetry instead.
      if (id != 2) assertPoint(100 - s.anchor.x, s.anchor.y, s.curveA[2]); // mirrored across x = 50
    }
    assertPoint(31.595f, 59.65f, builder.getShape(4).anchor);
    // Upper and lower are the right petal with its points swapped in x and mirrored about baseY 70.
    MorphingView.PetalShape right = builder.getShape(3), lower = builder.getShape(0);
    // 140 is twice baseY 70, so y maps to 140 - y. The lower petal's anchor sits where the right
    // petal's C ends, and its C ends at the right petal's anchor.
    assertPoint(right.curveC[2].x, 140 - right.curveC[2].y, lower.anchor);
    assertPoint(right.anchor.x, 140 - right.anchor.y, lower.curveC[2]);
    assertPoint(right.curveD[0].x, 140 - right.curveD[0].y, lower.curveD[1]);
    // The second petal starts at the same anchor as the lower one.
    assertPoint(lower.anchor.x, lower.anchor.y, builder.getShape(1).anchor);
    // The radial center petal at 350 degrees is point-symmetric about (50, 70).
    MorphingView.PetalShape center = builder.getShape(2);
    assertPoint(36.086f, 67.681f, center.anchor);
    // Point symmetry about (50, 70) sends (x, y) to (100 - x, 140 - y). The anchor maps to the end
    // of B, and the end of C maps to the end of A.
    assertPoint(100 - center.anchor.x, 140 - center.anchor.y, center.curveB[2]);
    assertPoint(100 - center.curveC[2].x, 140 - center.curveC[2].y, center.curveA[2]);
  }

  @Test
  public void interpolatedPathIsShiftedInXAndRebuiltOnEachCall() {
    // interpolatePath is called on a real SmileRating built from the Robolectric application with
    // no attributes.
    SmileRating view = new SmileRating(RuntimeEnvironment.getApplication(), null);
    MorphingView.PetalShape great = MorphingView.PetalBuilder.create(100, 100).getShape(4);
    // All geometry scales with the height, so this is the same petal twice as large.
    MorphingView.PetalShape twice = MorphingView.PetalBuilder.create(200, 200).getShape(4);
    RectF first = new RectF(), bounds = new RectF();
    // At fraction 1 the result is the second shape, great. If it were twice, the halfway path
    // below would be 0.75 of first instead of 1.5.
    view.interpolatePath(0, 1, new Path(), twice, great, evaluator).computeBounds(first, true);
    Path path = new Path();
    view.interpolatePath(0, 0.5f, path, great, twice, evaluator).computeBounds(bounds, true);
    // Points move linearly, so halfway between sizes 1 and 2 gives size 1.5; if first.left were
    // 20, the expected left would be 30.
    assertEquals(1.5f * first.left, bounds.left, E);
    assertEquals(1.5f * first.bottom, bounds.bottom, E);
    // The same Path is passed again, and the bounds must equal first moved 10 in x only. That
    // holds only if the path is reset rather than added to, with the first argument acting as a
    // horizontal offset.
    view.interpolatePath(10, 0.5f, path, great, great, evaluator).computeBounds(bounds, true);
    assertEquals(first.left + 10, bounds.left, E);
    assertEquals(first.right + 10, bounds.right, E);
    assertEquals(first.top, bounds.top, E);
    assertEquals(first.bottom, bounds.bottom, E);
  }
}
