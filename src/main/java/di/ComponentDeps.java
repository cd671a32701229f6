package di;

/**
 * Pairs the singleton and retained components. ActivityRetainedComponent.b() builds a new instance
 * on each call.
 */
public final
class ComponentDeps {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ComponentDeps(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
