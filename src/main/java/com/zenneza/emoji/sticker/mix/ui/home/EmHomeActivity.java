/*
 * Drives the home screen: it fills a recycler with a fixed list of categories, wires four buttons
 * to other screens, loads a native ad and a collapsible banner, and watches connectivity so that
 * an offline state opens the no-internet screen. Category taps and the mixer, my-creation and
 * create-emoji buttons each show an interstitial first, and the navigation itself runs in the ad
 * callback's onNextAction. The lastItemClick timestamp is one debounce clock shared by category
 * taps and back presses. On back press, two stored preference values decide whether a star-rating
 * dialog appears before leaving. A high rating hands off to the in-app review flow, and the
 * process exits when that flow ends.
 */
package com.zenneza.emoji.sticker.mix.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import callback.AdCallback;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Category;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lvt.ads.util.AppAdManager;

import app.databinding.HomeBindingBase;
import app.databinding.RateDialogBinding;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.creation.listeners.ForwardingObserver;

public final class EmHomeActivity extends Hilt_EmHomeActivity<HomeBindingBase> {
    /**
     * Resource id returned by getLayoutID for the base class to use.
     */
    private final int layoutID = R.layout.em_activity_home;
    @Inject
    public SharedPreferencesManager sharedPref;

    /**
     * Built on the first getValue, which happens when initView calls getAdapter. A tap within
     * SINGLE_CLICK_TIME ms of lastItemClick is ignored. Otherwise the tap records the time and
     * shows an interstitial, and the category opens only from onNextAction. If the window were 500
     * ms, taps at 1000 and 1300 would open one screen, and a third tap at 1600 would open another.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(() -> {
        return new CategoryAdapter(category -> {
            final long currentTime = System.currentTimeMillis();
            if (currentTime - EmHomeActivity.this.lastItemClick > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
                EmHomeActivity.this.lastItemClick = currentTime;
                AppAdManager.getInstance().showInterstitialAd(EmHomeActivity.this, new AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        handleItemClick(category);
                    }

                });
            }
            // The adapter takes a Kotlin function returning Unit, so the lambda ends with
            // Unit.INSTANCE; the click lambdas in initAction follow the same rule.
            return Unit.INSTANCE;
        });
    });

    /**
     * The Kotlin Lazy is raw, so the value is cast; every call returns the same adapter instance.
     */
    private final CategoryAdapter getAdapter() {
        return (CategoryAdapter) this.adapterDelegate.getValue();
    }

    /**
     * Builds a new list of 26 categories on each call, each pairing a drawable with a label read
     * through getString at that moment. Labels therefore reflect the locale in effect when
     * initView calls this. The label is also what handleItemClick passes to the emoji screen.
     */
    private final ArrayList<Category> getList() {
        ArrayList<Category> category = new ArrayList<Category>();
        category.add(new Category(R.drawable.ic_smile, getString(R.string.smile)));
        category.add(new Category(R.drawable.ic_weather, getString(R.string.weather)));
        category.add(new Category(R.drawable.ic_flower, getString(R.string.flower)));
        category.add(new Category(R.drawable.ic_animal, getString(R.string.animal)));
        category.add(new Category(R.drawable.ic_fruits, getString(R.string.fruit)));
        category.add(new Category(R.drawable.ic_alien, getString(R.string.alien)));
        category.add(new Category(R.drawable.ic_piggy, getString(R.string.piggy)));

        category.add(new Category(R.drawable.img_baby, getString(R.string.baby)));
        category.add(new Category(R.drawable.img_cats, getString(R.string.cats)));
        category.add(new Category(R.drawable.img_cats2, getString(R.string.cats2)));
        category.add(new Category(R.drawable.img_cats3, getString(R.string.cats3)));

        category.add(new Category(R.drawable.img_duck, getString(R.string.duck)));
        category.add(new Category(R.drawable.img_emoji, getString(R.string.emoji)));
        category.add(new Category(R.drawable.img_fat_ami, getString(R.string.fat_ami)));

        category.add(new Category(R.drawable.img_hamster, getString(R.string.hamster)));
        category.add(new Category(R.drawable.img_kimetsu, getString(R.string.kimetsu)));
        category.add(new Category(R.drawable.img_little_bean, getString(R.string.little_bean)));

        category.add(new Category(R.drawable.img_meme, getString(R.string.meme)));
        category.add(new Category(R.drawable.img_meme2, getString(R.string.meme2)));
        category.add(new Category(R.drawable.img_moar_dog, getString(R.string.moar_dog)));

        category.add(new Category(R.drawable.img_much_crypto_bot_doge, getString(R.string.much_crypto_bot_doge)));

        category.add(new Category(R.drawable.img_pengo, getString(R.string.pengo)));
        category.add(new Category(R.drawable.img_spoiled_rabbit, getString(R.string.spoiled_rabbit)));

        category.add(new Category(R.drawable.img_stickerii_mikey, getString(R.string.stickerii_mikey)));
        category.add(new Category(R.drawable.img_stickthing, getString(R.string.stickthing)));

        category.add(new Category(R.drawable.img_vitavita, getString(R.string.vitavita_cat)));

        return category;
    }

