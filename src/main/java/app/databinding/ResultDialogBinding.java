/*
 * Holds typed references to the result dialog's add, close, download and share controls, its image
 * and the add label, and inflates em_dialog_result. Both inflate overloads share one path: the
 * single-argument form passes a null parent and false, so the root comes back unattached.
 * ResultDialogBindingImpl supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

/**
 * Holds the result dialog views. There are no observable fields.
 */
public abstract class ResultDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayoutCompat btnAdd;
    public final ImageView btnClose;
    public final LinearLayout btnDownload;
    public final LinearLayout btnShare;
    public final ImageView img;
    public final TextView tvAdd;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ResultDialogBinding(Object _bindingComponent, View _root, LinearLayoutCompat btnAdd, ImageView btnClose, LinearLayout btnDownload, LinearLayout btnShare, ImageView img, TextView tvAdd) {
        super(_bindingComponent, _root, 0);
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.img = img;
        this.tvAdd = tvAdd;
    }

    public static ResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; otherwise root, if
        // non-null, only supplies layout params, as LayoutInflater does.
        return inflateInternal(inflater, R.layout.em_dialog_result, root, attachToRoot, null);
    }

    public static ResultDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
