package com.zenneza.emoji.sticker.mix.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zenneza.emoji.sticker.mix.utils.EmojiUtils;

/**
 * One sticker of the EmojiView canvas: a drawable placed on the canvas by its own matrix.
 * pagerSelected and positionSelected record the accessory tab and item it came from (-1 when it
 * came from no tab); undo tells emojis apart by that pair.
 */
public abstract class Emoji {
    private final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final Drawable drawable;
    private final String name;
    protected final Rect realBounds;
    private boolean hide;
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private int pagerSelected = -1;
    private int positionSelected = -1;

    protected Emoji(Drawable drawable, String name) {
        this.drawable = drawable;
        this.name = name;
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** The accessory name, or the path of the image file the emoji was made from. */
    public String getName() {
        return name;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Rotation of the matrix in degrees. */
    public float getCurrentAngle() {
        matrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /** The four corners on the canvas: top left, top right, bottom left, bottom right (x, y pairs). */
    public float[] getMappedBoundPoints() {
        float[] points = new float[]{0f, 0f, getWidth(), 0f, 0f, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public void getMappedBound(RectF dst) {
        EmojiUtils.INSTANCE.toRect(dst, getMappedBoundPoints());
    }

    public PointF getMappedCenterPoint() {
        float[] center = new float[]{getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    /** Whether the canvas point lies on the emoji's bounds. */
    public boolean contains(float x, float y) {
        RectF bound = new RectF();
        getMappedBound(bound);
        return bound.contains(x, y);
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public void setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    public int getPagerSelected() {
        return pagerSelected;
    }

    public void setPagerSelected(int pagerSelected) {
        this.pagerSelected = pagerSelected;
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    /** Drops the drawing callback of the drawable once the emoji has left the canvas. */
    public void release() {
        drawable.setCallback(null);
    }
}
