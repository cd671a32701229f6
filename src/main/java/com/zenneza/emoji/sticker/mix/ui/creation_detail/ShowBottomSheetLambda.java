package com.zenneza.emoji.sticker.mix.ui.creation_detail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenneza.emoji.sticker.mix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.creation.detail.CancelSheetAction;
import app.creation.detail.DismissAndFinishAction;
import app.creation.detail.DismissListener;
import app.creation.detail.SaveImageAction;
import app.creation.detail.ShareImageAction;
import app.creation.detail.ShowDeleteDialogAction;

import entity.EmojiLocal;

import fd.l_2;

import gd.h_2;
import gd.i_2;

import vc.j_2;

/**
 * Handler that opens the action sheet for one saved emoji; the arity passed to the superclass is 1
 * because it takes the tapped item.
 */
public final class ShowBottomSheetLambda extends i_2 implements l_2 {
    public final EmCreationDetailActivity activity;

    public ShowBottomSheetLambda(EmCreationDetailActivity emCreationDetailActivity) {
        super(1);
        this.activity = emCreationDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        EmojiLocal item = (EmojiLocal) obj;
        h_2.f(item, "it");
        EmCreationDetailActivity detailActivity = this.activity;
        // The tapped item is stored on the activity before the sheet is built, so later actions on
        // the activity see the same item the sheet shows.
        detailActivity.adapterHelper = item;
        // Inflated with no parent and without attaching, because the dialog becomes the parent
        // when the root is set as its content.
        View view = detailActivity.getLayoutInflater().inflate(R.layout.em_bottom_sheet_emoji_2, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported below
        int missingId = R.id.btnClose;
        // Each lookup sets missingId first, so if any child is absent the exception below names
        // that child; with all present the method returns before reaching the throw.
        ImageView btnClose = (ImageView) o_2.t(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.btnDelete;
            LinearLayoutCompat btnDelete = (LinearLayoutCompat) o_2.t(view, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.btnDownload;
                LinearLayoutCompat btnDownload = (LinearLayoutCompat) o_2.t(view, R.id.btnDownload);
                if (btnDownload != null) {
                    missingId = R.id.btnPackage;
                    LinearLayoutCompat btnPackage = (LinearLayoutCompat) o_2.t(view, R.id.btnPackage);
                    if (btnPackage != null) {
                        missingId = R.id.btnShare;
                        LinearLayoutCompat btnShare = (LinearLayoutCompat) o_2.t(view, R.id.btnShare);
                        if (btnShare != null) {
                            missingId = R.id.img;
                            ImageView img = (ImageView) o_2.t(view, R.id.img);
                            if (img != null) {
                                missingId = R.id.layout1;
                                // This child is only checked for presence and never used, yet a
                                // layout without it still fails here.
                                if ((LinearLayoutCompat) o_2.t(view, R.id.layout1) != null) {
                                    missingId = R.id.tvPackage;
                                    TextView tvPackage = (TextView) o_2.t(view, R.id.tvPackage);
                                    if (tvPackage != null) {
                                        // The cast assumes the inflated root is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        BottomSheetDialog dialog = new BottomSheetDialog(detailActivity);
                                        dialog.setContentView(root);
                                        // Selection is set so a marquee-style title can scroll; an
                                        // unselected TextView does not animate its ellipsized
                                        // text.
                                        tvPackage.setSelected(true);
                                        RequestManager requestManager = Glide.b(detailActivity).c(detailActivity);
                                        // The stored url is parsed as is; an empty or malformed
                                        // string still yields a Uri, and the load simply shows
                                        // nothing.
                                        Uri uri = Uri.parse(item.url);
                                        h_2.e(uri, "parse(this)");
                                        requestManager.c(uri).B(img);
                                        detailActivity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnClose,
                                                new CancelSheetAction(dialog));
                                        detailActivity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnDownload,
                                                new SaveImageAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnShare,
                                                new ShareImageAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnDelete,
                                                new ShowDeleteDialogAction(dialog, detailActivity, item));
                                        detailActivity.setOnSingleClick$ST038_Emoji_Maker_v1_1_1_06_28_2024_release(btnPackage,
                                                new DismissAndFinishAction(dialog, detailActivity));
                                        // The dismiss listener is set last, after all actions, and
                                        // runs however the sheet closes, including the close
                                        // button and swipe-down.
                                        dialog.setOnDismissListener(new DismissListener(detailActivity, 0));
                                        dialog.show();
                                        return j_2.a;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
