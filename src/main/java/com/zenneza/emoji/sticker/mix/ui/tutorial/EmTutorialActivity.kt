/*
 * Sets up a tutorial pager with its ads, buttons and connectivity watch across the base class
 * hooks. initView loads an interstitial and a native ad, attaches the adapter and the dot
 * indicator to the pager, then submits the pages. initAction wires Next, and onObserver starts
 * watching connectivity. The adapter is held in one lazy instance, so the pager and submitList use
 * the same object. The immersive system UI flags are set both in initView and in onResume.
 */
package com.zenneza.emoji.sticker.mix.ui.tutorial

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.Tutorial
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lvt.ads.util.AppAdManager
import com.zenneza.emoji.sticker.mix.ui.create_emoji.BooleanChangeObserver
import app.ads.NativeAdCallback
import app.databinding.OnboardingBinding
import app.indicator.IndicatorAttacher
import app.tutorial.InjectableTutorialActivity
import app.tutorial.TutorialAdapter
import app.ui.dialog.TutorialClickListener

/**
 * Three-page onboarding with a native ad and a dot indicator; the last page's Next marks the
 * tutorial seen and opens the next first-run screen.
 */
class EmTutorialActivity: InjectableTutorialActivity<OnboardingBinding>() {
    @JvmField var startTimeMillis: Long = 0
    /**
     * A Lazy object rather than a by-lazy delegate, so every use reads adapterLazy.value.
     */
    private val adapterLazy = lazy { TutorialAdapter() }
    lateinit var sharedPref : SharedPreferencesManager

    override val layoutID: Int get() = R.layout.em_activity_tutorial

    /**
     * Filled in initView and handed to loadNativeAd. Each initView call appends another entry, so
     * calling it twice on one instance would pass a duplicate.
     */
    private var nativeAdKeys = ArrayList<String>()

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            AppAdManager.getInstance().apply {
                // Loaded with an ad unit string resource as soon as the view is set up.
                loadInterstitialAd(this@EmTutorialActivity, getString(R.string.inter_all))
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            nativeAdKeys.add(getString(R.string.native_intro_1))
            AppAdManager.getInstance().loadNativeAd(
                this@EmTutorialActivity,
                nativeAdKeys,
                object : NativeAdCallback() {
                    override fun onAdFailedToLoad() {
                        // INVISIBLE keeps the container's space in the layout, so the pager and
                        // indicator do not move when no ad arrives, unlike GONE.
                        container.visibility = View.INVISIBLE
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // Inflating with a null parent ignores the root element's layout_
                        // attributes, and inflating with applicationContext styles the view with
                        // the application theme rather than this activity's theme.
                        val adView = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.ads_native_avg, null) as NativeAdView

                        // Replace any previous ad view
                        container.removeAllViews()
                        container.addView(adView)
                        // Fills the ad view after it is attached to the container.
                        AppAdManager.getInstance().populateNativeAdView(nativeAd, adView)
                    }
                }
            )

            binding.viewPager.adapter = adapterLazy.value
            // Attached after the adapter is set, so the indicator is bound to a pager that already
            // has its adapter.
            IndicatorAttacher().attach(dotsIndicator,viewPager)
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            // Page order here is the order shown; Next (TutorialClickListener) treats the third
            // page as the last.
            adapterLazy.value.submitList(
                listOf(
                    Tutorial(
                        R.drawable.img_tutorial_1,
                        getString(R.string.text_tutorial_title_1),
                        getString(R.string.text_tutorial_content_1)
                    ),
                    Tutorial(
                        R.drawable.img_tutorial_2,
                        getString(R.string.text_tutorial_title_2),
                        getString(R.string.text_tutorial_content_2)
                    ),
                    Tutorial(
                        R.drawable.img_tutorial_3,
                        getString(R.string.text_tutorial_title_3),
                        getString(R.string.text_tutorial_content_3)
                    ),
                )
            )
        }
    }

    override fun initAction() {
        super.initAction()
        binding.apply {
            // Advances one page until the last one; a tap there marks the tutorial seen and opens
            // the next screen.
            tvNext.setOnClickListener(TutorialClickListener(1, this@EmTutorialActivity))
        }
    }

    override fun onObserver() {
        super.onObserver()
        // Losing the connection opens the no-internet screen.
        NetworkConnectionUtils(context = this).observe(this, BooleanChangeObserver(3, this))
    }
    override fun onResume() {
        super.onResume()
        // Same flags as in initView, so returning to this screen hides the navigation bar again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
