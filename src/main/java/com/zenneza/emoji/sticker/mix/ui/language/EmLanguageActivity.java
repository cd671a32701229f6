/*
 * Lets the user pick an app language from a fixed list shown in a RecyclerView, with the saved
 * choice moved to the top. The adapter is created lazily and reports taps through
 * LanguageSelectLambda, which records the chosen code in selectedLanguageCode. setLanguage applies
 * the locale stored in shared preferences. A native ad is loaded into the layout's container, and
 * network state is observed with this activity as owner.
 */
package com.zenneza.emoji.sticker.mix.ui.language;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Language;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;

import app.creation.listeners.NetworkStateObserver;
import app.databinding.ListBindingBase;
import app.ui.dialog.MultiClickListener;
import language.ui.HiltLanguageActivity;
import language.ui.LanguageAdapter;

import com.lvt.ads.util.AppAdManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmLanguageActivity extends HiltLanguageActivity<ListBindingBase> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Kotlin Lazy, so the adapter and its selection callback are built on the first getValue(),
     * which happens in initView.
     */
    public final Lazy adapter;
    /**
     * Set by injection; reading it earlier makes getSharedPref() throw
     * UninitializedPropertyAccessException.
     */
    public SharedPreferencesManager sharedPref;
    public long timestamp;
    /**
     * Null until the user taps a language; written by LanguageSelectLambda.
     */
    public String selectedLanguageCode;
    public final int layoutId = R.layout.em_activity_language;
    /**
     * Passed to the ad manager in initView; each call to initView appends another entry.
     */
    public ArrayList<String> languageNames = new ArrayList<>();

    public EmLanguageActivity() {
        // Creates the language list adapter on first access.
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LanguageAdapter(new LanguageSelectLambda(EmLanguageActivity.this));
            }
        }
        AdapterProvider adapterProvider = new AdapterProvider();
        this.adapter = LazyKt.lazy(adapterProvider);
    }

    @Override
    public int getLayoutID() {
        return layoutId;
    }

    public final SharedPreferencesManager getSharedPref() {
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager != null) {
            return sharedPreferencesManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    public final ArrayList getLanguageList() {
        ArrayList languageList = new ArrayList();
        languageList.add(new Language(1, R.drawable.ic_english, "English", "en"));
        languageList.add(new Language(2, R.drawable.ic_spanish, "Spanish", "es"));
        languageList.add(new Language(3, R.drawable.ic_french, "French", "fr"));
        languageList.add(new Language(4, R.drawable.ic_hindi, "Hindi", "hi"));
        languageList.add(new Language(5, R.drawable.ic_portuguese, "Portuguese", "pt"));
        languageList.add(new Language(6, R.drawable.ic_german, "German", "de"));
        languageList.add(new Language(7, R.drawable.ic_indonesia, "Indonesian", "in"));
        String savedLocale = getSharedPref().getString("SHAREDPREF_LANGUAGE_CODE");
        // A missing saved code falls back to English, which is already first, so the order is
        // unchanged.
        if (savedLocale == null) {
            savedLocale = "en";
        }
        // Moves the saved language to the top of the list.
        Iterator it = languageList.iterator();
        // index counts the languages passed over, so it equals the match's position when the loop
        // stops. For a saved "hi" it stops at 3, Hindi moves to 0, and English, Spanish and French
        // shift down one.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Language lang = (Language) it.next();
            if (!Intrinsics.areEqual(savedLocale, lang.getCode())) {
                index++;
            }
            else {
                Object obj = languageList.get(index);
                Intrinsics.checkNotNullExpressionValue(obj, "listLanguage[position]");
                Language language = (Language) obj;
                // The list changes while the iterator is still live, so the break right after is
                // required; another next() would throw ConcurrentModificationException.
                languageList.remove(index);
                languageList.add(DEFAULT_POSITION, language);
                break;
            }
        }
        // If the saved code matches no entry, the list is returned in its declared order.
        return languageList;
    }

    @Override
    public void initView() {
        super.initView();
        this.languageNames.add(getString(R.string.native_language_1));
        AppAdManager.getInstance().loadNativeAd(this, this.languageNames, getBinding().container, R.layout.ads_native_avg);
        getBinding().rcv.setAdapter((LanguageAdapter) this.adapter.getValue());
        getBinding().rcv.setItemAnimator(null);
        ((LanguageAdapter) this.adapter.getValue()).submitList(getLanguageList());
    }

    @Override
    public void initAction() {
        super.initAction();
        getBinding().btnDone.setOnClickListener(new MultiClickListener(3, this));
    }

    @Override
    public void onObserver() {
        super.onObserver();
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 2));
    }

    @Override
    public void setLanguage() {
        super.setLanguage();
        // Applies the locale held in shared preferences, after the base class's own setLanguage.
        new LanguageUtils(getSharedPref()).setLocale(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the navigation bar (sticky immersive) with a light status bar.
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }
}
