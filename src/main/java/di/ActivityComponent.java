/*
 * Per-activity injection component that fills each activity's sharedPref from the singleton
 * component. The singleton provider is memoized, so every activity and view gets the same
 * SharedPreferencesManager object. Three activities (mixer, create-emoji, home) receive it through
 * their MembersInjector helpers, and the rest get it by direct field assignment. The component
 * keeps no per-activity state. It only forwards its two parent components to the builders it
 * creates for view models and views.
 */
package di;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity_MembersInjector;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity_MembersInjector;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity_MembersInjector;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Collections;
import java.util.Set;

public final
class ActivityComponent extends ActivityComponentBase {

    /**
     * Passed to each ViewComponentBuilder so that it refers back to this component.
     */
    public final ActivityComponent self = this;
    /**
     * Source of sharedPreferencesManagerProvider. Its first get() builds the SharedPreferences and
     * the manager, and later calls return the same object.
     */
    public final SingletonComponent singletonComponent;

    /**
     * Not read by the inject methods. It is only handed on to the view model builder.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Created by ActivityComponentBuilder.build, once for each build call.
     */
    public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public
    void inject(EmCreationDetailActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void inject(EmPermissionActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectSelectionActivity(EmSelectionActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectSplashActivity(EmSplashActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set names only EmojiLocalViewModel. The string must match the key in
        // ViewModelComponent.getHiltViewModelMap, so renaming that class means changing both strings.
        Set<String> keySet = Collections.singleton(
                "com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel");
        // A new builder is made on every call. It only carries the two parent components.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        // View models whose class names are in keySet are created through a ViewModelComponent
        // built by componentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder);
    }

    @Override
    public
    void inject(EmSettingsActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectTutorialActivity(EmTutorialActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectEmMixerActivity(EmMixerActivity in) {
        // Uses the helper instead of a direct field write, but the value injected is the same
        // shared manager.
        EmMixerActivity_MembersInjector.injectSharedPref(in, singletonComponent.sharedPreferencesManagerProvider.get());
    }


    @Override
    public
    void injectSuccessActivity(EmSuccessActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectLanguageActivity(EmLanguageActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectEmCreateEmojiActivity(EmCreateEmojiActivity in) {
        EmCreateEmojiActivity_MembersInjector.injectSharedPref(in, singletonComponent.sharedPreferencesManagerProvider.get());
    }

    @Override
    public
    void injectEmHomeActivity(EmHomeActivity in) {
        EmHomeActivity_MembersInjector.injectSharedPref(in, singletonComponent.sharedPreferencesManagerProvider.get());
    }

    @Override
    public void injectNoInternetActivity(EmNoInternetActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectEmojiActivity(EmEmojiActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    @Override
    public
    void injectCreationActivity(EmMyCreationActivity in) {
        in.sharedPref = singletonComponent.sharedPreferencesManagerProvider.get();
    }

    /**
     * Returns a new ViewComponentBuilder on each call, sharing this component's parent components.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
