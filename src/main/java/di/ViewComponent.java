package di;

import android.view.View;

public final
class ViewComponent {

    public View view;

    public final SingletonComponent singletonComponent;

    /**
     * Only the singleton component is kept. The retained and activity components are accepted but
     * not stored.
     */
    public ViewComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
    }
}
