/*
 * Holds the three action buttons of the em_popup_menu layout as typed fields and inflates that
 * layout; ActionsBindingImpl maps the views and fills these fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class ActionsBinding extends ViewDataBinding {
    /**
     * Zero, because the layout observes no fields; it matches the 0 passed to the super
     * constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayoutCompat btnDelete;
    public final LinearLayoutCompat btnDownload;
    public final LinearLayoutCompat btnShare;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActionsBinding(Object _bindingComponent, View _root, LinearLayoutCompat btnDelete, LinearLayoutCompat btnDownload, LinearLayoutCompat btnShare) {
        super(_bindingComponent, _root, 0);
        this.btnDelete = btnDelete;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root, if non-null,
     * only supplies layout params, as LayoutInflater does.
     */
    public static ActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_popup_menu, root, attachToRoot, null);
    }
}
