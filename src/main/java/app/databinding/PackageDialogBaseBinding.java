/*
 * Base binding for the add-to-package dialog, inflating em_dialog_package through the data binding
 * library. It stores the add button, the close and new-package buttons, the package RecyclerView,
 * three texts and an animated loading view. Subclasses must pass the views in the constructor's
 * parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.zenneza.emoji.sticker.mix.R;

public abstract class PackageDialogBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    public final LinearLayoutCompat btnAdd;

    public final ImageView btnClose;

    public final ImageView btnNewPackage;

    public final RecyclerView rcvPackage;

    public final TextView tvAddToPackage;

    public final TextView tvAddPackage;

    public final TextView tvTitle;

    public final LottieAnimationView vLoading;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Views arrive as btnAdd, btnClose, btnNewPackage, rcvPackage, tvAddToPackage, tvAddPackage,
     * tvTitle, vLoading; 0 means no local fields are observed.
     */
    public PackageDialogBaseBinding(Object _bindingComponent, View _root,
                                       LinearLayoutCompat btnAdd, ImageView btnClose, ImageView btnNewPackage,
                                       RecyclerView rcvPackage, TextView tvAddToPackage, TextView tvAddPackage,
                                       TextView tvTitle, LottieAnimationView vLoading
    ) {
        super(_bindingComponent, _root, 0);

        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.btnNewPackage = btnNewPackage;
        this.rcvPackage = rcvPackage;
        this.tvAddToPackage = tvAddToPackage;
        this.tvAddPackage = tvAddPackage;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }

    /**
     * No binding component is passed; attachToRoot decides whether the view is added to root.
     */
    public static PackageDialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_dialog_package, root, attachToRoot, null);
    }

    /**
     * A null parent means the root element's layout_ attributes are not applied at inflation.
     */
    public static PackageDialogBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
