package di;

/**
 * The application's injector entry point: ComponentApplication.onCreate calls it once.
 */
public interface ApplicationInjector {
    /**
     * Takes no argument, so nothing of the application is passed to the component.
     */
    void injectApplication();
}
