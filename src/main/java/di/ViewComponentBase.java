package di;

import drawing.DrawViewInjection;
import generated.GeneratedComponent;

/**
 * DrawViewInjection is implemented by DrawViewInjector.
 */
public abstract class ViewComponentBase implements DrawViewInjection, GeneratedComponent {
}
