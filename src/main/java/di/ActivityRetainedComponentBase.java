package di;

import components.RetainedComponent;
import generated.GeneratedComponent;

/**
 * Its methods a() and b() are implemented in ActivityRetainedComponent.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
