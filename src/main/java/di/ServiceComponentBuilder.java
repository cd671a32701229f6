package di;

/**
 * Holds only the singleton component. SingletonComponent.b() creates a new one on every call.
 */
public final
class ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
