/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing every changed value to
 * it.
 */
package app.creation.detail;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    /**
     * Both kinds forward the value; kind 0 first throws if the function is null, and any other
     * kind calls it directly.
     */
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default:
                this.function.invoke(value);
                return;
        }
    }

    public LiveDataObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
