/*
 * Shows the result screen after an emoji action: it loads a native ad, styles the toolbar, and
 * picks the message from the intent extra under Constant's INTENT_KEY. The Home button runs an
 * interstitial whose HomeNavigationCallback opens the home screen and clears the task. Share sends
 * the images in Constant's shared emoji list. Sharing turns off app-open resume for this class,
 * and onResume turns it back on. onDestroy empties the shared list, so the list must be read
 * before this screen is destroyed, and back presses are ignored.
 */
package com.zenneza.emoji.sticker.mix.ui.success;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import basebinding.BaseBindingActivity;

import app.databinding.ShareBinding;

import app.creation.listeners.NetworkStateObserver;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.AppOpenManager;

import kotlin.Unit;

public final class EmSuccessActivity extends BaseBindingActivity<ShareBinding> {
  public static final int INITIAL_VALUE = 0;
  /**
   * Returned by getLayoutID as the layout for this screen.
   */
  public final int layoutId = R.layout.em_activity_success;
  public SharedPreferencesManager sharedPref;

  @Override
  public final void setLanguage() {
    super.setLanguage();
    // Runs after the base setup, so the locale from LanguageUtils is the last one applied.
    new LanguageUtils(this.sharedPref).setLocale(this);
  }

  @Override
  public final int getLayoutID() {
    return this.layoutId;
  }

  @Override
  public final void initAction() {
    super.initAction();
    final LinearLayoutCompat btnHome = this.getBinding().btnHome;
    // The lambda returns Unit.INSTANCE because setOnSingleClick takes a Kotlin function type that
    // must return Unit.
    setOnSingleClick(btnHome, () -> {
      // Navigation happens in the callback's onNextAction, so leaving for home waits on the
      // interstitial flow.
      AppAdManager.getInstance().showInterstitialAd(this, new HomeNavigationCallback(this));
      return Unit.INSTANCE;
    });
    final LinearLayoutCompat btnShare = this.getBinding().btnShare;
    setOnSingleClick(btnShare, () -> {
      AppOpenManager.getInstance().disableAppResumeWithActivity(EmSuccessActivity.class);
      // Reads the shared emoji list at tap time, before onDestroy clears it.
      StorageUtil.INSTANCE.shareImage(this, Constant.INSTANCE.getEmojis());
      return Unit.INSTANCE;
    });
  }

  @Override
  public final void initView() {
    super.initView();
    final AppAdManager adManager = AppAdManager.getInstance();
    final String nativeAdId = this.getString(R.string.native_success);
    final FrameLayout adContainer = this.getBinding().frame;
    adManager.loadNativeAd(this.getApplicationContext(), nativeAdId, adContainer, R.layout.ads_native_btn_ads_bot_success);
    
    final ShareBinding binding = this.getBinding();
    // Gives the toolbar title a rounded outline.
    binding.toolbar.tvToolbar.setStrokeStyle(2.5F, Color.WHITE, Paint.Join.ROUND, 5.0F);
    binding.toolbar.tvToolbar.setText(this.getString(R.string.success));
    // INVISIBLE: the back button keeps its space but cannot be tapped, matching the disabled
    // back press.
    binding.toolbar.btnBack.setVisibility(View.INVISIBLE);
    // A TextView only scrolls a marquee while selected, so these labels can scroll if the layout
    // sets marquee ellipsizing.
    binding.tvShare.setSelected(true);
    binding.tvHome.setSelected(true);

    final Intent intent = this.getIntent();
    final Constant constant = Constant.INSTANCE;
    // Null when the extra is absent; a value other than the two checked, such as FROM_SELECTION,
    // leaves tvMessage unchanged.
    final String from = intent.getStringExtra(constant.getINTENT_KEY());
    if (from != null) {
      if (from.equals(constant.getFROM_DOWNLOAD())) {
        binding.tvMessage.setText(this.getString(R.string.download_success));
      } else if (from.equals(constant.getFROM_ADD_TO_PACKAGE())) {
        binding.tvMessage.setText(this.getString(R.string.add_to_package_success));
      }

    }
  }

  /**
   * Left empty, so back presses do not close the screen; the Home button is the way out.
   */
  @Override
  public final void onBackPressed() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Empties the shared list once this screen is gone, so the next flow starts with no leftover
    // emojis.
    Constant.INSTANCE.getEmojis().clear();
  }

  @Override
  public final void onObserver() {
    super.onObserver();
    new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 6));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Re-enables the app-open resume that the Share tap disabled, once the share UI returns here.
    AppOpenManager.getInstance().enableAppResumeWithActivity(EmSuccessActivity.class);
    View decorView = this.getWindow().getDecorView();
    // Applied on every resume, since the flags reset when the window loses focus.
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
  }
}
