/*
 * Abstract data-binding base for a language list item: a radio icon, an image card with its image,
 * the item container and the name text. It also holds a Language in mLanguage and declares
 * setLanguage for subclasses. The static inflate creates the binding the library maps to
 * em_item_language.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.model.Language;

import com.zenneza.emoji.sticker.mix.R;

public abstract class LanguageItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView btnRadio;

    @NonNull
    public final CardView cardImg;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final TextView tvName;

    /**
     * Parameter order puts imgLanguage before container, unlike the field order; implementations must
     * follow this order.
     */
    public LanguageItemBindingBase(Object _bindingComponent, View _root, @NonNull ImageView btnRadio,
                                      @NonNull CardView cardImg, @NonNull ImageView imgLanguage,
                                      @NonNull ConstraintLayout container, @NonNull TextView tvName) {
        super(_bindingComponent, _root, 0);
        this.btnRadio = btnRadio;
        this.cardImg = cardImg;
        this.imgLanguage = imgLanguage;
        this.container = container;
        this.tvName = tvName;
    }

    /**
     * Each subclass decides how the given language, which may be null, reaches the views.
     */
    public abstract void setLanguage(@Nullable Language language);

    /**
     * Public and mutable; nothing in this base class assigns it.
     */
    public Language mLanguage;

    public static final int NO_ID = 0;

    /**
     * root and attachToRoot pass straight to the inflater, so true adds the item to root at once;
     * no binding component is given.
     */
    public static LanguageItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.em_item_language, root, attachToRoot, null);
    }
}
