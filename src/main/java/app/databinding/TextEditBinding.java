/*
 * Holds typed references to the text sticker dialog's color picker and font buttons, its done
 * button, text input, two recycler lists and a length label, and inflates em_dialog_text_sticker
 * with no parent. TextEditBindingImpl maps these views by id and passes them through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

public abstract class TextEditBinding extends ViewDataBinding {
    /**
     * Zero observed local fields, the same count the super constructor receives.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView btnColorPicker;
    public final TextView btnDone;
    public final ImageView btnTextFont;
    public final EditText edtText;
    public final RecyclerView rcvTextColor;
    public final RecyclerView rcvTextFont;
    public final TextView tvLength;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextEditBinding(Object _bindingComponent, View _root, ImageView btnColorPicker, TextView btnDone, ImageView btnTextFont, EditText edtText, RecyclerView rcvTextColor, RecyclerView rcvTextFont, TextView tvLength) {
        super(_bindingComponent, _root, 0);
        this.btnColorPicker = btnColorPicker;
        this.btnDone = btnDone;
        this.btnTextFont = btnTextFont;
        this.edtText = edtText;
        this.rcvTextColor = rcvTextColor;
        this.rcvTextFont = rcvTextFont;
        this.tvLength = tvLength;
    }

    public static TextEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root returns detached and the caller
        // must place it.
        return inflateInternal(inflater, R.layout.em_dialog_text_sticker, null, false, null);
    }
}
