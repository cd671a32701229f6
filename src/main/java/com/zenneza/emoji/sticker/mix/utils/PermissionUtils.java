/*
 * Checks runtime permissions through ContextCompat, for one permission or for a whole list.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    public final boolean checkPermission(String permission, Context context) {
        // A null context counts as not granted.
        return context != null && androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean checkPermissionList(Context context, String[] listPermission) {
        // Returns false at the first denied permission; an empty array returns true, and context
        // must be non-null here.
        for (String s : listPermission) {
            boolean havePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_GRANTED;
            if (!havePermission) {
                return false;
            }
        }
        return true;
    }
}
