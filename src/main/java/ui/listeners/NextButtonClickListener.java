package ui.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import app.databinding.SelectionBinding;
import app.databinding.TextEditBinding;
import base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * type picks the action and fixes the classes of owner and data: 0 needs Function0 data, 1 needs
 * EmCreateEmojiActivity and TextEditBinding, any other value needs EmSelectionActivity and
 * SelectionBinding. A mismatch throws ClassCastException.
 */
public final class NextButtonClickListener implements View.OnClickListener
{
    public final int type;

    public final BaseActivity owner;

    public final Object data;

    public NextButtonClickListener(final BaseActivity owner, final Object data, final int type)
    {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (this.type)
        {
            case 0:
            {
                BaseActivity.onNextClick(this.owner, (Function0)this.data, view);
                break;
            }
            case 1:
            {
                // The text dialog's font tab: its icon on, the colour tab's off, the font list shown.
                final EmCreateEmojiActivity activity = (EmCreateEmojiActivity)this.owner;
                final TextEditBinding binding = (TextEditBinding)this.data;
                Glide.with(activity).load(R.drawable.ic_text_font_selected).into(binding.btnTextFont);
                Glide.with(activity).load(R.drawable.ic_color_picker_unselected).into(binding.btnColorPicker);
                ViewExtensionsKt.show(binding.rcvTextFont);
                ViewExtensionsKt.hide(binding.rcvTextColor);
                break;
            }
            default:
            {
                // Switch the selection to the second option.
                final EmSelectionActivity activity = (EmSelectionActivity)this.owner;
                final SelectionBinding binding = (SelectionBinding)this.data;
                // Both markers and both backgrounds are set on every click, so the result does not
                // depend on the earlier state.
                activity.selectedTarget = 2;
                ViewExtensionsKt.show(binding.imgSelected2);
                binding.btnEmojiMixer.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_background_selection_2));
                binding.btnCreateEmoji.setBackground(ContextCompat.getDrawable(activity, R.drawable.img_background_selection_1));
                ViewExtensionsKt.hide(binding.imgSelected);
                break;
            }
        }
    }
}
