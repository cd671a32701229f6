/*
 * Binds one Language to a row. setLanguage, called directly or through setVariable, stores the
 * language, sets bit 1 of dirtyFlags and requests a rebind. executeBindings reads and clears the
 * flags under the lock, then pushes the language's image resource and name into the views. Bit 2
 * is the full-invalidation bit set by the constructor and invalidateAll, so a pass writes the
 * views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenneza.emoji.sticker.mix.BR;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Language;
import com.zenneza.emoji.sticker.mix.utils.extensions.DataBindingExtensionsKt;

/**
 * Binding for one language row; shows the language image in imgLanguage and its name in the
 * text view.
 */
public final class LanguageItemBinding extends LanguageItemBindingBase {

    /**
     * Only slots 3 and 4 come from ids. Slot 0 is the CardView root, and slots 1 and 2 become
     * imgLanguage and tvName, the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.layoutItemLanguage, 3);
        VIEW_IDS.put(R.id.btnRadio, 4);
    }

    public long dirtyFlags = -1;

    // Receives the views mapped from the layout root.
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (CardView) bindings[0], (ImageView) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[2]);
        cardImg.setTag(null);
        imgLanguage.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Sets only the invalidate bit 2, so the first pass writes the views even before a
            // language is set, passing resource 0 and a null name.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public LanguageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    @Override
    public void setLanguage(Language language) {
        this.mLanguage = language;
        synchronized (this) {
            // Bit 1 marks a language change, and OR keeps any pending invalidate bit; for example,
            // set right after construction, the flags become 2 | 1 = 3.
            dirtyFlags |= 1;
        }
        // Takes and releases the lock without further work.
        synchronized (this) {
        }
        requestRebind();
    }

    @Override 
    public void executeBindings() {
        int resourceId;
        String languageName;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setLanguage arriving during the
            // pass sets bit 1 again and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Language language = this.mLanguage;
        // With no dirty bit or a null language, resource 0 and a null name are used. For example,
        // flags 1 with a language set read its image and name, while flags 2 with no language pass
        // 0 and null.
        if ((dirtyFlags & 3) == 0 || language == null) {
            languageName = null;
            resourceId = 0;
        } else {
            resourceId = language.getImage();
            languageName = language.getName();
        }
        // Views are written only when bit 1 or 2 was set; a pass with flags 0 leaves them
        // unchanged.
        if ((dirtyFlags & 3) != 0) {
            DataBindingExtensionsKt.setImageViewResource(imgLanguage, resourceId);
            TextViewBindingAdapter.setText(tvName, languageName);
        }
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 only; executeBindings masks with 3, so this alone forces both views to be
            // rewritten from the current language.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the language variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.language == variableId) {
            setLanguage((Language) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
