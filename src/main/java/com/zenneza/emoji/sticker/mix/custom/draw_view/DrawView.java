/*
 * Freehand drawing surface. Touches become smoothed paths, each kept as a stroke with its own
 * color, width and eraser flag. Every draw repaints an off-screen bitmap from white by replaying
 * all strokes, then draws that bitmap through the view matrix. Eraser strokes are painted white
 * rather than cleared, and makeWhiteTransparent builds the exported image by turning every pure
 * white pixel transparent. The bitmap size is read from saved preferences.
 */
package com.zenneza.emoji.sticker.mix.custom.draw_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import drawing.BaseCanvasView;
import drawing.DrawStroke;

import java.util.Stack;

public final class DrawView extends BaseCanvasView {


    public int strokeColor;
    public float strokeWidth;
    public final Matrix matrix;
    public Paint paint;
    public final float[] matrixValues;
    public boolean eraserMode;
    /**
     * Minimum movement in pixels, on x or on y, before a move event extends the path.
     */
    public final int touchSlop;
    public float lastX;
    public float lastY;
    /**
     * Strokes in drawing order; onDraw replays all of them on each frame, so later strokes cover
     * earlier ones.
     */
    public final Stack<DrawStroke> strokes;
    public Bitmap bitmap;
    /**
     * The path of the stroke in progress; the same object sits in the top stroke, so extending it
     * changes what onDraw replays.
     */
    public Path currentPath;
    public Canvas canvas;
    public float eraserWidth;
    public SharedPreferencesManager sharedPref;

    public final SharedPreferencesManager getSharedPref() {
        return this.sharedPref;
    }

    public final void setSharedPref(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPref = sharedPreferencesManager;
    }


    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.strokeColor = Color.BLACK;
        this.strokeWidth = 50F;
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        this.touchSlop = 5;
        this.strokes = new Stack<>();
        this.eraserWidth = 50f;
        this.initCanvas();

        initCanvas();


    }


    public final void setColor(int color) {
        this.strokeColor = color;
    }

    public final int getStrokeWidth() {
        return (int) this.strokeWidth;
    }

    public final void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    public final int getStrokeWidthEraser() {
        return (int) this.eraserWidth;
    }

    public final void setStrokeWidthEraser(int widthEraser) {
        this.eraserWidth = widthEraser;
    }

    /**
     * Returns null when nothing has been drawn. Otherwise it copies the bitmap pixel by pixel,
     * making pure white transparent whatever its alpha and keeping every other pixel. For example,
     * (255,255,255) becomes transparent while (254,255,255) stays. Since the background and eraser
     * strokes are white, both vanish, and so do white strokes the user drew.
     */
    public final Bitmap makeWhiteTransparent() {
        if (this.strokes.size() > 0) {
            Bitmap originalBitmap = this.bitmap;
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {
                    int pixelColor = originalBitmap.getPixel(x, y);
                    int a = Color.alpha(pixelColor);
                    int r = Color.red(pixelColor);
                    int g = Color.green(pixelColor);
                    int b = Color.blue(pixelColor);
                    if (r == 255 && g == 255 && b == 255) {
                        modifiedBitmap.setPixel(x, y, Color.TRANSPARENT);
                    } else {
                        modifiedBitmap.setPixel(x, y, Color.argb(a, r, g, b));
                    }
                }
            }
            return modifiedBitmap;
        } else {
            return null;
        }
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // The bitmap is cleared to white and rebuilt from the stroke list on each draw, so its
        // content depends only on the strokes.
        this.canvas.drawColor(Color.WHITE);

        for (DrawStroke stroke : this.strokes) {
            if (!stroke.eraser) {
                this.paint.setColor(stroke.color);
            } else {
                // Eraser strokes paint the white background color instead of clearing pixels.
                this.paint.setColor(Color.WHITE);
            }

            this.paint.setStrokeWidth(stroke.width);

            this.canvas.drawPath(stroke.path, this.paint);
        }

        // The bitmap is drawn through matrix, the same transform that onTouchEvent undoes when it
        // maps touches.
        canvas.drawBitmap(this.bitmap, this.matrix, new Paint());
        canvas.concat(this.matrix);

        canvas.restore();
        this.invalidate();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        this.matrix.getValues(this.matrixValues);
        // Map the touch point into bitmap coordinates by undoing the matrix scale and translation
        float touchX = 1.0F / this.matrixValues[Matrix.MSCALE_Y] * event.getX() - this.matrixValues[Matrix.MTRANS_X] / this.matrixValues[Matrix.MSCALE_Y];
        // For example, with scale 2 and translation 100, a touch at 300 maps to 300/2 − 100/2 =
        // 100.
        float touchY = 1.0F / this.matrixValues[Matrix.MSCALE_Y] * event.getY() - this.matrixValues[Matrix.MTRANS_Y] / this.matrixValues[Matrix.MSCALE_Y];

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.currentPath = new Path();

                float width;
                if (this.eraserMode) {
                    width = this.eraserWidth;
                } else {
                    width = this.strokeWidth;
                }

                // The stroke captures its color and width at touch down, so later setColor or
                // width changes affect only new strokes; eraser strokes take eraserWidth.
                this.strokes.push(new DrawStroke(this.currentPath, this.strokeColor, width, this.eraserMode));

                this.currentPath.reset();
                this.currentPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // Touch up ends the path with a straight segment to the last accepted point, and
                // it returns before lastX and lastY are updated.
                this.currentPath.lineTo(this.lastX, this.lastY);

                this.invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move under touchSlop on both axes is dropped without updating the last point,
                // so small moves add up until one axis reaches 5 pixels.
                if (!(Math.abs(touchX - this.lastX) >= this.touchSlop) && !(Math.abs(touchY - this.lastY) >= this.touchSlop)) {
                    return true;
                }

                // The quadratic segment uses the last point as control and the midpoint as its
                // end, which rounds corners; from (10,10) to (20,14) the curve ends at (15,12).
                this.currentPath.quadTo(this.lastX, this.lastY, (touchX + this.lastX) / 2.0F, (touchY + this.lastY) / 2.0F);
                break;
            default:
                // Other actions, such as cancel, are not handled and return false.
                return false;
        }
        this.lastX = touchX;
        this.lastY = touchY;
        return true;
    }

    /**
     * Builds an anti-aliased stroke paint with round caps and joins, plus a new backing bitmap
     * with its canvas. Calling it replaces the bitmap but keeps the stroke list.
     */
    public final void initCanvas() {
        this.paint = new Paint();
        this.paint.setColor(this.strokeColor);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        String widthDefaultStr = this.getSharedPref().getString("SHAREDPREF_WIDTH_DEFAULT");
        // A missing saved size falls back to 2000 pixels; a saved value that is not an integer
        // makes parseInt throw NumberFormatException.
        int widthDefault = widthDefaultStr != null ? Integer.parseInt(widthDefaultStr) : 2000;
        String heightDefaultStr = this.getSharedPref().getString("SHAREDPREF_HEIGHT_DEFAULT");
        int heightDefault = heightDefaultStr != null ? Integer.parseInt(heightDefaultStr) : 2000;
        this.bitmap = Bitmap.createBitmap(widthDefault, heightDefault, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }
}
