/*
 * One dismiss listener is shared by several screens. type selects the action and fixes the class
 * target must have: 0 for BaseDialog, 1 for EmCreateEmojiActivity, 2 for EmCreationDetailActivity,
 * 3 for EmEmojiActivity, and any other value for Window. A mismatch throws ClassCastException when
 * the dialog is dismissed.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final int type;
    public final Object target;

    public DismissListener(final int type, final Object target)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog)
    {
        switch (this.type)
        {
            // BaseDialog installs this case on itself in onCreate.
            case 0:
            {
                ((BaseDialog)this.target).onDismissed();
                break;
            }
            case 1:
            {
                // The new-package dialog: the packages picked before are dropped.
                final EmCreateEmojiActivity activity = (EmCreateEmojiActivity)this.target;
                // Here the selection is cleared before onResume runs, while cases 2 and 3 clear it
                // after onResume.
                activity.getSelectedPackages().clear();
                activity.onResume();
                break;
            }
            case 2:
            {
                final EmCreationDetailActivity activity = (EmCreationDetailActivity)this.target;
                // Calls onResume directly, then makes the banner visible and empties the
                // selection.
                activity.onResume();
                // The banner is shown again after the dialog closes.
                activity.getBinding().includeBanner.setVisibility(View.VISIBLE);
                activity.selectedPackages.clear();
                break;
            }
            case 3:
            {
                final EmEmojiActivity activity = (EmEmojiActivity)this.target;
                activity.onResume();
                activity.getBinding().includeBanner.setVisibility(View.VISIBLE);
                activity.recentPackages.clear();
                break;
            }
            // Reached for every type other than 0 to 3, including negative values.
            default:
            {
                final Window window = (Window)this.target;
                // Receives both the window and the dismissed dialog.
                StorageUtil.restoreSystemUi(window, dialog);
                break;
            }
        }
    }
}
