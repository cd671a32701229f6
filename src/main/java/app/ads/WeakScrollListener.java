/*
 * Forwards scroll-change callbacks to a listener held only through a WeakReference. h registers
 * this object on a ViewTreeObserver and i removes it. Once the listener has been collected, the
 * next callback unregisters this object from the observer that f() returns.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends x2.j_2 implements ViewTreeObserver.OnScrollChangedListener {
    public WeakScrollListener(View from, ViewTreeObserver.OnScrollChangedListener listener) {
        super(from);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void h(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this);
    }

    public final void i(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this);
    }

    /**
     * If f() returns null, this object stays registered and checks again on the next callback.
     */
    @Override public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener) this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            ViewTreeObserver container = f();
            if (container != null) {
                this.i(container);
            }
        }
    }

    public final WeakReference listenerRef;
}
