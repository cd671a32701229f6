/*
 * Gives typed, direct access to the views of the package bottom sheet layout, so screens avoid
 * repeated id lookups. The static inflate builds the layout, finds each of eight required children
 * by id, and passes them with the root to the constructor. getRoot then hands back that root for
 * the caller to show. If a child cannot be found, inflate stops at that child and throws an
 * exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.R;

public final class BottomSheetPackageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnAdd;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnNewPackage;

    /**
     * No adapter is set on this list here; the caller attaches one.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvAddToPackage;

    @NonNull
    public final TextView tvNewPackage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LottieAnimationView vLoading;

    /**
     * Only stores the references and checks nothing, so the views are known to be non-null only
     * when inflate built them.
     */
    public BottomSheetPackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat btnAdd, @NonNull ImageView btnClose,
            @NonNull ImageView btnNewPackage, @NonNull RecyclerView rcv,
            @NonNull TextView tvAddToPackage, @NonNull TextView tvNewPackage,
            @NonNull TextView tvTitle, @NonNull LottieAnimationView vLoading) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.btnNewPackage = btnNewPackage;
        this.rcv = rcv;
        this.tvAddToPackage = tvAddToPackage;
        this.tvNewPackage = tvNewPackage;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the root's layout attributes get no
        // LayoutParams from a parent, and the caller must add getRoot() to a window or view
        // itself.
        View view = inflater.inflate(R.layout.em_bottom_sheet_package, null, false);
        // Set before each lookup, so after a break it still names the child that was missing.
        int id;
        // A failed lookup breaks out of this block and skips the constructor. For example, if
        // btnAdd, btnClose and btnNewPackage are found but rcv is not, id is R.id.rcv when the
        // exception below is built.
        missingId: {
            id = R.id.btnAdd;
            LinearLayoutCompat btnAdd = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnAdd);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnNewPackage;
            ImageView btnNewPackage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnNewPackage);
            if (btnNewPackage == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcv);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.tvAddToPackage;
            TextView tvAddToPackage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAddToPackage);
            if (tvAddToPackage == null) {
                break missingId;
            }

            id = R.id.tvNewPackage;
            TextView tvNewPackage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNewPackage);
            if (tvNewPackage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLoading;
            LottieAnimationView vLoading = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vLoading);
            if (vLoading == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a ConstraintLayout.
            return new BottomSheetPackageBinding((ConstraintLayout) view, btnAdd, btnClose,
                    btnNewPackage, rcv, tvAddToPackage, tvNewPackage, tvTitle, vLoading);
        }
        // Converts the numeric id to its full resource name so the exception message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
