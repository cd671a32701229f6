/*
 * Opens the action sheet for one saved creation. It first stores the tapped item on the detail
 * activity, then inflates the sheet layout and looks up each child view it needs. When every view
 * is present, it puts the layout in a BottomSheetDialog, loads the item's image with Glide,
 * attaches an action to each of the five buttons and a dismiss listener, and shows the sheet. If
 * any required view is absent, it throws instead of showing a partly wired sheet.
 */
package com.zenneza.emoji.sticker.mix.ui.creation_detail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenneza.emoji.sticker.mix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.creation.detail.CancelSheetAction;
import app.creation.detail.ShowAddPackageDialogAction;
import app.creation.detail.DismissListener;
import app.creation.detail.SaveImageAction;
import app.creation.detail.ShareImageAction;
import app.creation.detail.ShowDeleteDialogAction;

import entity.EmojiLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin one-argument function object whose argument is the tapped EmojiLocal.
 */
public final class ShowBottomSheetLambda extends Lambda implements Function1 {
    /**
     * The detail activity that hosts the sheet; its emoji field is overwritten on each call and
     * its setOnSingleClick wires every button.
     */
    public final EmCreationDetailActivity activity;

    public ShowBottomSheetLambda(EmCreationDetailActivity emCreationDetailActivity) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.activity = emCreationDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-EmojiLocal argument fails here with ClassCastException, and a null one fails on
        // the check below, which names the parameter "it".
        EmojiLocal item = (EmojiLocal) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        EmCreationDetailActivity detailActivity = this.activity;
        // The selection is stored before any view lookup, so it stays set even when a missing view
        // makes this call throw.
        detailActivity.emoji = item;
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // dialog can adopt it as its content.
        View view = detailActivity.getLayoutInflater().inflate(R.layout.em_bottom_sheet_emoji_2, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported below
        int missingId = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.btnDelete;
            LinearLayoutCompat btnDelete = ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnDownload;
                LinearLayoutCompat btnDownload = ViewBindings.findChildViewById(view, R.id.btnDownload);
                if (btnDownload != null) {
                    missingId = R.id.btnPackage;
                    LinearLayoutCompat btnPackage = ViewBindings.findChildViewById(view, R.id.btnPackage);
                    if (btnPackage != null) {
                        missingId = R.id.btnShare;
                        LinearLayoutCompat btnShare = ViewBindings.findChildViewById(view, R.id.btnShare);
                        if (btnShare != null) {
                            missingId = R.id.img;
                            ImageView img = ViewBindings.findChildViewById(view, R.id.img);
                            if (img != null) {
                                missingId = R.id.layout1;
                                // The presence of layout1 is required, but no reference to it is
                                // kept.
                                if (ViewBindings.findChildViewById(view, R.id.layout1) != null) {
                                    missingId = R.id.tvPackage;
                                    TextView tvPackage = ViewBindings.findChildViewById(view, R.id.tvPackage);
                                    if (tvPackage != null) {
                                        // The layout's root is assumed to be a ConstraintLayout;
                                        // any other root type would throw ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        BottomSheetDialog dialog = new BottomSheetDialog(detailActivity);
                                        dialog.setContentView(root);
                                        // A TextView only runs a marquee while selected, so this
                                        // lets a long package label scroll if its layout asks for
                                        // marquee ellipsizing.
                                        tvPackage.setSelected(true);
                                        RequestManager requestManager = Glide.with(detailActivity);
                                        Uri uri = Uri.parse(item.uri);
                                        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                                        // Glide.with(activity) ties the image request to the
                                        // activity's lifecycle; the image arrives asynchronously
                                        // after the sheet may already be showing.
                                        requestManager.load(uri).into(img);
                                        // Each action receives the dialog. Download, share and
                                        // delete also receive the activity and the item, while the
                                        // package action gets only the activity and reads no item
                                        // from this call.
                                        detailActivity.setOnSingleClick(btnClose,
                                                new CancelSheetAction(dialog));
                                        detailActivity.setOnSingleClick(btnDownload,
                                                new SaveImageAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick(btnShare,
                                                new ShareImageAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick(btnDelete,
                                                new ShowDeleteDialogAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick(btnPackage,
                                                new ShowAddPackageDialogAction(dialog, detailActivity));
                                        // The listener is set before show, so every way of closing
                                        // the sheet reaches it.
                                        dialog.setOnDismissListener(new DismissListener(detailActivity, 0));
                                        dialog.show();
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only on a failed lookup. For example, if btnDownload is absent,
        // missingId still holds R.id.btnDownload, and the message ends with that id's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
