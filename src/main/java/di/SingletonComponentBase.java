package di;

import generated.GeneratedComponent;

/**
 * ApplicationInjector supplies injectApplication, which ComponentApplication.onCreate calls.
 */
public abstract class SingletonComponentBase implements ApplicationInjector,
        dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {

}
