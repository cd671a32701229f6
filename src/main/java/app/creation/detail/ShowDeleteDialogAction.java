/*
 * Closes the item options sheet and opens a delete-confirmation sheet for the chosen emoji. It
 * inflates em_bottom_sheet_delete, looks up the No button, the Yes button and the image, and loads
 * the emoji's uri into the image with Glide. It wires No to CancelDeleteAction and Yes to
 * ConfirmDeleteAction with the emoji's uri and packageName, then sets a dismiss listener and shows
 * the sheet. If any of the three views is absent, the method throws instead of showing anything.
 */
package app.creation.detail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.ClearSelectionDismissListener;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import entity.EmojiLocal;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public final EmCreationDetailActivity activity;

    public final EmojiLocal item;

    public ShowDeleteDialogAction(BottomSheetDialog sheet, EmCreationDetailActivity activity, EmojiLocal item) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        EmCreationDetailActivity host = this.activity;
        EmojiLocal item = this.item;
        String uri = item.uri;
        String packageName = item.packageName;
        // Inflated with no parent, so the returned view is the layout's own root, which is later
        // cast to LinearLayoutCompat.
        View view = host.getLayoutInflater().inflate(R.layout.em_bottom_sheet_delete, null, false);
        // missingId always holds the id currently being looked up, so a failed lookup names that
        // view; for example, if btnYes is absent it stays R.id.btnYes.
        int missingId = R.id.btnNo;
        TextView btnNo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnNo);
        if (btnNo != null) {
            missingId = R.id.btnYes;
            TextView btnYes = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnYes);
            if (btnYes != null) {
                missingId = R.id.img;
                ImageView img = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img);
                if (img != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    BottomSheetDialog dialog = new BottomSheetDialog(host);
                    dialog.setContentView(root);
                    RequestManager requestManager = Glide.with(host);
                    Uri parsed = Uri.parse(uri);
                    Intrinsics.checkNotNullExpressionValue(parsed, "parse(this)");
                    requestManager.load(parsed).into(img);
                    host.setOnSingleClick(btnNo, new CancelDeleteAction(dialog));
                    // Yes gets the uri and packageName that were read from the item before the
                    // layout was inflated.
                    host.setOnSingleClick(btnYes, new ConfirmDeleteAction(dialog, host, uri, packageName));
                    // A ClearSelectionDismissListener of kind 1 runs whenever this sheet closes,
                    // whether through No, through Yes or otherwise.
                    dialog.setOnDismissListener(new ClearSelectionDismissListener(host, 1));
                    dialog.show();
                    return Unit.INSTANCE;
                }
            }
        }
        // One of the views the delete sheet needs is missing from its layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
