package com.zenneza.emoji.sticker.mix.ui.creation;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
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
import creation.PackageListAdapter;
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

import compat.DrawableUtils;

import eventbus.EventBus;
import eventbus.EventBusException;
import eventbus.Subscribe;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import functions.Function0;

import internal.KotlinIntrinsics;
import internal.KotlinLazy;
import internal.KotlinReflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import listener.PackageMenuListener;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import lang.Lazy;
import lang.Unit;

/**
 * Lists the user's created packages. It registers with the event bus in initView and unregisters
 * in onDestroy, so a PackageModel posted while it exists reloads the list.
 */
public final class EmMyCreationActivity extends BaseCreationActivity<EmptyListBaseBinding> {
    public static final int DEFAULT_POSITION = 0;

    public final int layoutId = R.layout.em_activity_my_creation;

    public final ArrayList<PackageModel> packageList = new ArrayList<>();

    public final ViewModelLazy viewModelLazy;

    public final Lazy adapterLazy;

    public LoadingDialog initViewHelper;

    public SharedPreferencesManager sharedPref;

    @Override
    public final int getLayoutID() {
        return layoutId;
    }

    public EmMyCreationActivity() {
        DefaultViewModelFactoryGetter factoryLambda = new DefaultViewModelFactoryGetter(this);
        // Resolved on the first getViewModel(), not here. The suppliers read the activity's store,
        // factory and extras, which need the activity attached to its application.
        viewModelLazy = new ViewModelLazy<>(KotlinReflection.getOrCreateKotlinClass(EmojiLocalViewModel.class),
                new ViewModelStoreGetter(this),
                factoryLambda,
                new ViewModelCreationExtrasGetter(this));
        // Built once on the first getAdapter(), so initView (which sets it on the list) and
        // initAction (which sets its menu listener) share one instance.
        adapterLazy = KotlinLazy.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new PackageListAdapter(new PackageClickLambda(EmMyCreationActivity.this));
            }
        });
    }

    public final EmojiLocalViewModel getViewModel() {
        return (EmojiLocalViewModel) viewModelLazy.getValue();
    }

    public final PackageListAdapter getAdapter() {
        return (PackageListAdapter) adapterLazy.getValue();
    }

    @Override
    public final void initView() {
        super.initView();
        // sharedPref must be assigned before initView runs, or this throws
        // UninitializedPropertyAccessException. The throw null after it is never reached.
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        LanguageUtils languageUtils = new LanguageUtils(sharedPreferencesManager);
        languageUtils.setLocale(this);

        // Register this activity's @Subscribe methods with the event bus
        EventBus eventBus = EventBus.getDefault();
        boolean hasMainLooper;
        try {
            // Any reflection failure counts as not running on Android, and the component check
            // below is then skipped.
            hasMainLooper = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            hasMainLooper = false;
        }
        if (hasMainLooper) {
            boolean componentsAvailable = false;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                int components = AndroidComponentsImpl.d;
                componentsAvailable = true;
            } catch (ClassNotFoundException e) {
            }
            // On Android the bus refuses to start when its Android component class is not on the
            // classpath.
            if (!componentsAvailable) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        eventBus.subscriberMethodFinder.getClass();
        // Scan results are cached per class, so a later registration of this class reuses the list
        // and skips the reflective scan below.
        List subscriberMethods = (List) SubscriberMethodFinder.METHOD_CACHE.get(EmMyCreationActivity.class);
        if (subscriberMethods == null) {
            SubscriberMethodFinder.FindState findState;
            acquire:
            {
                // Borrows a FindState from the four-slot pool. The slot is nulled under the lock
                // so no other thread takes the same one. When every slot is empty, a new one is
                // made.
                synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (int i = 0; i < 4; i++) {
                        SubscriberMethodFinder.FindState[] pool = SubscriberMethodFinder.FIND_STATE_POOL;
                        findState = pool[i];
                        if (findState != null) {
                            pool[i] = null;
                            break acquire;
                        }
                    }
                }
                findState = new SubscriberMethodFinder.FindState();
            }
            findState.clazz = EmMyCreationActivity.class;
            findState.skipSuperClasses = false;
            // Walks from this class up through its superclasses and collects the matching methods
            // at each level.
            while (findState.clazz != null) {
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods can throw when a method signature refers to a class that
                    // cannot be loaded. getMethods is then tried instead.
                    declaredMethods = findState.clazz.getDeclaredMethods();
                } catch (Throwable t) {
                    try {
                        declaredMethods = findState.clazz.getMethods();
                    } catch (LinkageError e) {
                        String message = androidx.activity.result.d_2.l(android.support.v4.media.b_2.a("Could not inspect methods of ")
                                .append(findState.clazz.getName()).toString(),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(message, e);
                    }
                    // getMethods already includes inherited public methods, so walking the
                    // superclasses would find them a second time.
                    findState.skipSuperClasses = true;
                }
                for (Method method : declaredMethods) {
                    int modifiers = method.getModifiers();
                    // public, and neither abstract, static, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // A subscriber method takes exactly one parameter, and its type is the
                        // event type that method receives.
                        if (parameterTypes.length == 1) {
                            Subscribe subscribe = method.getAnnotation(Subscribe.class);
                            if (subscribe != null) {
                                Class eventType = parameterTypes[0];
                                if (findState.checkAdd(method, eventType)) {
                                    findState.subscriberMethods.add(new SubscriberMethod(method, eventType,
                                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                                }
                            }
                        }
                    }
                }
                String name;
                // The condition also advances clazz to the superclass as a side effect. When
                // skipSuperClasses is set, short-circuiting stops that advance. The walk ends at
                // the first java., javax., android. or androidx. class, so framework superclasses
                // are never scanned.
                if (findState.skipSuperClasses || (name = (findState.clazz = findState.clazz.getSuperclass()).getName()).startsWith("java.")
                        || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                    findState.clazz = null;
                }
            }
            // Copies the result out before the FindState is cleared and returned to the pool for
            // reuse.
            ArrayList foundMethods = new ArrayList<>(findState.subscriberMethods);
            subscriberMethods = foundMethods;
            // Every field is reset so the next borrower starts from an empty state.
            findState.subscriberMethods.clear();
            findState.anyMethodByEventType.clear();
            findState.subscriberClassByMethodKey.clear();
            findState.methodKeyBuilder.setLength(0);
            findState.clazz = null;
            findState.skipSuperClasses = false;
            // Return the find state to the pool
            synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                // Puts the state back into the first empty slot. If all four slots are taken, it
                // is dropped.
                for (int i = 0; i < 4; i++) {
                    SubscriberMethodFinder.FindState[] pool = SubscriberMethodFinder.FIND_STATE_POOL;
                    if (pool[i] == null) {
                        pool[i] = findState;
                        break;
                    }
                }
            }
            // This check runs after the state is returned and before caching, so an empty result
            // is never cached. The public one-parameter onDeleteEvent keeps this class from
            // reaching it.
            if (foundMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + String.valueOf(EmMyCreationActivity.class)
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            SubscriberMethodFinder.METHOD_CACHE.put(EmMyCreationActivity.class, subscriberMethods);
        }
        // Subscribing under the bus lock keeps this from interleaving with the unregister in
        // onDestroy.
        synchronized (eventBus) {
            for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) subscriberMethods) {
                eventBus.subscribe(this, subscriberMethod);
            }
        }

        AppAdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap));

        initViewHelper = new LoadingDialog(this, new Function0() {
            @Override
            public Object invoke() {
                Utils.INSTANCE.initView(EmMyCreationActivity.this);
                return Unit.INSTANCE;
            }
        });

        ToolbarBinding toolbarBinding = ((EmptyListBaseBinding) getBinding()).toolbar;
        StrokeTextView tvToolbar = toolbarBinding.tvToolbar;
        tvToolbar.setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        tvToolbar.setText(getString(R.string.my_creation));
        toolbarBinding.btn.setImageDrawable(
                DrawableUtils.DrawableCompatHolder.getDrawable(this, R.drawable.ic_plus_3));
        ViewExtensionsKt.show(toolbarBinding.btn);

        ((EmptyListBaseBinding) getBinding()).list.setAdapter(getAdapter());
    }

    @Override
    public final void initAction() {
        super.initAction();

        EmptyListBaseBinding binding = getBinding();
        ImageView imageView = binding.toolbar.btnBack;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "toolbar.btnBack");
        this.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(imageView, new Function0() {
            @Override
            public Object invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        ImageView btn = binding.toolbar.btn;
        KotlinIntrinsics.checkNotNullExpressionValue(btn, "toolbar.btn");
        this.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btn, new Function0() {
            @Override
            public Object invoke() {
                // 8 is View.GONE.
                EmMyCreationActivity.this.getBinding().divider.setVisibility(8);

                final EmMyCreationActivity activity = EmMyCreationActivity.this;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with a null parent because the dialog supplies the container in
                // setContentView.
                DialogEditBindingBase inflate = (DialogEditBindingBase) ViewDataBinding.inflateInternal(layoutInflater,
                        R.layout.em_bottom_sheet_new_package, null, false, null);
                KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(inflate.y);
                inflate.tvTitle.setSelected(true);
                inflate.btnCancel.setSelected(true);
                inflate.btnOK.setSelected(true);

                inflate.root.setOnClickListener(new HideKeyboardClickListener(inflate));
                inflate.edt.setOnEditorActionListener(new HideKeyboardEditorActionListener(inflate));
                ImageView btnClose = inflate.btnClose;
                KotlinIntrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnClose, new CloseBottomSheetAction(dialog));

                TextView btnCancel = inflate.btnCancel;
                KotlinIntrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnCancel, new CloseSheetAction(dialog));

                TextView btnOK = inflate.btnOK;
                KotlinIntrinsics.checkNotNullExpressionValue(btnOK, "btnOK");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnOK, new CreatePackageAction(inflate, activity, dialog));

                dialog.setOnDismissListener(new RefreshOnDismissListener(activity, 1));
                dialog.show();
                return Unit.INSTANCE;
            }
        });
        PackageListAdapter adapter = getAdapter();
        PackageMenuListener packageMenuListener = new PackageMenuListener() {
            @Override
            public final void onMenuClick(PackageModel packageModel, ImageView anchor) {
                final EmMyCreationActivity activity = EmMyCreationActivity.this;
                View view = activity.getBinding().view;
                KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.view");
                ViewExtensionsKt.show(view);
                LayoutInflater inflater = LayoutInflater.from(activity);
                ActionsBinding inflate = (ActionsBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.em_popup_menu, null, false, null);
                KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…is@EmMyCreationActivity))");
                // -2 is WRAP_CONTENT for both the width and the height.
                final PopupWindow popupWindow1 = new PopupWindow(
                        inflate.y, -2, -2);
                // Measuring with unspecified specs gives the content's natural size before the
                // popup is shown. The placement below needs that width and height.
                popupWindow1.getContentView().measure(0, 0);
                // A transparent background with outside touch enabled lets a tap outside close the
                // popup, while the popup does not take focus.
                popupWindow1.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow1.setFocusable(false);
                popupWindow1.setOutsideTouchable(true);

                LinearLayoutCompat btnDownload = inflate.btnDownload;
                KotlinIntrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnDownload, new SaveImagesAction(popupWindow1, packageModel, activity));

                LinearLayoutCompat btnShare = inflate.btnShare;
                KotlinIntrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnShare, new ShareImagesAction(popupWindow1, packageModel, activity));

                LinearLayoutCompat btnDelete = inflate.btnDelete;
                KotlinIntrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
                activity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnDelete, new ConfirmDeleteAction(popupWindow1, packageModel, activity));

                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                // Aligns the popup's right edge with the anchor's right edge. An anchor at x=900
                // with width 60 and a popup 400 wide gives popupX = 900 - 400 + 60 = 560, so the
                // right edge is at 960.
                int popupLeft = location[0] - popupWindow1.getContentView().getMeasuredWidth();
                int popupX = anchor.getWidth() + popupLeft;
                int popupY;
                // Show above the anchor when it is near the bottom of the screen
                if (location[1] > (height * 6) / 7 - Utils.INSTANCE.dpToPx(100, activity)) {
                    popupY = location[1] - popupWindow1.getContentView().getMeasuredHeight();
                } else {
                    popupY = location[1] + anchor.getHeight();
                }
                popupWindow1.setOnDismissListener(new CreationDismissListener(activity));
                // Gravity 0 places the popup at popupX and popupY measured from the top-left,
                // matching the getLocationOnScreen values.
                popupWindow1.showAtLocation(anchor, 0, popupX, popupY);
            }
        };
        // getClass() only forces a NullPointerException if the adapter were null.
        adapter.getClass();
        adapter.menuListener = packageMenuListener;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister this activity from the event bus
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            // These are the event types this activity subscribed to. Null means it was never
            // registered, and that case only logs a warning.
            List subscribedTypes = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                subscriptions.remove(i);
                                // Stepping i and size back re-examines the element that shifted
                                // into slot i. For [this, B, this], index 0 is removed, then B is
                                // checked at 0 and the second entry at 1.
                                i--;
                                size--;
                            }
                        }
                    }
                }
                // Removed only after every event type is cleaned, so a second unregister finds
                // nothing and only logs.
                eventBus.typesBySubscriber.remove(this);
            } else {
                eventBus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: "
                        + String.valueOf(EmMyCreationActivity.class));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the package list on every resume. The observer is bound to this activity's
        // lifecycle.
        getViewModel().loadPackageNames().observe(this, new ForwardingObserver(0, new UiStateHandler(this)));
        AppOpenManager.getInstance().excludeActivity(EmMyCreationActivity.class);
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    @Override
    public final void onObserver() {
        super.onObserver();

        NetworkConnectionUtils networkConnectionUtils = new NetworkConnectionUtils(this);
        networkConnectionUtils.observe(this, new NetworkStateObserver(this, 0));
    }

    /**
     * The bus calls this with a posted PackageModel, and it reloads the list the same way onResume
     * does.
     */
    @Subscribe
    public final void onDeleteEvent(PackageModel packageModel) {
        KotlinIntrinsics.checkNotNullParameter(packageModel, "event");

        getViewModel().loadPackageNames().observe(this, new ForwardingObserver(0, new UiStateHandler(this)));
    }

    @Override
    public final void setLanguage() {
        super.setLanguage();
        // Same rule as initView: sharedPref must already be assigned.
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager != null) {
            new LanguageUtils(sharedPreferencesManager).setLocale(this);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }
}
