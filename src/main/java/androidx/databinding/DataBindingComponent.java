package androidx.databinding;

/**
 * The data-binding compiler normally writes this interface, one per app; it is empty because the
 * app has no binding adapters on instances.
 */
public interface DataBindingComponent {
}
