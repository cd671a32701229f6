package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a dialog that lists packages and adds to one.
 */
public abstract class PackageDialogBaseBinding extends ViewDataBinding {
    // Always zero; set in the static initializer.
    public static final int INIT_MARKER;

    public final LinearLayoutCompat container;

    public final ImageView closeButton;

    public final ImageView addButton;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView addPackageText;

    public final TextView addToPackageText;

    public final LottieAnimationView loadingAnimation;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Subclasses must pass views in this parameter order, which differs from the layout id order.
     */
    public PackageDialogBaseBinding(Object _bindingComponent, View _root,
                                       LinearLayoutCompat container, ImageView closeButton, ImageView addButton,
                                       RecyclerView list, TextView titleText, TextView addPackageText,
                                       TextView addToPackageText, LottieAnimationView loadingAnimation
    ) {
        super(0, _root, _bindingComponent);

        this.container = container;
        this.closeButton = closeButton;
        this.addButton = addButton;
        this.list = list;
        this.titleText = titleText;
        this.addPackageText = addPackageText;
        this.addToPackageText = addToPackageText;
        this.loadingAnimation = loadingAnimation;
    }
}
