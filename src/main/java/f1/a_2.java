/*
 * Pairs an owner with its view model store in a new b_2.
 */
package f1;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t_2;

public abstract class a_2
{
    public static b_2 a(final t_2 owner)
    {
        // The cast throws ClassCastException unless the owner also implements ViewModelStoreOwner.
        return new b_2(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
