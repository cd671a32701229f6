package com.zenneza.emoji.sticker.mix.ui.emoji;

import android.graphics.Paint;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n_2;
import androidx.lifecycle.p;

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
import com.lvt.ads.util.AppOpenManager;

import app.databinding.BottomSheetPackageBinding;
import app.databinding.ResultBindingBase;

import app.creation.detail.ObserverAdapter;

import app.ui.dialog.LoadingDialog;

import gd.i_2;
import gd.r_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.creation.listeners.NetworkStateObserver;

import od.f1_2;
import od.k0_2;
import od.o1_2;

import app.ui.packages.AddToPackageAction;
import app.ui.packages.BaseBindingActivity;
import app.ui.packages.CloseSheetAction;
import packages.EmojiAdapter;
import app.ui.packages.EmojiListLoader;
import app.ui.packages.EmojiSelectionListener;
import app.ui.packages.HideSystemUiAction;
import app.ui.packages.PackageAdapter;
import app.ui.packages.PackageListObserver;
import app.ui.packages.ShowNewPackageSheetAction;

import vc.h_2;
import vc.j_2;

import yc.f_2;

/**
 * Screen that shows one emoji category and lets the user download or share the whole list.
 */
public final class EmEmojiActivity extends BaseBindingActivity<ResultBindingBase> {
    public static final int INITIAL_INDEX = 0;

    public EmojiModel emojiModel;
    public final h_2 emojiAdapterLazy;
    public final ArrayList<PackageModel> packages;
    public final ArrayList<PackageModel> recentPackages;
    public SharedPreferencesManager sharedPref;
    public final ViewModelLazy viewModel;
    public final int layoutId;
    public String currentCategory;

