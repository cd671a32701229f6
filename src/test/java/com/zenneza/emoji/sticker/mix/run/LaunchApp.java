package com.zenneza.emoji.sticker.mix.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.EmojiServer;

/**
 * Starts the app as Android does, under Robolectric (there is no device): the Application named in
 * the manifest, then the launcher activity; lets the main looper run past the splash's wait, opens
 * the screen the splash hands over to, prints its class and texts, and saves
 * target/screenshots/start.png. The stand-in server runs on 127.0.0.1 meanwhile.
 * Run alone: mvn -q test -Dtest=LaunchApp (not part of the test command: its name has no Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  @Test
  public void start() throws Exception {
    // Port 0 takes a free port. The finally block stops the server even if the launch throws.
    int port = EmojiServer.start(0);
    System.setProperty("emoji.server", "http://127.0.0.1:" + port);
    try {
      Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setClass(RuntimeEnvironment.getApplication(), EmSplashActivity.class);
      Activity splash = Robolectric.buildActivity(EmSplashActivity.class, launcher).setup().get();
      System.out.println("application: " + splash.getApplication().getClass().getName());
      System.out.println("launcher: " + splash.getClass().getSimpleName());
      // Four seconds of looper time must pass the splash's wait. If nothing was started by then,
      // the splash itself is the screen shown.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
      Intent next = shadowOf(splash).getNextStartedActivity();
      Activity screen = splash;
      if (next != null) {
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Built from the started intent, so the screen gets the extras the splash set.
        screen = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
      }
      System.out.println("lands on: " + screen.getClass().getSimpleName());
      View root = screen.getWindow().getDecorView();
      printTexts(root);
      // The decor view takes the window size from the qualifiers: 360x640 dp at xhdpi (2x) is
      // about 720x1280 px.
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      File out = new File("target/screenshots/start.png");
      out.getParentFile().mkdirs();
      try (FileOutputStream f = new FileOutputStream(out)) {
        // PNG is lossless, so the quality argument has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
      }
      System.out.println("screenshot: " + out.getAbsolutePath());
    } finally {
      EmojiServer.stop();
    }
  }

  /**
   * Prints non-empty texts depth first. Views that are not VISIBLE are skipped together with their
   * whole subtree.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
