/*
 * Shows one sticker category as a grid and lets the user save or share every sticker in it at
 * once. initView applies the saved language, reads the category label from the launching intent,
 * and follows one of two paths. Built-in labels are mapped to an asset name and submitted to the
 * adapter at once; other labels are mapped to a key for a coroutine loader shown behind a loading
 * dialog. The view model and the adapter are both created lazily on first use, and the download
 * and share actions hand a snapshot of the adapter's current list to StorageUtil. sharedPref must
 * be assigned before initView or setLanguage runs, or both throw.
 */
package com.zenneza.emoji.sticker.mix.ui.emoji;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.ClearSelectionDismissListener;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.DataLocal;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.AppOpenManager;

import app.databinding.BottomSheetPackageBinding;
import app.databinding.ResultBindingBase;

import app.creation.detail.ObserverAdapter;

import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;

import app.creation.listeners.NetworkStateObserver;

import app.ui.packages.AddToPackageAction;
import app.ui.packages.InjectableEmojiActivity;
import app.ui.packages.CloseSheetAction;
import packages.EmojiAdapter;
import app.ui.packages.EmojiListLoader;
import app.ui.packages.EmojiSelectionListener;
import app.ui.packages.HideSystemUiAction;
import app.ui.packages.PackageAdapter;
import app.ui.packages.PackageListObserver;
import app.ui.packages.ShowNewPackageSheetAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmEmojiActivity extends InjectableEmojiActivity<ResultBindingBase> {
    public static final int INITIAL_INDEX = 0;

    public EmojiModel emojiModel;
    /**
     * Built by EmojiAdapterFactory on the first getEmojiAdapter call; Kotlin's default lazy is
     * synchronized and returns the same adapter afterwards.
     */
    public final Lazy emojiAdapterLazy;
    public final ArrayList<PackageModel> packages;
    public final ArrayList<PackageModel> recentPackages;
    /**
     * Never assigned in this class; if it is still null when read, initView and setLanguage throw
     * UninitializedPropertyAccessException.
     */
    public SharedPreferencesManager sharedPref;
    /**
     * Resolved on first getValue and scoped to this activity's ViewModelStore, so the same
     * EmojiLocalViewModel survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final int layoutId;
    /**
     * Starts empty and is set only on the asset path; it stays "" when the background loader path
     * is taken.
     */
    public String currentCategory;

    public EmEmojiActivity() {
        this.layoutId = R.layout.em_activity_emoji;
        this.packages = new ArrayList<>();
        this.recentPackages = new ArrayList<>();
        this.currentCategory = "";
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // Passing providers rather than values defers the store, factory and extras lookups to
        // first access, because the activity is not yet attached when its constructor runs.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmojiLocalViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        this.emojiAdapterLazy = LazyKt.lazy(new EmojiAdapterFactory());
    }

    @Override
    public final void initView() {
        super.initView();

        SharedPreferencesManager sharedPref = this.sharedPref;
        if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        new LanguageUtils(sharedPref).setLocale(this);
        AppAdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap));

        getBinding().toolbar.tvToolbar.setStrokeStyle(2.5F, Color.WHITE, Paint.Join.ROUND, 5.0F);
        // This is the same lazily built adapter that the download and share actions read from, so
        // whatever list it holds is what they act on.
        getBinding().rcv.setAdapter(getEmojiAdapter());

        // Without the extra, nothing is loaded, the toolbar keeps its layout text and the grid
        // stays empty.
        String intentKeyValue = getIntent().getStringExtra(Constant.INSTANCE.getINTENT_KEY());
        if (intentKeyValue != null) {
            this.getBinding().toolbar.tvToolbar.setText(intentKeyValue);

            // Built-in categories are read from the assets; every other one is loaded in the background
            if (!CollectionsKt.arrayListOf(new String[]{getString(R.string.smile),
                    getString(R.string.weather),
                    getString(R.string.flower),
                    getString(R.string.animal),
                    getString(R.string.fruit),
                    getString(R.string.alien),
                    getString(R.string.piggy)}).contains(intentKeyValue)) {
                // Labels are compared with localized strings, so the extra must carry the label in
                // the current locale. For example, a label equal to R.string.moar_dog becomes
                // "moar_dog", while the doge and mikey keys drop their underscores.
                String category;
                if (Intrinsics.areEqual(intentKeyValue, getString(R.string.baby))) {
                    category = "baby";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.cats))) {
                    category = "cats";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.cats2))) {
                    category = "cats2";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.cats3))) {
                    category = "cats3";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.duck))) {
                    category = "duck";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.emoji))) {
                    category = "emoji";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.fat_ami))) {
                    category = "fat_ami";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.hamster))) {
                    category = "hamster";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.kimetsu))) {
                    category = "kimetsu";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.little_bean))) {
                    category = "little_bean";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.meme))) {
                    category = "meme";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.meme2))) {
                    category = "meme2";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.moar_dog))) {
                    category = "moar_dog";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.much_crypto_bot_doge))) {
                    category = "muchcryptobotdoge";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.pengo))) {
                    category = "pengo";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.spoiled_rabbit))) {
                    category = "spoiled_rabbit";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.stickerii_mikey))) {
                    category = "stickeriimikey";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.stickthing))) {
                    category = "stickthing";
                } else {
                    // Any label not matched above falls through to "vitavita_cat".
                    Intrinsics.areEqual(intentKeyValue, getString(R.string.vitavita_cat));
                    category = "vitavita_cat";
                }
                // The loader receives the dialog, the mapped key and this activity, and handles
                // the loading itself.
                LoadingDialog dialog = new LoadingDialog(this, new HideSystemUiAction(this));
                // The lifecycle's own coroutine scope, cancelled when the activity is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                EmojiListLoader loader = new EmojiListLoader(dialog, category, this);
                // lifecycleScope dispatches on the main thread, and CoroutineStart.DEFAULT
                // schedules the suspend load right away; the lambda just forwards the coroutine's
                // continuation to it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> loader.load(continuation));
                // Returning here skips the asset path, so currentCategory keeps its previous
                // value.
                return;
            }
            String category;
            // Built-in labels map to capitalized asset names. Smile is reached both directly and
            // as the fallback, so for example R.string.fruit gives "Fruit" and an unmatched label
            // gives "Smile".
            if (!Intrinsics.areEqual(intentKeyValue, getString(R.string.smile))) {
                if (Intrinsics.areEqual(intentKeyValue, getString(R.string.weather))) {
                    category = "Weather";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.flower))) {
                    category = "Flower";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.animal))) {
                    category = "Animal";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.fruit))) {
                    category = "Fruit";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.alien))) {
                    category = "Alien";
                } else if (Intrinsics.areEqual(intentKeyValue, getString(R.string.piggy))) {
                    category = "Piggy";
                } else {
                    category = "Smile";
                }
            } else {
                category = "Smile";
            }
            // The field is set first because the asset read below takes its name from
            // currentCategory.
            this.currentCategory = category;
            // The list is read from assets synchronously on the calling thread and replaces
            // whatever the adapter held.
            this.getEmojiAdapter().submitList(DataLocal.INSTANCE.getListFromAsset(this, this.currentCategory));
        }
    }

    @Override
    public final void setLanguage() {
        super.setLanguage();

        SharedPreferencesManager sharedPref = this.sharedPref;
        if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // This applies the same stored locale as initView, so both entry points leave the activity
        // in the saved language.
        new LanguageUtils(sharedPref).setLocale(this);
    }

    @Override
    public final int getLayoutID() {
        return this.layoutId;
    }

    /**
     * A static helper that takes the activity explicitly and builds the add-to-package sheet
     * around a fresh adapter and binding on each call.
     */
    public static final void showPackageBottomSheet(EmEmojiActivity activity) {
        BottomSheetPackageBinding binding = BottomSheetPackageBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.rootView);

        // Selecting the three labels lets them run as marquees if their layout asks for it.
        binding.tvTitle.setSelected(true);
        binding.tvNewPackage.setSelected(true);
        binding.tvAddToPackage.setSelected(true);
        // Add starts disabled; the selection listener, the list observer and the add action all
        // receive the binding and can change it later.
        binding.btnAdd.setEnabled(false);

        PackageAdapter adapter = new PackageAdapter();
        binding.rcv.setAdapter(adapter);
        adapter.itemListener = new EmojiSelectionListener(activity, binding);

        // This is the first point where viewModel.getValue may create the view model.
        LiveData packageList = ((EmojiLocalViewModel) activity.viewModel.getValue()).loadPackageNames();
        // The activity is the lifecycle owner, so updates stop once it is destroyed; the observer
        // is wrapped in ObserverAdapter with the selector 1.
        packageList.observe(activity, new ObserverAdapter(1, new PackageListObserver(binding, activity, adapter)));

        activity.setOnSingleClick(binding.btnClose, new CloseSheetAction(dialog));
        activity.setOnSingleClick(binding.btnNewPackage, new ShowNewPackageSheetAction(dialog, activity));
        activity.setOnSingleClick(binding.btnAdd, new AddToPackageAction(activity, dialog, adapter, binding));

        // The dismiss listener is attached before show, so it runs however the sheet is closed.
        dialog.setOnDismissListener(new ClearSelectionDismissListener(activity, 2));
        dialog.show();
    }

    @Override
    public final void initAction() {
        super.initAction();

        ResultBindingBase binding = this.getBinding();

        // Each button gets an inner action that reads the activity's own adapter and binding when
        // tapped.
        setOnSingleClick(binding.btnDownload, new DownloadAction());

        setOnSingleClick(binding.btnShare, new ShareAction());

        setOnSingleClick(binding.toolbar.btnBack, new BackAction());
    }

    @Override
    public final void onObserver() {
        super.onObserver();
        // Network state changes are delivered to NetworkStateObserver only while this activity's
        // lifecycle is active.
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This pairs with ShareAction, which disables app-resume for this activity before leaving
        // to share, so it is turned back on whenever the user returns.
        AppOpenManager.getInstance().enableAppResumeWithActivity(EmEmojiActivity.class);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // The flags are set again on each resume because the system clears them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public final EmojiAdapter getEmojiAdapter() {
        // The cast is needed because Lazy.getValue returns Object; the first call runs
        // EmojiAdapterFactory.
        return (EmojiAdapter) this.emojiAdapterLazy.getValue();
    }

    private final class DownloadAction extends Lambda implements Function0 {
        public DownloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The current list is copied into a new ArrayList at tap time, so later submissions to
            // the adapter do not change what is saved.
            ArrayList<EmojiModel> currentEmojis = new ArrayList<>();
            currentEmojis.addAll(getEmojiAdapter().getCurrentList());

            StorageUtil.INSTANCE.saveImage(EmEmojiActivity.this, currentEmojis);
            return Unit.INSTANCE;
        }
    }

    private final class ShareAction extends Lambda implements Function0 {
        public ShareAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // This is disabled before leaving the app to share; onResume turns it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(EmEmojiActivity.class);

            // The list is copied for the same reason as in DownloadAction.
            ArrayList<EmojiModel> currentEmojis = new ArrayList<>();
            currentEmojis.addAll(getEmojiAdapter().getCurrentList());

            StorageUtil.INSTANCE.shareImage(EmEmojiActivity.this, currentEmojis);
            return Unit.INSTANCE;
        }
    }

    private final class BackAction extends Lambda implements Function0 {
        public BackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Closes only this activity; nothing is returned to the caller.
            finish();
            return Unit.INSTANCE;
        }
    }

    private final class EmojiAdapterFactory extends Lambda implements Function0 {
        public EmojiAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs once, on the first getEmojiAdapter call; the adapter's item callback is an
            // EmojiSheetLambda bound to this activity.
            return new EmojiAdapter(new EmojiSheetLambda(EmEmojiActivity.this));
        }
    }
}
