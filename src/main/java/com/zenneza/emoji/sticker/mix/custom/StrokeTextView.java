/*
 * Draws text with an outline. XML attributes set a stroke width, color, join style and miter, and
 * each draw paints the text twice through the TextView's own paint: first as a stroke in the
 * stroke color, then as a fill in the view's text color. setStrokeStyle only stores the values,
 * which take effect on the next onDraw.
 */
package com.zenneza.emoji.sticker.mix.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenneza.emoji.sticker.mix.R;

import java.util.Objects;

public final class StrokeTextView extends AppCompatTextView {

    /**
     * These defaults hold when the layout sets no textStrokeColor: miter join, white color, and
     * zero width and miter.
     */
    public Paint.Join strokeJoin = Paint.Join.MITER;
    public float strokeMiter;

    public float strokeWidth;
    public int strokeColor = Color.WHITE;


    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        applyAttributes(attrs);
        applyAttributes(attrs);
    }

    @SuppressLint("Recycle")
    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

            if (a.hasValue(R.styleable.StrokeTextView_textStrokeColor)) {
                float strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_textStrokeWidth, 1);
                int strokeColor = a.getColor(R.styleable.StrokeTextView_textStrokeColor, Color.BLACK);
                float strokeMiter = a.getDimensionPixelSize(R.styleable.StrokeTextView_textStrokeMiter, 10);
                // The join value maps 0 to miter, 1 to bevel and 2 to round; any other value
                // leaves join null, and requireNonNull then throws NullPointerException.
                int joinInt = a.getInt(R.styleable.StrokeTextView_textStrokeJoinStyle, 0);
                Paint.Join join = null;
                switch (joinInt) {
                    case 0:
                        join = Paint.Join.MITER;
                        break;
                    case 1:
                        join = Paint.Join.BEVEL;
                        break;
                    case 2:
                        join = Paint.Join.ROUND;
                        break;
                }
                Objects.requireNonNull(join);

                setStrokeStyle(strokeWidth, strokeColor, join, strokeMiter);
            }
            a.recycle();
        }
    }



    public final void setStrokeStyle(float width, int color, Paint.Join join, float miter) {
        this.strokeWidth = width;
        this.strokeColor = color;
        this.strokeJoin = join;
        this.strokeMiter = miter;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // First pass draws the outline in the stroke color, then the fill style and text color are restored
        // and the fill is drawn over the outline
        int textColor = this.getCurrentTextColor();
        Paint paint = this.getPaint();
        // This is the same Paint that TextView draws with, so the style set here changes what
        // super.onDraw paints.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(this.strokeJoin);
        paint.setStrokeMiter(this.strokeMiter);
        // setTextColor sets the color the paint uses on the next super.onDraw, so this pass is
        // drawn in strokeColor.
        this.setTextColor(this.strokeColor);
        paint.setStrokeWidth(this.strokeWidth);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        this.setTextColor(textColor);
        super.onDraw(canvas);
    }
}
