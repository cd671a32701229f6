package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;

/**
 * Holds the text editing panel views. There are no observable fields.
 */
public abstract class TextEditBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView btnColorPicker;
    public final TextView btnDone;
    public final ImageView btnTextFont;
    public final EditText edtText;
    /**
     * The color list and the font list share a type, so constructor order decides which is which.
     */
    public final RecyclerView rcvTextColor;
    public final RecyclerView rcvTextFont;
    public final TextView tvLength;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextEditBinding(Object _bindingComponent, View _root, ImageView btnColorPicker2, TextView btnDone2, ImageView btnTextFont2, EditText edtText2, RecyclerView rcvTextColor2, RecyclerView rcvTextFont2, TextView tvLength2) {
        super(_bindingComponent, _root, 0);
        this.btnColorPicker = btnColorPicker2;
        this.btnDone = btnDone2;
        this.btnTextFont = btnTextFont2;
        this.edtText = edtText2;
        this.rcvTextColor = rcvTextColor2;
        this.rcvTextFont = rcvTextFont2;
        this.tvLength = tvLength2;
    }

    public static TextEditBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.em_dialog_text_sticker, null, false, null);
    }
}
