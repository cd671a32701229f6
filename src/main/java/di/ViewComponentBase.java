/*
 * View-level component type. DrawViewInjector supplies its DrawView injection.
 */
package di;

import drawing.DrawViewInjection;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements DrawViewInjection, dagger.hilt.android.components.ViewComponent, GeneratedComponent {
}
