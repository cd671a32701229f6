/*
 * Builds and shows a bottom sheet for one emoji model, as a one-argument Kotlin function bound to
 * an EmEmojiActivity. It inflates the sheet layout and looks up each required child view in a
 * fixed order, throwing if any is absent. Otherwise it puts the model's bitmap in the image and
 * wires the close, download, share and package buttons to actions. Those actions share the same
 * model, activity and dialog, and the dialog is shown last.
 */
package com.zenneza.emoji.sticker.mix.ui.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.ResetSelectionDismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.packages.ConfirmEmojiAction;
import app.ui.packages.DismissSheetAction;
import app.ui.packages.SaveImageAction;
import app.ui.packages.ShareImageAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmojiSheetLambda extends Lambda implements Function1 {
    /**
     * Activity that supplies the inflater, serves as the dialog's context and installs the
     * single-click handlers; set once in the constructor.
     */
    public final EmEmojiActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but an EmojiModel, and a null model
        // fails the Kotlin null check on the next line.
        EmojiModel model = (EmojiModel) obj;
        Intrinsics.checkNotNullParameter(model, "it");
        EmEmojiActivity emEmojiActivity = this.activity;
        // Inflated with a null parent and attachToRoot false, so the view stays unattached until
        // the dialog takes it as its content.
        View view = emEmojiActivity.getLayoutInflater().inflate(R.layout.em_bottom_sheet_emoji, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int viewId = R.id.btnClose;
        // Each lookup runs only if the previous view was found, so viewId holds the first missing
        // ID in order: close, download, package, share, image, layout1, then the three labels.
        ImageView btnClose = ViewBindings.findChildViewById(view, viewId);
        if (btnClose != null) {
            viewId = R.id.btnDownload;
            LinearLayoutCompat btnDownload = ViewBindings.findChildViewById(view, viewId);
            if (btnDownload != null) {
                viewId = R.id.btnPackage;
                LinearLayoutCompat btnPackage = ViewBindings.findChildViewById(view, viewId);
                if (btnPackage != null) {
                    viewId = R.id.btnShare;
                    LinearLayoutCompat btnShare = ViewBindings.findChildViewById(view, viewId);
                    if (btnShare != null) {
                        viewId = R.id.img;
                        ImageView img = ViewBindings.findChildViewById(view, viewId);
                        if (img != null) {
                            viewId = R.id.layout1;
                            // layout1 is only checked for presence; its reference is not kept.
                            if (ViewBindings.findChildViewById(view, viewId) != null) {
                                viewId = R.id.tvDownload;
                                TextView tvDownload = ViewBindings.findChildViewById(view, viewId);
                                if (tvDownload != null) {
                                    viewId = R.id.tvPackage;
                                    TextView tvPackage = ViewBindings.findChildViewById(view, viewId);
                                    if (tvPackage != null) {
                                        viewId = R.id.tvShare;
                                        TextView tvShare = ViewBindings.findChildViewById(view, viewId);
                                        if (tvShare != null) {
                                            // The inflated root is cast to ConstraintLayout, so a
                                            // layout whose root is another type fails here with
                                            // ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(emEmojiActivity);
                                            bottomSheetDialog.setContentView(root);
                                            // Marks the three labels selected, the state a
                                            // TextView must be in for marquee ellipsizing to
                                            // scroll.
                                            tvDownload.setSelected(true);
                                            tvPackage.setSelected(true);
                                            tvShare.setSelected(true);
                                            img.setImageBitmap(model.getBitmap());
                                            // Every button gets the same dialog instance, so any
                                            // action can close the sheet; handlers go through the
                                            // activity's setOnSingleClick.
                                            emEmojiActivity.setOnSingleClick(btnClose, new DismissSheetAction(bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(btnDownload, new SaveImageAction(model, emEmojiActivity, bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(btnShare, new ShareImageAction(model, emEmojiActivity, bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(btnPackage, new ConfirmEmojiAction(model, emEmojiActivity, bottomSheetDialog));
                                            // Registered before show(), so the listener fires
                                            // whenever this dialog is dismissed, whatever the
                                            // cause.
                                            bottomSheetDialog.setOnDismissListener(new ResetSelectionDismissListener(emEmojiActivity, 2));
                                            bottomSheetDialog.show();
                                            // Returns Unit as a Kotlin Function1 that yields no
                                            // value.
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if btnShare is absent, the message ends
        // with its full resource name in package:id/btnShare form.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
     */
    public EmojiSheetLambda(EmEmojiActivity emEmojiActivity) {
        super(1);
        this.activity = emEmojiActivity;
    }
}
