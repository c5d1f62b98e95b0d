// Stand-in for com.hsalf.smilerating.SmileRating (the smiley rating widget library): five faces from
// terrible to great drawn with the project's MorphingView geometry; a tap selects a face and reports
// smiley 0-4 to the OnSmileySelectionListener and level 1-5 to the OnRatingSelectedListener,
// reselected when the same face is tapped again.
package com.hsalf.smilerating;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.MorphingView;

public class SmileRating extends MorphingView {

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final FloatEvaluator evaluator = new FloatEvaluator();
    private PetalBuilder builder;
    private int selected = -1;
    private OnSmileySelectionListener smileyListener;
    private OnRatingSelectedListener ratingListener;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        smileyListener = listener;
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        ratingListener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(width / indices.length, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        builder = PetalBuilder.create(faceSize(), faceSize());
    }

    private int faceSize() {
        return Math.min(getWidth() / indices.length, getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) indices.length, size = faceSize();
        for (int i : indices) {
            float left = i * cell + (cell - size) / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selected ? 0xFFFFC107 : 0xFFDDDDDD);
            canvas.drawCircle(left + size / 2, size / 2, size * .48f, paint);
            paint.setColor(0xFF353431);
            // The petal shape with the face's id is its mouth; offset shifts it into the face.
            canvas.drawPath(interpolatePath(left, 1, path, builder.getShape(i), builder.getShape(i),
                    evaluator), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size * .05f);
            path.reset();
            for (int eye = 0; eye < 2; eye++) {
                // Arc 0 keeps its angles, arc 1 takes them mirrored: frowning eyes turn round as
                // the face gets happier.
                ArcInfo arc = ArcInterpolator.interpolateArc(builder.getArc(eye), evaluator, i % 2, i / 2);
                arc.center.x = left + size * (eye == 0 ? .33f : .67f);
                arc.center.y = size * .4f;
                arc.radius = size * .07f;
                arc.addArcTo(path);
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int smiley = Math.min(indices.length - 1, Math.max(0, (int) (event.getX() * indices.length / getWidth())));
            boolean reselected = smiley == selected;
            selected = smiley;
            invalidate();
            if (smileyListener != null) smileyListener.onSmileySelected(smiley, reselected);
            if (ratingListener != null) ratingListener.onRatingSelected(smiley + 1, reselected);
        }
        return true;
    }
}
