/*
 * Supplies the shape math for an abstract View whose outlines morph between stored shapes.
 * PetalBuilder computes five closed outlines of four cubic segments once, from the view height
 * alone, keyed by shape ids 0 to 4, and hands out ArcInfo objects cached by id. interpolatePath
 * blends two such shapes point by point into a caller's Path, while ArcInterpolator sets an
 * ArcInfo's start and sweep angles for a progress value. Both write into objects they are given
 * rather than allocating results, so a caller can reuse the same Path and ArcInfo on every step.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class MorphingView extends View {

    /**
     * Holds the values 0 to 4, the same range as the shape ids PetalBuilder stores.
     */
    protected int indices[] = {0, 1, 2, 3, 4};

    public MorphingView(Context context) {
        super(context);
    }

    public MorphingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Mutable pair of float coordinates; the builder helpers change x and y in place, so a Point
     * shared between shapes or slots changes in all of them.
     */
    public static class Point {
        public float x, y;

        public Point() {
        }

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

    /**
     * The outline starts at anchor and runs through curveA, curveB, curveC and curveD in that
     * order, each segment starting where the previous one ended; in the builder's shapes curveD[2]
     * is the anchor object itself, so the last segment ends where the outline began.
     */
    public static class PetalShape {
        /**
         * Start point of the outline
         */
        public Point anchor;

        /**
         * Control points and end point of the third cubic segment
         */
        public Point curveC[] = new Point[3];

        /**
         * Control points and end point of the fourth cubic segment
         */
        public Point curveD[] = new Point[3];

        /**
         * Control points and end point of the first cubic segment
         */
        public Point curveA[] = new Point[3];

        /**
         * Control points and end point of the second cubic segment
         */
        public Point curveB[] = new Point[3];

        /**
         * Set only by the constructors; the builder leaves it at 0 and keys shapes by map key
         * instead.
         */
        int id = 0;

        public PetalShape() {
            this(0);

        }

        public PetalShape(int id) {
            this.id = id;
        }
    }


    /**
     * Circle arc whose angles are in degrees as Path.addArc expects them: 0 degrees points along
     * positive x and positive sweeps turn clockwise on screen.
     */
    public static class ArcInfo {

        public Point center = new Point();
        public float radius, startAngle, sweepAngle;
        public int id;
        /**
         * Reused by getBounds, so every caller receives this same RectF instance.
         */
        private RectF bounds = new RectF();

        /**
         * Not public; PetalBuilder.getArc creates instances and caches them by id.
         */
        protected ArcInfo() {
        }

        public RectF getBounds() {
            // Recomputes the square around center from the current radius on each call: center
            // (50, 40) with radius 10 gives left 40, top 30, right 60, bottom 50. If center was
            // set to null, the previous bounds come back unchanged.
            if (center != null) {
                bounds.set(center.x - radius, center.y - radius,
                        center.x + radius, center.y + radius);
            }
            return bounds;
        }

        public Path addArcTo(Path path) {
            // Passing null starts a fresh Path; the caller keeps the returned one.
            if (path == null)
                path = new Path();
            // addArc adds the arc as a new contour, so no line joins it to whatever the path
            // already holds.
            path.addArc(getBounds(), startAngle,
                    sweepAngle);
            return path;
        }
    }


    /**
     * Create a new point on the given vector with the distance specified.
     *
     * @param position The start position
     * @param angle In degrees°
     * @param distance Distance between the two points
     * @return The new point
     */
    protected static Point pointAtAngle(Point position, float angle,
                                        float distance) {
        // The angle is converted to radians for cos and sin: from (10, 10) at 0 degrees and
        // distance 5 the result is (15, 10), and at 90 degrees it is (10, 15).
        float x = (float) (position.x + Math.cos(Math.toRadians(angle)) * distance);
        float y = (float) (position.y + Math.sin(Math.toRadians(angle)) * distance);
        return new Point(x, y);
    }

    /**
     * Builds the petal outline interpolated between two shapes.
     *
     * @param resultPath The current shape of the petal will be overwritten
     * @param referencePath The reference petal which holds the start values for
     *            all points.
     * @param endPath The end petal shape which holds the end values.
     * @param evaluator The FloatEvaluator which will be used to interpolate the
     *            values.
     */
    protected Path interpolatePath(float offset, float fraction,
                                   Path resultPath, PetalShape referencePath,
                                   PetalShape endPath, FloatEvaluator evaluator) {
        // Reset drops the previous outline so one Path can be passed on every call; offset shifts
        // only x coordinates, never y.
        resultPath.reset();
        // Each coordinate is start + fraction * (end - start) as FloatEvaluator computes it, so
        // fraction 0 gives referencePath, 1 gives endPath, and 0.25 between x 10 and 30 gives 15
        // before offset is added. All thirteen points of both shapes must be non-null or a
        // NullPointerException is thrown; the builder fills all thirteen.
        resultPath.moveTo(offset + evaluator.evaluate(fraction,
                referencePath.anchor.x, endPath.anchor.x),
                evaluator.evaluate(fraction, referencePath.anchor.y,
                        endPath.anchor.y));

        // A --------
        resultPath.cubicTo(offset + evaluator.evaluate(fraction,
                referencePath.curveA[0].x, endPath.curveA[0].x),
                evaluator.evaluate(fraction, referencePath.curveA[0].y,
                        endPath.curveA[0].y),
                offset + evaluator.evaluate(fraction, referencePath.curveA[1].x,
                        endPath.curveA[1].x),
                evaluator.evaluate(fraction, referencePath.curveA[1].y,
                        endPath.curveA[1].y),
                offset + evaluator.evaluate(fraction, referencePath.curveA[2].x,
                        endPath.curveA[2].x),
                evaluator.evaluate(fraction, referencePath.curveA[2].y,
                        endPath.curveA[2].y));

        // B --------
        resultPath.cubicTo(offset + evaluator.evaluate(fraction,
                referencePath.curveB[0].x, endPath.curveB[0].x),
                evaluator.evaluate(fraction, referencePath.curveB[0].y,
                        endPath.curveB[0].y),
                offset + evaluator.evaluate(fraction, referencePath.curveB[1].x,
                        endPath.curveB[1].x),
                evaluator.evaluate(fraction, referencePath.curveB[1].y,
                        endPath.curveB[1].y),
                offset + evaluator.evaluate(fraction, referencePath.curveB[2].x,
                        endPath.curveB[2].x),
                evaluator.evaluate(fraction, referencePath.curveB[2].y,
                        endPath.curveB[2].y));

        // C --------
        resultPath.cubicTo(offset + evaluator.evaluate(fraction,
                referencePath.curveC[0].x, endPath.curveC[0].x),
                evaluator.evaluate(fraction, referencePath.curveC[0].y,
                        endPath.curveC[0].y),
                offset + evaluator.evaluate(fraction, referencePath.curveC[1].x,
                        endPath.curveC[1].x),
                evaluator.evaluate(fraction, referencePath.curveC[1].y,
                        endPath.curveC[1].y),
                offset + evaluator.evaluate(fraction, referencePath.curveC[2].x,
                        endPath.curveC[2].x),
                evaluator.evaluate(fraction, referencePath.curveC[2].y,
                        endPath.curveC[2].y));

        // D --------
        resultPath.cubicTo(offset + evaluator.evaluate(fraction,
                referencePath.curveD[0].x, endPath.curveD[0].x),
                evaluator.evaluate(fraction, referencePath.curveD[0].y,
                        endPath.curveD[0].y),
                offset + evaluator.evaluate(fraction, referencePath.curveD[1].x,
                        endPath.curveD[1].x),
                evaluator.evaluate(fraction, referencePath.curveD[1].y,
                        endPath.curveD[1].y),
                offset + evaluator.evaluate(fraction, referencePath.curveD[2].x,
                        endPath.curveD[2].x),
                evaluator.evaluate(fraction, referencePath.curveD[2].y,
                        endPath.curveD[2].y));

        // close adds a line only when the last point differs from the start; for builder shapes
        // segment D already ends on the anchor.
        resultPath.close();
        // Returns the very Path it was given, so the call can be used inline.
        return resultPath;
    }

    /**
     * Reflects s through p and stores the result in out.
     */
    protected static Point reflectPoint(Point s, Point p, Point out) {
        float invert = 1;
        if (distance(s, p) < 0)
            invert = -1;
        // out becomes 2p - s, the point as far past p as s lies before it: s (1, 2) through p (3,
        // 5) gives (5, 8). out is overwritten and returned, which is why callers pass a fresh
        // Point.
        out.x = p.x + invert * (p.x - s.x);
        out.y = p.y + invert * (p.y - s.y);
        return out;
    }

    /**
     * Euclidean distance, for example 5 between (0, 0) and (3, 4).
     */
    protected static float distance(Point s, Point e) {
        return (float) Math.sqrt((s.x - e.x) * (s.x - e.x) + (s.y - e.y)
                * (s.y - e.y));
    }

    /**
     * Brings an angle into [0, 360): negatives recurse with 360 added each time, so -450 becomes
     * -90 and then 270, and values of 360 or more take the remainder, so 725 becomes 5. Adding
     * 0.0F turns -0.0 into 0.0.
     */
    public static float normalizeAngle(float degree) {
        if (degree < 0.0F)
            return normalizeAngle(degree + 360.0F);
        else if (degree >= 360.0F)
            return degree % 360.0F;
        else
            return degree + 0.0F;
    }


    /**
     * Sets an ArcInfo's angles for a progress value between fixed start and end keyframes chosen
     * by arcId.
     */
    public static class ArcInterpolator {
        public static ArcInfo interpolateArc(ArcInfo arcToInterpolate,
                                             FloatEvaluator evaluator, float progress, int arcId) {
            // arcId picks the angle pair, while the arc's own id picks the orientation: id 0 takes
            // the angles as computed and any other id gets them mirrored left to right by
            // applyAngles. For arcId 0 at progress 0.5 the start is -62.5 and the sweep 275;
            // progress outside 0 to 1 extrapolates past the keyframes.
            float sA, sC;
            if (arcId == 0) {
                sA = evaluator.evaluate(progress, -35F, -90F);
                sC = evaluator.evaluate(progress, 280F, 270F);
                if (arcToInterpolate.id == 0) {
                    arcToInterpolate.startAngle = sA;
                    arcToInterpolate.sweepAngle = sC;
                } else {
                    applyAngles(arcToInterpolate, sA, sC);
                }
            } else if (1 == arcId) {
                sA = evaluator.evaluate(progress, -90F, -135F);
                // At progress 1 the sweep reaches 360, a full circle starting at -135, the same
                // angles the final branch uses.
                sC = evaluator.evaluate(progress, 270F, 360F);
                if (arcToInterpolate.id == 0) {
                    arcToInterpolate.startAngle = sA;
                    arcToInterpolate.sweepAngle = sC;
                } else {
                    applyAngles(arcToInterpolate, sA, sC);
                }
            } else {
                // Any other arc is drawn as a full circle
                arcToInterpolate.startAngle = -135F;
                arcToInterpolate.sweepAngle = 360;
            }
            // The same instance it was given, now holding the new angles.
            return arcToInterpolate;
        }

        private static void applyAngles(ArcInfo arcInfo, float startA, float sweepA) {

            // Mirrors the arc across the vertical line through its center: each angle t maps to
            // 180 - t, so an arc from start to start + sweep becomes one starting at 180 - (start
            // + sweep) with the same sweep. Start -35 with sweep 280, covering -35 to 245, becomes
            // start -65, covering -65 to 215.
            arcInfo.startAngle = -(startA + sweepA - 180F);
            arcInfo.sweepAngle = sweepA;

        }
    }

    /**
     * Computes all five petal shapes once in its constructor and keeps them, together with lazily
     * created arcs, in maps keyed by id; nothing here recalculates the shapes later, so other
     * dimensions need a new builder from create.
     */
    public static class PetalBuilder {

        /**
         * Arcs are created on first request by getArc and then shared, so every caller asking for
         * the same id mutates the same ArcInfo.
         */
        private Map<Integer, ArcInfo> arcs = new HashMap<>();
        /**
         * Filled with ids 0 to 4 by the constructor; addPetal replaces an entry when an id is
         * reused.
         */
        private Map<Integer, PetalShape> shapes = new HashMap<>();
        private float baseY;
        protected float centerX;
        private int width, height;
        private PetalBuilder(int width, int height) {
            this.width = width;
            this.height = height;
            // Both anchors come from height only: with height 200, baseY is 100 + 40 = 140 and
            // centerX is 100.
            baseY = height / 2f + height / 5f;
            centerX = height / 2f;
            // Each build method adds one shape, left under id 4, right 3, center 2, upper 1 and
            // lower 0; baseY and centerX must be set before these calls since every point is
            // derived from them.
            buildLeftPetal();
            buildRightPetal();
            buildCenterPetal();
            buildUpperPetal();
            buildLowerPetal();
        }

        /**
         * The only way to obtain a builder, since the constructor is private; each call recomputes
         * every shape.
         */
        public static PetalBuilder create(int width, int height) {
            return new PetalBuilder(width, height);
        }

        public PetalShape getShape(int shapeId) {
            // Null for an id never stored, such as 5, or for an id whose petal type matched no
            // branch in addPetal.
            return shapes.get(shapeId);
        }

        public ArcInfo getArc(int arcId) {
            // The first call for an id returns a fresh ArcInfo with center (0, 0) and zero radius
            // and angles; later calls return that same object.
            ArcInfo result = arcs.get(arcId);
            if (result == null) {
                result = new ArcInfo();
                result.id = arcId;
                arcs.put(arcId, result);
            }
            return result;
        }

        public void addPetal(Point baseOne, Point baseTwo, Point controlOne,
                             Point controlTwo, Point controlThree, int petalType, int shapeId,
                             float radius, float angle, float leafLength) {

            // petal types: 0 plain, 2 swapped, 3 radial
            if (petalType == 0) {
                // Any petalType other than 0, 2 or 3 stores nothing. Types 0 and 2 use the five
                // points and ignore radius, angle and leafLength; type 3 reads only baseOne, so
                // the other points may be null.
                addPlainPetal(baseOne, baseTwo, controlOne, controlTwo,
                        controlThree, shapeId);
            } else if (2 == petalType) {
                addSwappedPetal(baseOne, baseTwo, controlOne, controlTwo,
                        controlThree, shapeId);
            } else if (3 == petalType) {
                // Arguments are positional: this call's radius arrives as addRadialPetal's length
                // and leafLength as its radius.
                addRadialPetal(baseOne, radius, angle, leafLength, shapeId);
            }

        }

        private void addSwappedPetal(Point baseOne, Point baseTwo,
                                     Point controlOne, Point controlTwo, Point controlThree, int shapeId) {

            // Works on the caller's Points in place: after the swaps and mirroring, each pair
            // (baseTwo, controlOne) and (controlTwo, controlThree) trades places, each taking the
            // other's position reflected across the line y = baseOne.y. With baseOne.y 140,
            // controlOne (50, 135) and baseTwo (40, 120) end up as baseTwo (50, 145) and
            // controlOne (40, 160).
            float cX = baseOne.x, cY = baseOne.y;
            float tmpX;

            tmpX = baseTwo.x;
            baseTwo.x = controlOne.x;
            controlOne.x = tmpX;

            tmpX = controlThree.x;
            controlThree.x = controlTwo.x;
            controlTwo.x = tmpX;

            mirrorAcross(cY, controlTwo, controlThree);
            mirrorAcross(cY, baseTwo, controlOne);

            // From here the layout is identical to addPlainPetal, just on the moved points.
            PetalShape tmp = new PetalShape();
            tmp.anchor = controlTwo;
            tmp.curveC[2] = controlThree;

            tmp.curveD[0] = controlOne;
            tmp.curveD[1] = baseTwo;
            tmp.curveD[2] = controlTwo;

            fillOuterPoints(cX, tmp);
            shapes.put(shapeId, tmp);
        }

        private void addPlainPetal(Point baseOne, Point baseTwo,
                                   Point controlOne, Point controlTwo, Point controlThree, int shapeId) {
            // Uses the given Points themselves, not copies: controlTwo is both anchor and
            // curveD[2], controlOne and baseTwo are the last segment's control points, and
            // controlThree ends segment C. fillOuterPoints derives the remaining eight points by
            // mirroring across x = baseOne.x.
            float cX = baseOne.x, cY = baseOne.y;
            PetalShape tmp = new PetalShape();
            tmp.anchor = controlTwo;
            tmp.curveC[2] = controlThree;
            tmp.curveD[0] = controlOne;
            tmp.curveD[1] = baseTwo;
            tmp.curveD[2] = controlTwo;

            fillOuterPoints(cX, tmp);
            shapes.put(shapeId, tmp);
        }

        private void addRadialPetal(Point center, float length, float angle,
                                    float radius, int shapeId) {
            // Builds a leaf along angle: base sits radius / 2 behind center, curveD[0] and
            // curveD[1] lie length to either side of base at right angles to angle, and anchor and
            // curveC[2] lie length to either side of oT, which is radius / 6 ahead of base. From
            // buildCenterPetal with centerX 100, length is 9.4, radius 79.8 and angle 350, so base
            // is 39.9 away at 170 degrees and oT 13.3 ahead of it.
            float cX = center.x, cY = center.y;

            Point base = pointAtAngle(center, normalizeAngle(angle - 180),
                    radius / 2);
            PetalShape tmp = new PetalShape();


            tmp.curveD[0] = pointAtAngle(base, normalizeAngle(angle - 270),
                    length);
            tmp.curveD[1] = pointAtAngle(base, normalizeAngle(angle - 90),
                    length);

            Point oT = pointAtAngle(base, angle, radius / 6);
            tmp.anchor = pointAtAngle(oT, normalizeAngle(angle - 90), length);
            tmp.curveC[2] = pointAtAngle(oT,
                    normalizeAngle(angle - 270), length);
            // Sharing the anchor object as the last segment's end makes the outline finish where
            // it began.
            tmp.curveD[2] = tmp.anchor;

            // Unlike types 0 and 2, this uses fillControlPoints, which also mirrors some derived
            // points across y = center.y.
            fillControlPoints(cX, cY, tmp);
            shapes.put(shapeId, tmp);

        }

        private void fillControlPoints(float centerX, float centerY,
                                       PetalShape shape) {
            // Derives the eight points exactly as fillOuterPoints does, then for the pairs
            // (curveA[1], curveC[0]), (curveA[2], curveB[2]) and (curveB[0], curveB[1]) swaps x
            // and crosses y, so each takes the other's position reflected across y = centerY. With
            // centerY 140, a pair at (30, 130) and (70, 150) becomes (70, 130) and (30, 150).
            shape.curveA[0] =
                    reflectPoint(shape.curveD[1], shape.anchor, new Point());
            shape.curveA[1] =
                    mirrorPoint(centerX, shape.curveA[0]);
            shape.curveA[2] = mirrorPoint(centerX,
                    shape.anchor);
            shape.curveB[0] = mirrorPoint(centerX,
                    shape.curveD[1]);
            shape.curveB[1] = mirrorPoint(centerX,
                    shape.curveD[0]);
            shape.curveB[2] = mirrorPoint(centerX,
                    shape.curveC[2]);

            shape.curveC[1] = reflectPoint(
                    shape.curveD[0], shape.curveC[2], new Point());
            shape.curveC[0] = mirrorPoint(centerX,
                    shape.curveC[1]);



            // The swaps run only after every derived point exists, because mirrorPoint and
            // reflectPoint above read the points before they move.
            swapX(shape.curveA[1], shape.curveC[0]);
            mirrorAcross(centerY, shape.curveA[1],
                    shape.curveC[0]);

            swapX(shape.curveA[2], shape.curveB[2]);
            mirrorAcross(centerY, shape.curveA[2],
                    shape.curveB[2]);

            swapX(shape.curveB[0], shape.curveB[1]);
            mirrorAcross(centerY, shape.curveB[0], shape.curveB[1]);

        }

        private void fillOuterPoints(float centerX, PetalShape outer) {
            // Completes a shape symmetric about x = centerX: segment B is segment D mirrored and
            // run backwards, A and C each mirror onto themselves, and curveA[0] and curveC[1]
            // reflect the neighbouring control points through anchor and curveC[2] so the curves
            // meet there without a corner. With anchor (40, 100) and curveD[1] (30, 90), curveA[0]
            // is (50, 110), and with centerX 100 curveA[1] is (150, 110).
            outer.curveA[0] =
                    reflectPoint(outer.curveD[1], outer.anchor, new Point());


            outer.curveA[1] =
                    mirrorPoint(centerX, outer.curveA[0]);
            outer.curveA[2] =
                    mirrorPoint(centerX, outer.anchor);

            outer.curveB[0] = mirrorPoint(centerX,
                    outer.curveD[1]);
            outer.curveB[1] = mirrorPoint(centerX,
                    outer.curveD[0]);
            outer.curveB[2] = mirrorPoint(centerX,
                    outer.curveC[2]);


            outer.curveC[1] =
                    reflectPoint(outer.curveD[0], outer.curveC[2],
                            new Point());

            outer.curveC[0] =
                    mirrorPoint(centerX, outer.curveC[1]);

        }

        // Mirrors the y values of a and b across the horizontal line at base, crosswise
        private void mirrorAcross(float base, Point a, Point b) {
            // a gets 2 * base - b.y and b gets 2 * base - a.y, with a's old y saved first; base 10
            // with a.y 4 and b.y 13 gives a.y 7 and b.y 16, and x stays untouched.
            float tmpY = base - a.y;
            a.y = base - (b.y - base);
            b.y = tmpY + base;
        }
        private void swapX(Point a, Point b) {
            // Exchanges only x; paired with mirrorAcross it moves each point onto the other's
            // position reflected across the base line.
            float tmpX = a.x;
            a.x = b.x;
            b.x = tmpX;
        }

        // Returns p mirrored across the vertical line at x = base
        private Point mirrorPoint(float base, Point p) {
            // Builds a new Point and leaves p unchanged: x becomes 2 * base - p.x and y stays, so
            // base 100 maps x 30 to 170.
            Point tmp = new Point();
            reflectPoint(p, new Point(base, p.y), tmp);
            return tmp;
        }


        private void buildLeftPetal() {
            // Each point lies a tenth of the way from its base value toward centerX horizontally
            // and toward baseY vertically, as start + 0.1 * (end - start); with centerX 100 and
            // baseY 140 the second point is (36.55, 119.3). The trailing -1 values fill radius,
            // angle and leafLength, which type 0 ignores.
            final FloatEvaluator e = new FloatEvaluator();
            addPetal(new Point(centerX, baseY),
                    new Point(e.evaluate(0.1f, centerX * .295d,
                            centerX), e.evaluate(0.1f, baseY - centerX * .23d,
                            baseY)),
                    new Point(e.evaluate(0.1f, centerX * .295d,
                            centerX), e.evaluate(0.1f, baseY - centerX * .088d,
                            baseY)),
                    new Point(e.evaluate(0.1f, centerX * .591d,
                            centerX), e.evaluate(0.1f, baseY - centerX * .23d,
                            baseY)),
                    new Point(e.evaluate(0.1f, centerX * .591d,
                            centerX), e.evaluate(0.1f, baseY + centerX * .118,
                            baseY)), 0, // type
                    4, -1, -1, -1);


        }
        private void buildRightPetal() {
            // Same construction as buildLeftPetal but a fifth of the way toward centerX and baseY,
            // with other offsets, stored as a plain petal under id 3.
            final FloatEvaluator e = new FloatEvaluator();
            addPetal(new Point(centerX, baseY),
                    new Point(e.evaluate(0.2f, centerX * .414d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .24d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .355d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .029d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .65d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .118,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .591d,
                            centerX), e.evaluate(0.2f, baseY + centerX * .118,
                            baseY)), 0, // type
                    3, -1, -1, -1);

        }
        private void buildCenterPetal() {
            // Type 3 reads only the first point, so the nulls are never touched.
            addPetal(new Point(centerX, baseY), null, null, null, null,
                    3, 2,
                    centerX * .094f, 350, centerX * .798f);


        }

        private void buildUpperPetal() {
            // Same input points as buildRightPetal, but type 2 swaps them and reflects them across
            // y = baseY before storing the shape under id 1.
            final FloatEvaluator e = new FloatEvaluator();
            addPetal(new Point(centerX, baseY),
                    new Point(e.evaluate(0.2f, centerX * .414d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .24d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .355d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .029d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .65d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .118,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .591d,
                            centerX), e.evaluate(0.2f, baseY + centerX * .118,
                            baseY)), 2, 1, -1,
                    -1, -1);


        }
        private void buildLowerPetal() {
            // Built from the same points and type as buildUpperPetal, stored under id 0.
            final FloatEvaluator e = new FloatEvaluator();
            addPetal(new Point(centerX, baseY),
                    new Point(e.evaluate(0.2f, centerX * .414d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .24d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .355d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .029d,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .65d,
                            centerX), e.evaluate(0.2f, baseY - centerX * .118,
                            baseY)),
                    new Point(e.evaluate(0.2f, centerX * .591d,
                            centerX), e.evaluate(0.2f, baseY + centerX * .118,
                            baseY)), 2, 0,
                    -1, -1, -1);

        }

    }
}
