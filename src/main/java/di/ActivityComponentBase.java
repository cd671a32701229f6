/*
 * Declares the interfaces ActivityComponent must satisfy: one injector per activity, Hilt's view
 * model and view builder entry points, and the activity component marker types.
 */
package di;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity_GeneratedInjector;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity_GeneratedInjector;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity_GeneratedInjector;

import app.creation.listeners.CreationInjector;
import app.creation.detail.CreationDetailInjector;
import dagger.hilt.internal.GeneratedComponent;
import language.ui.LanguageInjector;
import nointernet.NoInternetInjector;
import app.ui.packages.EmojiInjector;
import app.permission.PermissionInjector;
import selection.SelectionInjector;
import app.settings.rating.SettingsInjector;
import splash.SplashInjector;
import success.SuccessInjector;
import tutorial.TutorialInjector;

/**
 * To inject a new activity, add its injector interface here and its inject method to
 * ActivityComponent.
 */
public abstract class ActivityComponentBase implements EmCreateEmojiActivity_GeneratedInjector,
        CreationInjector, CreationDetailInjector, EmojiInjector,
        EmHomeActivity_GeneratedInjector, LanguageInjector, EmMixerActivity_GeneratedInjector,
        NoInternetInjector, PermissionInjector, SelectionInjector, SettingsInjector, SplashInjector, SuccessInjector,
        TutorialInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent {}
