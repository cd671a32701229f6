/*
 * Merges two comma-separated strings into one: each side first loses its leading and trailing
 * commas, and an empty side yields the other side unchanged.
 */
package app.ads;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbdq;

public final class CommaListMerger extends zzbdq {
    @Override
    public final String zza(String left, String right) {
        left = trimCommas(left);
        right = trimCommas(right);
        // A side made only of commas trims to null and counts as empty, so ",," and "x" give "x";
        // when both sides are empty, the trimmed right value, possibly null, is returned.
        return TextUtils.isEmpty(left) ? right : TextUtils.isEmpty(right) ? left : androidx.emoji2.text.h_2.b(left, ",", right);
    }

    public static final String trimCommas(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        int start = 0;
        int end = input.length();
        while (start < input.length() && input.charAt(start) == ',') {
            start++;
        }
        while (end > 0 && input.charAt(end - 1) == ',') {
            end--;
        }
        // start can pass end only when every character is a comma: ",," gives start 2 and end 0,
        // so null is returned, not an empty string.
        if (end < start) {
            return null;
        } else if (start == 0 && end == input.length()) {
            return input;
        } else {
            return input.substring(start, end);
        }
    }
}
