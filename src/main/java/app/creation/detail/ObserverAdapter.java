package app.creation.detail;

import androidx.lifecycle.Observer;

import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each value to a captured callback (kinds 0 and 1),
// or opens the no-internet screen on the permission screen when the
// observed value is false.
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Kinds 0 and 1 behave the same.
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = (Function1) target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default: {
                EmPermissionActivity host = (EmPermissionActivity) target;
                // Unboxing throws if the observed value is null; the permission LiveData must
                // always emit a Boolean.
                Boolean isGranted = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Only a false value navigates; true is ignored.
                if (!isGranted) {
                    host.goTo(host, EmNoInternetActivity.class);
                }
                return;
            }
        }
    }
}
