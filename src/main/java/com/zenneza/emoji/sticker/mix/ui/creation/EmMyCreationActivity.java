/*
 * Lists the user's created packages and lets them add a package, or save, share or delete one. The
 * view model and PackageAdapter are both created lazily on first use. initView sets the locale,
 * registers with EventBus, builds the loading dialog, styles the toolbar and attaches the adapter.
 * initAction wires the back button, the plus button that opens a bottom sheet for naming a new
 * package, and a popup menu for each package. The list is loaded again in onResume and whenever a
 * PackageModel event arrives on the default EventBus; the registration in initView is paired with
 * unregister in onDestroy.
 */
package com.zenneza.emoji.sticker.mix.ui.creation;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;

import creation.BaseCreationActivity;
import app.creation.listeners.CloseBottomSheetAction;
import app.creation.listeners.CloseSheetAction;
import app.creation.listeners.ConfirmDeleteAction;
import app.creation.listeners.CreatePackageAction;
import app.creation.listeners.CreationDismissListener;
import app.creation.listeners.ForwardingObserver;
import app.creation.listeners.HideKeyboardClickListener;
import app.creation.listeners.HideKeyboardEditorActionListener;
import app.creation.listeners.NetworkStateObserver;
import app.creation.listeners.PackageAdapter;
import app.creation.listeners.SaveImagesAction;
import app.creation.listeners.ShareImagesAction;
import app.creation.listeners.UiStateHandler;
import app.databinding.ActionsBinding;
import app.databinding.DialogEditBindingBase;
import app.databinding.EmptyListBaseBinding;
import app.databinding.ToolbarBinding;
import app.ui.dialog.LoadingDialog;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.RefreshOnDismissListener;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.Utils;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.AppOpenManager;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import listener.PackageMenuListener;

import kotlin.Lazy;
import kotlin.Unit;

