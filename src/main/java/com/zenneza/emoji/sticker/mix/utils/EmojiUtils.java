package com.zenneza.emoji.sticker.mix.utils;

import android.graphics.RectF;

public final class EmojiUtils {
    public static final EmojiUtils INSTANCE = new EmojiUtils();

    private EmojiUtils() {
    }

    /**
     * Sửa giá trị của rect với float array được đưa vào.
     * Mỗi số trong mảng sẽ được làm tròn đến một chữ số thập phân.
     *
     * @param rect phần hình chữ nhật cần được sửa đổi
     * @param array mảng float mà sẽ được áp dụng cho hình chữ nhật
     */
    public final void toRect(RectF rect, float[] array) {
        // Start from an inverted empty rect so the first point always replaces every edge; with
        // fewer than two values the rect stays inverted and sort() turns it into left=top=-inf,
        // right=bottom=+inf.
        rect.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        // Values are read as x,y pairs; an odd trailing value is ignored.
        for (int i = 1; i < array.length; i += 2) {
            // Làm tròn tọa độ đến một chữ số thập phân.
            float scaledX = array[i - 1] * 10.0F;
            if (Float.isNaN(scaledX)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rounds to one decimal, e.g. 3.46 becomes 34.6, rounds to 35, giving 3.5.
            float x = Math.round(scaledX) / 10.0F;
            float scaledY = array[i] * 10.0F;
            if (Float.isNaN(scaledY)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            float y = Math.round(scaledY) / 10.0F;

            rect.left = rect.left < x ? rect.left : x;
            rect.top = rect.top < y ? rect.top : y;
            rect.right = rect.right > x ? rect.right : x;
            rect.bottom = rect.bottom > y ? rect.bottom : y;
        }

        rect.sort();
    }
}
