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

/**
 * Click handler that builds and shows the bottom sheet for one emoji; the argument must be an
 * EmojiModel and must not be null.
 */
public final class EmojiSheetLambda extends Lambda implements Function1 {
    public final EmEmojiActivity activity;

    @Override
    public final Object invoke(Object obj) {
        EmojiModel model = (EmojiModel) obj;
        Intrinsics.checkNotNullParameter(model, "it");
        EmEmojiActivity emEmojiActivity = this.activity;
        int i = EmEmojiActivity.INITIAL_INDEX;
        // Inflated with no parent so the sheet's dialog becomes its parent when the content view
        // is set.
        View inflate = emEmojiActivity.getLayoutInflater().inflate(R.layout.em_bottom_sheet_emoji, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int viewId = R.id.btnClose;
        // Each required view is looked up in order, and viewId is updated before each lookup, so
        // the first missing one is the one named in the exception.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = R.id.btnDownload;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
            if (linearLayoutCompat != null) {
                viewId = R.id.btnPackage;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                if (linearLayoutCompat2 != null) {
                    viewId = R.id.btnShare;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId);
                    if (linearLayoutCompat3 != null) {
                        viewId = R.id.img;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (imageView2 != null) {
                            viewId = R.id.layout1;
                            // This layout is only checked for presence and is never used
                            // afterwards.
                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                viewId = R.id.tvDownload;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView != null) {
                                    viewId = R.id.tvPackage;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textView2 != null) {
                                        viewId = R.id.tvShare;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (textView3 != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(emEmojiActivity);
                                            bottomSheetDialog.setContentView(root);
                                            // Selecting the labels lets TextViews that marquee
                                            // long text scroll it.
                                            textView.setSelected(true);
                                            textView2.setSelected(true);
                                            textView3.setSelected(true);
                                            imageView2.setImageBitmap(model.getBitmap());
                                            // Each button gets the sheet dialog so its action can
                                            // dismiss the sheet.
                                            emEmojiActivity.setOnSingleClick(imageView, new DismissSheetAction(bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(linearLayoutCompat, new SaveImageAction(model, emEmojiActivity, bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(linearLayoutCompat3, new ShareImageAction(model, emEmojiActivity, bottomSheetDialog));
                                            emEmojiActivity.setOnSingleClick(linearLayoutCompat2, new ConfirmEmojiAction(model, emEmojiActivity, bottomSheetDialog));
                                            // The dismiss listener runs however the sheet closes,
                                            // whether from a button action, the close icon or a
                                            // swipe.
                                            bottomSheetDialog.setOnDismissListener(new ResetSelectionDismissListener(emEmojiActivity, 2));
                                            bottomSheetDialog.show();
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
        // Reached only when a lookup returned null; the message names the view ID resource that is
        // absent from em_bottom_sheet_emoji.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EmojiSheetLambda(EmEmojiActivity emEmojiActivity) {
        super(1);
        this.activity = emEmojiActivity;
    }
}
