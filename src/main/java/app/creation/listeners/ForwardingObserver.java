/*
 * A LiveData observer whose behavior depends on kind. For 0 and 1 the target is a one-argument
 * function that receives each value. For any other kind the target is a home activity whose
 * connection handler gets the value as a Boolean.
 */
package app.creation.listeners;

import androidx.lifecycle.Observer;

import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingObserver implements Observer {
    public final int kind;
    public final Object target;

    public ForwardingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object values) {
        switch (this.kind) {
            case 0: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(values);
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(values);
                return;
            }
            default: {
                // A target that is not that activity, or a value that is not a Boolean, fails the
                // cast.
                EmHomeActivity.onConnectionChanged((EmHomeActivity) this.target, (Boolean) values);
            }
        }
    }
}