    public EmEmojiActivity() {
        this.layoutId = R.layout.em_activity_emoji;
        this.packages = new ArrayList<>();
        this.recentPackages = new ArrayList<>();
        this.currentCategory = "";
        // The view model is created lazily from the activity's own store, factory and extras, so
        // it survives rotation like any activity-scoped view model.
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(gd.p.a(EmojiLocalViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        this.emojiAdapterLazy = r_2.z(new EmojiAdapterFactory());
    }

    @Override
    public final void initView() {
        super.initView();

        // sharedPref is filled in after construction; reading it before then throws, which is what
        // the null check enforces.
        SharedPreferencesManager sharedPref = this.sharedPref;
        if (sharedPref == null) {
            gd.h_2.l("sharedPref");
            throw null;
        }
        new LanguageUtils(sharedPref).setLocale(this);
        // The locale is applied before any string is read, so the category names compared below
        // match the active language.
        com.lvt.ads.util.a_2.d().h(this, getString(R.string.banner_collap));

        ((ResultBindingBase) getBinding()).toolbar.tvTitle.setStroke(2.5F, -1, Paint.Join.ROUND, 5.0F);
        ((ResultBindingBase) getBinding()).rcv.setAdapter(getEmojiAdapter());

        String intentKeyValue = getIntent().getStringExtra(Constant.INSTANCE.getINTENT_KEY());
        // Without the intent extra no title is set and no list is loaded, leaving the screen
        // empty.
        if (intentKeyValue != null) {
            ((ResultBindingBase) this.getBinding()).toolbar.tvTitle.setText(intentKeyValue);

            // Built-in categories are read from the assets; every other one is loaded in the background
            if (!r_2.e(new String[]{getString(R.string.smile),
                    getString(R.string.weather),
                    getString(R.string.flower),
                    getString(R.string.animal),
                    getString(R.string.fruit),
                    getString(R.string.alien),
                    getString(R.string.piggy)}).contains(intentKeyValue)) {
                String category;
                if (gd.h_2.a(intentKeyValue, getString(R.string.baby))) {
                    category = "baby";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.cats))) {
                    category = "cats";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.cats2))) {
                    category = "cats2";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.cats3))) {
                    category = "cats3";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.duck))) {
                    category = "duck";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.emoji))) {
                    category = "emoji";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.fat_ami))) {
                    category = "fat_ami";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.hamster))) {
                    category = "hamster";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.kimetsu))) {
                    category = "kimetsu";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.little_bean))) {
                    category = "little_bean";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.meme))) {
                    category = "meme";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.meme2))) {
                    category = "meme2";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.moar_dog))) {
                    category = "moar_dog";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.much_crypto_bot_doge))) {
                    category = "muchcryptobotdoge";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.pengo))) {
                    category = "pengo";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.spoiled_rabbit))) {
                    category = "spoiled_rabbit";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.stickerii_mikey))) {
                    category = "stickeriimikey";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.stickthing))) {
                    category = "stickthing";
                } else {
                    gd.h_2.a(intentKeyValue, getString(R.string.vitavita_cat));
                    category = "vitavita_cat";
                }
                LoadingDialog dialog = new LoadingDialog(this, new HideSystemUiAction(this));
                Lifecycle lifecycle = getLifecycle();
                LifecycleCoroutineScopeImpl scope;
                // Reuses the lifecycle's coroutine scope, creating and registering it on first use
                while (true) {
                    scope = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
                    if (scope != null) {
                        break;
                    }
                    // A supervisor-style job on the main dispatcher, so one failed child does not
                    // cancel the scope.
                    f1_2 job = new o1_2(null);
                    td.c_2 defaultDispatcher = k0_2.a;
                    f_2 context = job.y(rd.n_2.a.t0());
                    scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
                    AtomicReference<Object> scopeRef = lifecycle.a_5;
                    int registered;
                    // compareAndSet loses only if another thread stored a scope first; that scope
                    // is then reused and this one dropped.
                    while (true) {
                        if (scopeRef.compareAndSet(null, scope)) {
                            registered = 1;
                            break;
                        }
                        if (scopeRef.get() != null) {
                            registered = 0;
                            break;
                        }
                    }
                    // Only the scope that won registration is started, which ties its cancellation
                    // to the lifecycle.
                    if (registered != 0) {
                        td.c_2 registerDispatcher = k0_2.a;
                        androidx.databinding.a_2.I(scope, rd.n_2.a.t0(), new p(scope, null), 2);
                        break;
                    }
                }
                EmojiListLoader loader = new EmojiListLoader(dialog, category, this, null);
                // The loader runs with the loading dialog, which is expected to close when loading
                // ends.
                androidx.databinding.a_2.I(scope, null, new n_2(scope, loader, null), 3);
                // The method returns here, so the asset path below never runs for downloaded
                // categories.
                return;
            }
            String category;
            if (!gd.h_2.a(intentKeyValue, getString(R.string.smile))) {
                if (gd.h_2.a(intentKeyValue, getString(R.string.weather))) {
                    category = "Weather";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.flower))) {
                    category = "Flower";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.animal))) {
                    category = "Animal";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.fruit))) {
                    category = "Fruit";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.alien))) {
                    category = "Alien";
                } else if (gd.h_2.a(intentKeyValue, getString(R.string.piggy))) {
                    category = "Piggy";
                } else {
                    // Any unmatched title defaults to Smile, though the set check above only lets
                    // the seven listed names reach this branch.
                    category = "Smile";
                }
            } else {
                category = "Smile";
            }
            // These capitalised names select asset folders, unlike the lowercase names used for
            // background loading.
            this.currentCategory = category;
            this.getEmojiAdapter().submitList(DataLocal.INSTANCE.getListFromAsset(this, this.currentCategory));
        }
    }

    @Override
    public final void setLanguage() {
        super.setLanguage();

        SharedPreferencesManager sharedPref = this.sharedPref;
        if (sharedPref == null) {
            gd.h_2.l("sharedPref");
            throw null;
        }
        new LanguageUtils(sharedPref).setLocale(this);
    }

    @Override
    public final int getLayoutID() {
        return this.layoutId;
    }

    /**
     * Sheet for adding emojis to a package; Add stays disabled until the selection listener
     * enables it.
     */
    public static final void showEmojiBottomSheet(EmEmojiActivity activity) {
        BottomSheetPackageBinding binding = BottomSheetPackageBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.rootView);

        binding.tvTitle.setSelected(true);
        binding.tvNewPackage.setSelected(true);
        binding.tvAddToPackage.setSelected(true);
        binding.btnAdd.setEnabled(false);

        PackageAdapter adapter = new PackageAdapter();
        binding.rcv.setAdapter(adapter);
        adapter.itemListener = new EmojiSelectionListener(activity, binding);

        // The observer is tied to the activity, so package updates stop when the activity is
        // destroyed rather than when the sheet closes.
        LiveData packageList = ((EmojiLocalViewModel) activity.viewModel.getValue()).loadPackageNames();
        packageList.observe(activity, new ObserverAdapter(1, new PackageListObserver(binding, activity, adapter)));

        activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.btnClose, new CloseSheetAction(dialog));
        activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.btnNewPackage, new ShowNewPackageSheetAction(dialog, activity));
        activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.btnAdd, new AddToPackageAction(activity, dialog, adapter, binding));

        // Clears the selection when the sheet closes, so a reopened sheet starts empty.
        dialog.setOnDismissListener(new ClearSelectionDismissListener(activity, 2));
        dialog.show();
    }

    @Override
    public final void initAction() {
        super.initAction();

        ResultBindingBase binding = (ResultBindingBase) this.getBinding();

        setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.btnDownload, new DownloadAction());

        setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.btnShare, new ShareAction());

        setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(binding.toolbar.btnBack, new BackAction());
    }

    @Override
    public final void onObserver() {
        super.onObserver();
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Registers this screen with the app-open ad manager on every resume.
        AppOpenManager.i().g(EmEmojiActivity.class);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // 12290 combines immersive-sticky, hide-navigation and fullscreen flags; it is set again
        // on each resume because the system clears them.
        decorView.setSystemUiVisibility(12290);
    }

    public final EmojiAdapter getEmojiAdapter() {
        return (EmojiAdapter) this.emojiAdapterLazy.getValue();
    }

    private final class DownloadAction extends i_2 implements fd.a_2 {
        public DownloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A copy of the current list is passed so that saving is not affected if the adapter
            // submits a new list meanwhile.
            ArrayList<EmojiModel> listEmojiSelected = new ArrayList<>();
            listEmojiSelected.addAll(getEmojiAdapter().getCurrentList());

            StorageUtil.INSTANCE.saveImage(EmEmojiActivity.this, listEmojiSelected);
            return j_2.a;
        }
    }

    private final class ShareAction extends i_2 implements fd.a_2 {
        public ShareAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Called before sharing starts, because the share sheet takes the app to the
            // background.
            AppOpenManager.i().c(EmEmojiActivity.class);

            ArrayList<EmojiModel> listEmojiSelected = new ArrayList<>();
            listEmojiSelected.addAll(getEmojiAdapter().getCurrentList());

            StorageUtil.INSTANCE.shareImage(EmEmojiActivity.this, listEmojiSelected);
            return j_2.a;
        }
    }

    private final class BackAction extends i_2 implements fd.a_2 {
        public BackAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            finish();
            return j_2.a;
        }
    }

    private final class EmojiAdapterFactory extends i_2 implements fd.a_2 {
        public EmojiAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new EmojiAdapter(new EmojiSheetLambda(EmEmojiActivity.this));
        }
    }
}
