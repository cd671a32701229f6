package di;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity_GeneratedInjector;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity_GeneratedInjector;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity_GeneratedInjector;

import app.creation.listeners.CreationCallback;
import generated.GeneratedComponent;
import language.ui.LanguageActivityComponent;
import lifecycle.ViewModelFactories;
import nointernet.NoInternetInjector;
import packages.ActivityCallback;
import app.permission.PermissionInjector;
import selection.SelectionInjector;
import app.settings.rating.SettingsInjector;
import splash.SplashInjector;
import success.SuccessInjector;
import tutorial.TutorialInjector;

/**
 * Gathers every screen's injector interface so one component serves them all. A new activity needs
 * its interface added here and an override in ActivityComponent.
 */
public abstract class ActivityComponentBase implements EmCreateEmojiActivity_GeneratedInjector,
        CreationCallback, detail.ActivityCallback, ActivityCallback,
        EmHomeActivity_GeneratedInjector, LanguageActivityComponent, EmMixerActivity_GeneratedInjector,
        NoInternetInjector, PermissionInjector, SelectionInjector, SettingsInjector, SplashInjector, SuccessInjector,
        TutorialInjector, ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {}