public final class EmMyCreationActivity extends BaseCreationActivity<EmptyListBaseBinding> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Returned by getLayoutID so the base activity knows which layout to inflate.
     */
    public final int layoutId = R.layout.em_activity_my_creation;

    public final ArrayList<PackageModel> packages = new ArrayList<>();

    /**
     * Scoped to this activity's ViewModelStore, so the same EmojiLocalViewModel outlives
     * configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Built on the first getAdapter call; its item click opens the detail screen through
     * PackageClickLambda.
     */
    public final Lazy adapterLazy;

    public LoadingDialog loadingDialog;

    /**
     * Must be assigned before initView or setLanguage runs; both throw
     * UninitializedPropertyAccessException when it is still null.
     */
    public SharedPreferencesManager sharedPref;

    @Override
    public final int getLayoutID() {
        return layoutId;
    }

    /**
     * Nothing is created here; the lazies only capture this activity, so getViewModel and
     * getAdapter should first be called once the activity has been created.
     */
    public EmMyCreationActivity() {
        DefaultViewModelFactoryGetter factoryLambda = new DefaultViewModelFactoryGetter(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EmojiLocalViewModel.class),
                new ViewModelStoreGetter(this),
                factoryLambda,
                new ViewModelCreationExtrasGetter(this));
        adapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new PackageAdapter(new PackageClickLambda(EmMyCreationActivity.this));
            }
        });
    }

    public final EmojiLocalViewModel getViewModel() {
        return (EmojiLocalViewModel) viewModelLazy.getValue();
    }

    public final PackageAdapter getAdapter() {
        return (PackageAdapter) adapterLazy.getValue();
    }

    @Override
    public final void initView() {
        super.initView();
        // Mirrors a Kotlin lateinit read: a null value raises UninitializedPropertyAccessException
        // instead of a NullPointerException.
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        new LanguageUtils(sharedPreferencesManager).setLocale(this);

        // Register this activity's @Subscribe methods with the event bus
        EventBus.getDefault().register(this);

        // Loads a collapsible banner using the ad unit id from resources.
        AppAdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap));

        // The loading dialog is given a callback that runs Utils.initView on this activity.
        loadingDialog = new LoadingDialog(this, new Function0() {
            @Override
            public Object invoke() {
                Utils.INSTANCE.initView(EmMyCreationActivity.this);
                return Unit.INSTANCE;
            }
        });

        ToolbarBinding toolbarBinding = getBinding().toolbar;
        StrokeTextView tvToolbar = toolbarBinding.tvToolbar;
        tvToolbar.setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        tvToolbar.setText(getString(R.string.my_creation));
        // The toolbar's spare button is turned into an add button with a plus icon and made
        // visible.
        toolbarBinding.btn.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_plus_3));
        ViewExtensionsKt.show(toolbarBinding.btn);

        // The first getAdapter call here builds the PackageAdapter, and this is the same instance
        // that initAction later gives the menu listener.
        getBinding().rcv.setAdapter(getAdapter());
    }

    @Override
    public final void initAction() {
        super.initAction();

        EmptyListBaseBinding binding = getBinding();
        ImageView btnBack = binding.toolbar.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "toolbar.btnBack");
        this.setOnSingleClick(btnBack, new Function0() {
            @Override
            public Object invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        ImageView btn = binding.toolbar.btn;
        Intrinsics.checkNotNullExpressionValue(btn, "toolbar.btn");
        this.setOnSingleClick(btn, new Function0() {
            @Override
            public Object invoke() {
                // The banner is hidden while the sheet is open.
                EmMyCreationActivity.this.getBinding().includeBanner.setVisibility(View.GONE);

                final EmMyCreationActivity activity = EmMyCreationActivity.this;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                DialogEditBindingBase sheetBinding = DialogEditBindingBase.inflate(layoutInflater);
                Intrinsics.checkNotNullExpressionValue(sheetBinding, "inflate(layoutInflater)");
                // A new sheet and binding are built on every tap, so no text typed earlier carries
                // over.
                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(sheetBinding.getRoot());
                // setSelected(true) is what starts marquee scrolling on TextViews that use it.
                sheetBinding.tvTitle.setSelected(true);
                sheetBinding.btnCancel.setSelected(true);
                sheetBinding.btnOK.setSelected(true);

                sheetBinding.root.setOnClickListener(new HideKeyboardClickListener(sheetBinding));
                sheetBinding.edt.setOnEditorActionListener(new HideKeyboardEditorActionListener(sheetBinding));
                ImageView btnClose = sheetBinding.btnClose;
                Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
                activity.setOnSingleClick(btnClose, new CloseBottomSheetAction(dialog));

                TextView btnCancel = sheetBinding.btnCancel;
                Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                activity.setOnSingleClick(btnCancel, new CloseSheetAction(dialog));

                TextView btnOK = sheetBinding.btnOK;
                Intrinsics.checkNotNullExpressionValue(btnOK, "btnOK");
                // The OK action receives the sheet binding, the activity and the dialog.
                activity.setOnSingleClick(btnOK, new CreatePackageAction(sheetBinding, activity, dialog));

                // The dismiss listener runs however the sheet closes: close button, cancel, OK,
                // back press or swipe.
                dialog.setOnDismissListener(new RefreshOnDismissListener(activity, 1));
                dialog.show();
                return Unit.INSTANCE;
            }
        });
        PackageAdapter adapter = getAdapter();
        PackageMenuListener packageMenuListener = new PackageMenuListener() {
            @Override
            public final void onMoreClick(PackageModel packageModel, ImageView anchor) {
                final EmMyCreationActivity activity = EmMyCreationActivity.this;
                // The emptyView overlay is shown before the popup appears; the popup's dismiss
                // listener receives the activity.
                View view = activity.getBinding().emptyView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.view");
                ViewExtensionsKt.show(view);
                LayoutInflater inflater = LayoutInflater.from(activity);
                ActionsBinding menuBinding = ActionsBinding.inflate(inflater, null, false);
                Intrinsics.checkNotNullExpressionValue(menuBinding, "inflate(LayoutInflater.f…is@EmMyCreationActivity))");
                final PopupWindow popupWindow = new PopupWindow(
                        menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Measuring with both specs unspecified gives the popup's natural size before it
                // is shown, which the position math below needs.
                popupWindow.getContentView().measure(0, 0);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not focusable, but with a background drawable set, a touch outside the popup
                // dismisses it.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(true);

                LinearLayoutCompat btnDownload = menuBinding.btnDownload;
                Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
                activity.setOnSingleClick(btnDownload, new SaveImagesAction(popupWindow, packageModel, activity));

                LinearLayoutCompat btnShare = menuBinding.btnShare;
                Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
                activity.setOnSingleClick(btnShare, new ShareImagesAction(popupWindow, packageModel, activity));

                LinearLayoutCompat btnDelete = menuBinding.btnDelete;
                Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
                activity.setOnSingleClick(btnDelete, new ConfirmDeleteAction(popupWindow, packageModel, activity));

                // Screen coordinates of the anchor, in the same frame that showAtLocation uses
                // with NO_GRAVITY.
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                // These two lines line up the popup's right edge with the anchor's right edge. For
                // example, an anchor at x 900 that is 48 wide, with a popup 300 wide, gives 900 -
                // 300 + 48 = 648.
                int popupLeft = location[0] - popupWindow.getContentView().getMeasuredWidth();
                int popupX = anchor.getWidth() + popupLeft;
                // The cutoff is six sevenths of the screen height, using integer division, minus
                // 100dp. For example, with a height of 2400 and 100dp equal to 275px, the cutoff
                // is 2057 - 275 = 1782. An anchor top at 1900 is past it, so the popup opens
                // above; otherwise it opens just below the anchor's bottom.
                int popupY;
                // Show above the anchor when it is near the bottom of the screen
                if (location[1] > (height * 6) / 7 - Utils.INSTANCE.dpToPx(100, activity)) {
                    popupY = location[1] - popupWindow.getContentView().getMeasuredHeight();
                } else {
                    popupY = location[1] + anchor.getHeight();
                }
                popupWindow.setOnDismissListener(new CreationDismissListener(activity));
                // NO_GRAVITY places the popup at popupX and popupY measured from the top-left,
                // matching the getLocationOnScreen values.
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY);
            }
        };
        // The adapter gets the menu listener only here, so the more buttons do nothing until
        // initAction has run.
        adapter.menuListener = packageMenuListener;
    }

    @Override
    public final void onDestroy() {
        // Paired with the register call in initView; otherwise EventBus would keep a reference to
        // this destroyed activity.
        super.onDestroy();
        // Unregister this activity from the event bus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The package list is requested every time the activity returns to the foreground, for
        // example on coming back from the detail screen.
        getViewModel().loadPackageNames().observe(this, new ForwardingObserver(0, new UiStateHandler(this)));
        // Turns off the app-open manager's resume handling for this activity class.
        AppOpenManager.getInstance().disableAppResumeWithActivity(EmMyCreationActivity.class);
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    @Override
    public final void onObserver() {
        super.onObserver();

        // Network state changes are observed for the lifetime of this activity, and each change
        // goes to NetworkStateObserver.
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 0));
    }

    /**
     * Runs for any PackageModel posted on the default EventBus, and only checks it for null. The
     * default thread mode delivers on the posting thread, and LiveData.observe requires the main
     * thread.
     */
    @Subscribe
    public final void onDeleteEvent(PackageModel packageModel) {
        Intrinsics.checkNotNullParameter(packageModel, "event");

        getViewModel().loadPackageNames().observe(this, new ForwardingObserver(0, new UiStateHandler(this)));
    }

    @Override
    public final void setLanguage() {
        super.setLanguage();
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager != null) {
            new LanguageUtils(sharedPreferencesManager).setLocale(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }
}
