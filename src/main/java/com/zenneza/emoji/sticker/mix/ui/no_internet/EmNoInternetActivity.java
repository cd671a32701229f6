package com.zenneza.emoji.sticker.mix.ui.no_internet;

import android.util.Log;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import core.BaseBindingActivity;

import app.databinding.EmptyBaseBinding;

import javax.inject.Inject;

/**
 * Screen shown while the device is offline. It applies the saved language, and it closes itself
 * once a network observer reports a connection again. Pressing back here ends the whole app rather
 * than returning to an earlier screen.
 */
public final class EmNoInternetActivity extends BaseBindingActivity<EmptyBaseBinding> {

   @Inject
   public SharedPreferencesManager sharedPref;
   public static final int DEFAULT_VALUE;
   public final int layoutId;

   public EmNoInternetActivity() {
      layoutId = R.layout.em_activity_no_internet;
   }

   @Override
   public void setLanguage() {
      super.setLanguage();
      // The locale comes from the injected preferences, so sharedPref must already be set when the
      // base class calls setLanguage.
      new LanguageUtils(this.sharedPref).setLocale(this);
   }

   public int getLayoutID() {
      return layoutId;
   }

   public void initView() {
      super.initView();
      Log.e("Dunno", "No internet");
   }

   public void onBackPressed() {
      // finishAffinity closes every activity in this task before System.exit stops the process, so
      // pressing back here closes the app.
      this.finishAffinity();
      System.exit(0);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }

   public void onObserver() {
      super.onObserver();
      NetworkConnectionUtils netCon = new NetworkConnectionUtils(this);
      // Leave this screen once the connection is back
      netCon.observe(this, isConnected -> {
         // Boolean.TRUE.equals treats a null emission as not connected instead of throwing during
         // unboxing.
         if (Boolean.TRUE.equals(isConnected)) {
            this.finish();
         }
      });
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