    final void handleCreateEmoji() {
        goTo(this, EmCreateEmojiActivity.class);
    }

    /**
     * Time in ms of the last accepted category tap or rate-dialog opening. Both paths compare
     * against it and overwrite it, so within SINGLE_CLICK_TIME a tap can suppress the dialog and
     * the dialog can suppress a tap.
     */
    long lastItemClick;
    /**
     * Requests review info and, on success, launches the review flow against the passed context,
     * which must be this activity because of the cast. With isFinish true, the process exits when
     * the flow completes, or at once if the request fails; with false, nothing follows either
     * outcome. The manager uses the application context when there is one and falls back to the
     * given context.
     */
    private final void reviewApp(final Context context, final boolean isFinish ) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) appContext = context;
        ReviewManager manager = ReviewManagerFactory.create(appContext);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow((EmHomeActivity) context, reviewInfo);
                if (flow != null) {
                    flow.addOnCompleteListener(it -> {
                        // Quit the app once the review flow has finished
                        if (isFinish) {
                            System.exit(0);
                        }
                    });
                }
            } else if (isFinish) {
                System.exit(0);
            }
        });
    }

    final void handleEmojiMixer() {
        goTo(this, EmMixerActivity.class);
    }

    /**
     * The category's display label, not an index, is what the emoji screen receives.
     */
    final void handleItemClick(Category category) {
        goTo(this, EmEmojiActivity.class, category.getText());
    }


    final void handleMyCreation() {
        goTo(this, EmMyCreationActivity.class);
    }

    /**
     * The only button that navigates without showing an interstitial first.
     */
    private final void handleSetting() {
        goTo(this, EmSettingsActivity.class);
    }

    @Override
    public int getLayoutID() {
        return this.layoutID;
    }

    public final SharedPreferencesManager getSharedPref() {
        return this.sharedPref;
    }

    @Override
    public void initAction() {
        super.initAction();
        // Settings opens directly. Mixer, my-creation and create-emoji each show an interstitial
        // and navigate only inside onNextAction.
        HomeBindingBase binding = getBinding();
        ImageView btnSetting = binding.btnSetting;
        setOnSingleClick(btnSetting, () -> {
            handleSetting();
            return Unit.INSTANCE;
        });
        RelativeLayout btnEmojiMixer = binding.btnEmojiMixer;
        setOnSingleClick(btnEmojiMixer, () -> {
            AppAdManager.getInstance().showInterstitialAd(EmHomeActivity.this, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.d("TAG", "onNextAction111: ");
                    handleEmojiMixer();
                }
            });


            return Unit.INSTANCE;
        });

        RelativeLayout btnMyCreation = binding.btnMyCreation;
        setOnSingleClick(btnMyCreation, () -> {
                    AppAdManager.getInstance().showInterstitialAd(EmHomeActivity.this, new AdCallback() {
                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            handleMyCreation();
                        }
                    });
            return Unit.INSTANCE;
        });

        RelativeLayout btnCreateEmoji = binding.btnCreateEmoji;
        setOnSingleClick(btnCreateEmoji, () -> {
                    AppAdManager.getInstance().showInterstitialAd(EmHomeActivity.this, new AdCallback() {
                        
                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            handleCreateEmoji();
                            
                        }
                    });
            return Unit.INSTANCE;
        });


    }

    @Override
    public void initView() {
        super.initView();
        // The stored language is applied before getList runs below.
        new LanguageUtils(getSharedPref()).setLocale(this);
        // The native ad is placed in the binding's container using the small home layout; it gets
        // the application context, while the banner below gets the activity.
        AppAdManager.getInstance().loadNativeAd(getApplicationContext(), getString(R.string.native_main), getBinding().container, R.layout.ads_native_small_home);
        AppAdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap));
        getBinding().tvHeader.setStrokeStyle(3.0f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        getBinding().rcv.setAdapter(getAdapter());
        getBinding().rcv.setNestedScrollingEnabled(false);
        // Submits the 26-entry list built fresh by getList.
        getAdapter().submitList(getList());
    }

    @Override
    public void onBackPressed() {
        final long currentTime = System.currentTimeMillis();

        // Once a rating of 4 or 5 stars has been saved, back simply finishes. Otherwise
        // SHAREDPREF_IN_APP_COUNT, stored as a string and read as 1 when absent, decides. Trace:
        // first press, count 1 (odd), dialog; Exit saves 2. Next press, 2 is even, so it saves 3
        // and finishes. The press after that, 3 is odd, so the dialog shows again.
        if (!getSharedPref().getBoolean("SHAREDPREF_RATE_SUCCESSFULLY")) {
            // Until the app is rated, the rate dialog is offered on every other back press
            final int[] inAppCount = new int[1];
            String savedCount = getSharedPref().getString("SHAREDPREF_IN_APP_COUNT");
            // The count lives in a one-element array so the button lambdas below can increment it,
            // because captured locals must be effectively final.
            inAppCount[0] = savedCount != null ? Integer.parseInt(savedCount) : 1;

            if (inAppCount[0] % 2 == 1) {
                // A repeat press inside SINGLE_CLICK_TIME finishes at once, without showing the
                // dialog or changing the stored count.
                if (currentTime - lastItemClick > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
                    lastItemClick = currentTime;
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    RateDialogBinding rateBinding = RateDialogBinding.inflate(layoutInflater);

                    dialog.setContentView(rateBinding.getRoot());
                    // With touch-outside and back cancelling both off, the dialog closes only
                    // through btnRate or btnExit.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    // Without a window, the press returns here having neither shown the dialog nor
                    // finished, although lastItemClick was already updated.
                    if (window == null) return;
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.getDecorView().setSystemUiVisibility(4098);

                    // Update the texts and the face icon for the chosen number of stars
                    rateBinding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                        // Fractional ratings are truncated, so 3.5 stars counts as 3: title
                        // text_rate_5, content text_rate_3 and icon ic_rate_3. A value above 5
                        // gets the high texts, then hits the default branch, which returns before
                        // the icon changes.
                        int stars = (int) rating;
                        if (stars == 0) {
                            rateBinding.tvRateTitle.setText(getString(R.string.text_rate_1));
                            rateBinding.tvRateContent.setText(getString(R.string.text_rate_2));
                        } else if (1 <= stars && stars < 4) {
                            rateBinding.tvRateTitle.setText(getString(R.string.text_rate_5));
                            rateBinding.tvRateContent.setText(getString(R.string.text_rate_3));
                        } else {
                            rateBinding.tvRateTitle.setText(getString(R.string.text_rate_6));
                            rateBinding.tvRateContent.setText(getString(R.string.text_rate_4));
                        }
                        int icon;
                        switch (stars) {
                            case 0:
                                icon = R.drawable.ic_rate_0;
                                break;
                            case 1:
                                icon = R.drawable.ic_rate_1;
                                break;
                            case 2:
                                icon = R.drawable.ic_rate_2;
                                break;
                            case 3:
                                icon = R.drawable.ic_rate_3;
                                break;
                            case 4:
                                icon = R.drawable.ic_rate_4;
                                break;
                            case 5:
                                icon = R.drawable.ic_rate_5;
                                break;
                            default:
                                return;
                        }
                        rateBinding.imgRate.setImageDrawable(ContextCompat.getDrawable(this, icon));
                    });

                    // The rating is read and truncated at tap time, after the toast-style notice.
                    // With 4 or 5 stars, the rated flag is saved so later presses just finish, and
                    // the review flow starts with isFinish true. In that case the dialog stays
                    // open until the process exits. With 0 to 3 stars, the button acts like Exit:
                    // it saves the incremented count, dismisses the dialog and finishes.
                    rateBinding.btnRate.setOnClickListener(view -> {
                        notify(getString(R.string.rated_successfully));
                        String ratingText = String.valueOf((int) rateBinding.ratingBar.getRating());
                        if (Integer.parseInt(ratingText) > 3) {
                            getSharedPref().putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true);
                            reviewApp(this, true);
                        } else {
                            inAppCount[0]++;
                            getSharedPref().putString("SHAREDPREF_IN_APP_COUNT", String.valueOf(inAppCount[0]));
                            dialog.dismiss();
                            finish();
                        }

                    });
                    // Raises the stored count to even, so the next back press skips the dialog.
                    rateBinding.btnExit.setOnClickListener(view -> {
                        inAppCount[0]++;
                        getSharedPref().putString("SHAREDPREF_IN_APP_COUNT", String.valueOf(inAppCount[0]));
                        dialog.dismiss();
                        finish();
                    });
                    dialog.show();
                } else {
                    finish();
                }
            } else {
                // Even count: no dialog this time, but the stored count moves to odd so the
                // following press shows it.
                inAppCount[0]++;
                getSharedPref().putString("SHAREDPREF_IN_APP_COUNT", String.valueOf(inAppCount[0]));
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    public void onObserver() {
        super.onObserver();
        // Connectivity is observed with this activity as owner; ForwardingObserver passes each
        // value on to onConnectionChanged.
        new NetworkConnectionUtils(this).observe(this, new ForwardingObserver(2, this));
    }

    /**
     * The connection observer's step (ForwardingObserver's home kind): offline opens the
     * no-internet screen.
     */
    public static void onConnectionChanged(EmHomeActivity activity, Boolean isConnected) {
        // Only a false value acts. Regaining the connection does nothing here, and each false
        // value opens the no-internet screen again.
        if (!isConnected) {
            activity.goTo(activity, EmNoInternetActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied each time the activity resumes, not only when it is created.
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    @Override
    public void setLanguage() {
        super.setLanguage();
        // Reapplies the stored language with the same helper that initView uses.
        new LanguageUtils(getSharedPref()).setLocale(this);
    }

    /**
     * Replaces the instance that every preference read in this class goes through.
     */
    public final void setSharedPref(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPref = sharedPreferencesManager;
    }
}
