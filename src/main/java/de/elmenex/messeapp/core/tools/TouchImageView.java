/*
 * Image view that fits its bitmap into the view, centred, at zoom 1, then pans on one-finger drags
 * and pinch-zooms between minZoom and maxZoom by editing one Matrix. onMeasure derives the content
 * size, the centring offsets and the pan limits from the bitmap size recorded when an image is
 * set. ScaleListener updates currentZoom and those limits, and the touch listener clamps drags to
 * them. touchMode separates drags from pinches, and a near-stationary release triggers
 * performClick.
 */
package de.elmenex.messeapp.core.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    Context context;
    float bitmapWidth;
    float bitmapHeight;
    float contentWidth;
    float contentHeight;
    float offsetX;
    float offsetY;
    float viewWidth;
    float viewHeight;
    /**
     * How far the image may shift left or up: the scaled content size minus the view size. At zoom
     * 2, an 800-pixel-wide fitted image in a 1000-pixel view gives 1600 - 1000 = 600.
     */
    float maxTransX;
    float maxTransY;
    Matrix imageMatrix = new Matrix();
    ScaleGestureDetector scaleDetector;
    float[] matrixValues;
    /**
     * 0 when no gesture is active, 1 during a one-finger drag, 2 once a pinch has begun; moves pan
     * only in mode 1.
     */
    int touchMode = 0;
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    float minZoom = 1.0f;
    float maxZoom = 3.0f;
    float currentZoom = 1.0f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
        super.setClickable(true);
        this.context = context;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scale detector sees every event first, and the translation is read from the
                // matrix before this event changes it.
                scaleDetector.onTouchEvent(event);
                imageMatrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                PointF currentTouch = new PointF(event.getX(), event.getY());

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = 1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // After a pinch, touchMode stays 2, so further moves do not pan until a
                        // new ACTION_DOWN starts another drag.
                        if (touchMode == 1) {
                            float deltaX = currentTouch.x - lastTouch.x;
                            float deltaY = currentTouch.y - lastTouch.y;
                            float fixTransX = Math.round(contentWidth * currentZoom);
                            float fixTransY = Math.round(contentHeight * currentZoom);
                            // keep the image inside the view bounds while dragging
                            if (fixTransX < viewWidth) {
                                // Content narrower than the view cannot move sideways; only the
                                // vertical move is clamped, so y stays between -maxTransY and 0.
                                deltaX = 0;
                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -maxTransY)
                                    deltaY = -(y + maxTransY);
                            } else if (fixTransY < viewHeight) {
                                deltaY = 0;
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -maxTransX)
                                    deltaX = -(x + maxTransX);
                            } else {
                                // Each delta is cut so the translation lands exactly on the limit:
                                // with x = -550, maxTransX = 600 and a drag of -100, deltaX
                                // becomes -(-550 + 600) = -50, leaving x at -600.
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -maxTransX)
                                    deltaX = -(x + maxTransX);

                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -maxTransY)
                                    deltaY = -(y + maxTransY);
                            }
                            imageMatrix.postTranslate(deltaX, deltaY);
                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // There is no break here, so the ACTION_POINTER_UP case also runs; both
                        // only reset touchMode.
                        touchMode = 0;
                        // a release close to the press point counts as a click
                        int xDiff = (int) Math.abs(currentTouch.x - startTouch.x);
                        int yDiff = (int) Math.abs(currentTouch.y - startTouch.y);
                        // A release 2 pixels right of and 1 below the press gives diffs of 2 and 1
                        // and counts as a click; 3 pixels on either axis does not.
                        if (xDiff < 3 && yDiff < 3) {
                            performClick();
                        }
                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = 0;
                        break;
                }
                setImageMatrix(imageMatrix);
                invalidate();
                return true;
            }
        });
    }

    public void setMaxZoom(float x) {
        maxZoom = x;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each callback changes the scale by at most 5%: a reported 1.2 becomes 1.05, and 0.8
            // becomes 0.95.
            float mScaleFactor = (float) Math.min(Math.max(.95f, detector.getScaleFactor()), 1.05);
            float origScale = currentZoom;
            currentZoom *= mScaleFactor;

            // The factor is recomputed so the matrix and currentZoom stay in step: at 2.9, a 1.05
            // step would give 3.045, so the zoom becomes 3 and the factor becomes 3 / 2.9, about
            // 1.034.
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                mScaleFactor = maxZoom / origScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                mScaleFactor = minZoom / origScale;
            }

            maxTransX = (viewWidth * currentZoom) - viewWidth
                    - (2 * offsetX * currentZoom);
            maxTransY = (viewHeight * currentZoom) - viewHeight
                    - (2 * offsetY * currentZoom);

            // Only when the scaled image overflows the view in both directions is the focus point
            // kept under the fingers; otherwise scaling is centred on the view.
            if (contentWidth * currentZoom > viewWidth && contentHeight * currentZoom > viewHeight) {
                imageMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(),
                        detector.getFocusY());
            } else {
                imageMatrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2,
                        viewHeight / 2);
                // Shrinking can leave a gap at an edge, so the translation is pulled back into
                // range on one axis, chosen by whether the scaled width is below the view width.
                // The method then returns without reaching the clamp below.
                if (mScaleFactor < 1) {
                    imageMatrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];
                    if (mScaleFactor < 1) {
                        if (Math.round(contentWidth * currentZoom) < viewWidth) {
                            if (y < -maxTransY)
                                imageMatrix.postTranslate(0, -(y + maxTransY));
                            else if (y > 0)
                                imageMatrix.postTranslate(0, -y);
                        } else {
                            if (x < -maxTransX)
                                imageMatrix.postTranslate(-(x + maxTransX), 0);
                            else if (x > 0)
                                imageMatrix.postTranslate(-x, 0);
                        }
                    }
                }
                return true;
            }
            imageMatrix.getValues(matrixValues);
            float x = matrixValues[Matrix.MTRANS_X];
            float y = matrixValues[Matrix.MTRANS_Y];

            if (mScaleFactor < 1) {
                if (x < -maxTransX)
                    imageMatrix.postTranslate(-(x + maxTransX), 0);
                else if (x > 0)
                    imageMatrix.postTranslate(-x, 0);
                if (y < -maxTransY)
                    imageMatrix.postTranslate(0, -(y + maxTransY));
                else if (y > 0)
                    imageMatrix.postTranslate(0, -y);
            }
            return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Fits the whole bitmap: a 500 by 500 bitmap in a 1000 by 800 view gets scale min(2, 1.6)
        // = 1.6, an 800 by 800 image with offsetX 100 and offsetY 0.
        float scale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);
        // Each measure pass rebuilds the matrix and resets the zoom, so any pan or zoom the user
        // applied is lost on re-layout.
        currentZoom = 1;
        offsetY = (viewHeight - (scale * bitmapHeight)) / 2;
        offsetX = (viewWidth - (scale * bitmapWidth)) / 2;
        imageMatrix.postTranslate(offsetX, offsetY);
        contentWidth = viewWidth - (2 * offsetX);
        contentHeight = viewHeight - (2 * offsetY);
        maxTransX = (viewWidth * currentZoom) - viewWidth
                - (2 * offsetX * currentZoom);
        maxTransY = (viewHeight * currentZoom) - viewHeight
                - (2 * offsetY * currentZoom);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is only logged; the previous drawable and its recorded size stay in place.
        if (bm == null) {
            Log.e("View", "setImageBitmap(null)");
        } else {
            super.setImageBitmap(bm);
            bitmapWidth = bm.getWidth();
            bitmapHeight = bm.getHeight();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        BitmapDrawable bmd = (BitmapDrawable) getDrawable();
        if (bmd == null) return;
        Bitmap bm = bmd.getBitmap();
        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();
    }
}
