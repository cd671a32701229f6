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
import app.ads.NativeAdCallback
import app.databinding.OnboardingBinding
import app.indicator.IndicatorAttacher
import app.tutorial.InjectableTutorialActivity
import app.tutorial.TutorialAdapter

/**
 * Three-page onboarding with a native ad and a dot indicator; the last page's Next opens the
 * picker.
 */
class EmTutorialActivity: InjectableTutorialActivity<OnboardingBinding>() {
    private var startTimeMillis: Long = 0
    private val adapterLazy = lazy { TutorialAdapter() }
    lateinit var sharedPref : SharedPreferencesManager

    override fun getLayoutID(): Int = R.layout.em_activity_tutorial

    private var nativeAdKeys = ArrayList<String>()

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            com.lvt.ads.util.a_2.d().apply {
                // The interstitial is requested as soon as the view is built, ahead of any
                // navigation.
                i(this@EmTutorialActivity, getString(R.string.inter_all))
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            // One native ad key is passed as a list.
            nativeAdKeys.add(getString(R.string.native_intro_1))
            com.lvt.ads.util.a_2.d().l(
                this@EmTutorialActivity,
                nativeAdKeys,
                object : NativeAdCallback() {
                    override fun onAdFailedToLoad() {
                        // INVISIBLE instead of GONE keeps the ad's space, so the pages do not
                        // shift when no ad loads.
                        container.visibility = View.INVISIBLE
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.ads_native_avg, null) as NativeAdView

                        // Replace any previous ad view
                        container.removeAllViews()
                        container.addView(adView)
                        com.lvt.ads.util.a_2.d().n(nativeAd, adView)
                    }
                }
            )

            // The adapter must be set before the indicator is attached, since the indicator reads
            // the pager's adapter.
            binding.viewPager.adapter = adapterLazy.value
            IndicatorAttacher().attach(dotsIndicator,viewPager)
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            // Page order here is the order shown; adding a page needs no change to the Next logic,
            // which reads itemCount.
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
            tvNext.setOnClickListener {
                // Advances one page until the last index, itemCount minus 1 (2 for three pages); a
                // tap there opens the picker instead.
                if (viewPager.currentItem < adapterLazy.value.itemCount.minus(1)){
                    viewPager.currentItem++
                }else{
                    SetPickerActivity.show()
                }
            }
        }
    }

    override fun onObserver() {
        super.onObserver()
        // Next is made invisible whenever the connection reports connected and shown otherwise.
        NetworkConnectionUtils(context = this).observe(this){ isConnected ->
            binding.tvNext.beInvisibleIf(isConnected)
        }
    }
    override fun onResume() {
        super.onResume()
        // Re-applied on resume, as the immersive flags set in initView do not survive the window
        // being covered or refocused.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
