package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

/**
 * View binding for the layer sheet: the list of layers and the text shown when there is none.
 */
public final class EmDialogLayerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvLayerEmpty;

    public EmDialogLayerBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcv,
            @NonNull TextView tvLayerEmpty) {
        this.rootView = rootView;
        this.rcv = rcv;
        this.tvLayerEmpty = tvLayerEmpty;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmDialogLayerBinding bind(@NonNull View view) {
        // One id variable, so the error names whichever lookup failed first.
        int id = R.id.rcv;
        RecyclerView rcv = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (rcv != null) {
            id = R.id.tvLayerEmpty;
            TextView tvLayerEmpty = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvLayerEmpty != null) {
                // The layout root must be a LinearLayoutCompat, or this cast throws.
                return new EmDialogLayerBinding((LinearLayoutCompat) view, rcv, tvLayerEmpty);
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
