package com.zenneza.emoji.sticker.mix.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.zenneza.emoji.sticker.mix.utils.Constant;

/**
 * A text sticker: the text is laid out over the background drawable (the image of the text field
 * it was typed in) with its colour, typeface and alignment. resizeText must run after the text or
 * its style changed, before the emoji is drawn again.
 */
public class TextEmoji extends Emoji {
    private static final float MAX_TEXT_SIZE_SP = 32f;
    private static final float MIN_TEXT_SIZE_SP = 6f;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private StaticLayout staticLayout;
    private String text;
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;
    private String textCheckAlign = Constant.TEXT_CENTER;
    private int idTypeFace;

    public TextEmoji(Context context, Drawable drawable, String path) {
        super(drawable != null ? drawable : emptyBackground(context), path);
        this.context = context;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(spToPx(MAX_TEXT_SIZE_SP));
    }

    /** A transparent background as wide as the screen and a fifth of that high. */
    private static Drawable emptyBackground(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, Math.max(1, metrics.widthPixels / 5), Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
    }

    /** The alignment key (Constant.TEXT_LEFT, TEXT_CENTER or TEXT_RIGHT) the text dialog chose. */
    public String getTextCheckAlign() {
        return textCheckAlign;
    }

    public void setTextCheckAlign(String textCheckAlign) {
        this.textCheckAlign = textCheckAlign;
    }

    /** The font resource id of the typeface. */
    public int getIdTypeFace() {
        return idTypeFace;
    }

    public void setIdTypeFace(int idTypeFace) {
        this.idTypeFace = idTypeFace;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /**
     * Lays the text out again with the largest text size from 32 sp down to 6 sp at which it fits
     * the height of the background.
     */
    public TextEmoji resizeText() {
        int width = getWidth();
        int height = getHeight();
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            staticLayout = null;
            return this;
        }
        float minSize = spToPx(MIN_TEXT_SIZE_SP);
        float size = spToPx(MAX_TEXT_SIZE_SP);
        textPaint.setTextSize(size);
        StaticLayout layout = buildLayout(width);
        while (layout.getHeight() > height && size > minSize) {
            size = Math.max(minSize, size - 2f);
            textPaint.setTextSize(size);
            layout = buildLayout(width);
        }
        staticLayout = layout;
        return this;
    }

    private StaticLayout buildLayout(int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(textAlign)
                .setIncludePad(true)
                .build();
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (staticLayout == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        // The text block is centred vertically on the background.
        canvas.translate(0f, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
