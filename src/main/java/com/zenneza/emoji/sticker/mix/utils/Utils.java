package com.zenneza.emoji.sticker.mix.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    /**
     * Hàm để điều chỉnh màn hình tự động hiện thì ẩn đi
     * @param activity: Truyền vào 1 activity để lấy cửa sổ
     * */
    public final void initView(Activity activity) {
        View decorView  = activity.getWindow().getDecorView();
        // Immersive sticky with a hidden navigation bar; swiping brings the bars back briefly
        // before they hide again.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        int sdkSnapshot = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        // The inner check repeats the outer one, so only its first branch runs on R and above.
        if (sdkSnapshot >= Build.VERSION_CODES.R) {
            if (sdkSnapshot >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(window,false);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window,false);
            }
        } else {
            // Below R the window is allowed to extend past screen insets instead.
            window.setFlags( WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Hàm tính toán, chuyển đổi từ DP sang PX cho android
     *
     * @param context Truyền vào một context để lấy mật độ màn hình
     * @param dp      Số dp
     */
    public final float dpToPx(int dp, Context context) {
        // Example: 16 dp at density 2.75 gives 44.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
