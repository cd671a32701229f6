/*
 * Binds a Tutorial's image, title and content to three views of a tutorial item. setTutorial, or
 * setVariable with the tutorial id, stores the model and sets dirty bit 1, while invalidateAll
 * sets bit 2. Either path schedules executeBindings, which snapshots and clears the bits under the
 * lock, then reads the model and pushes its values into the views. The imageView, titleText,
 * contentText and tutorial fields are inherited from TutorialBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenneza.emoji.sticker.mix.BR;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Tutorial;
import com.zenneza.emoji.sticker.mix.utils.extensions.DataBindingExtensionsKt;

public final class TutorialItemBindingImpl extends TutorialBaseBinding {

    public long dirtyFlags = -1L;

    public TutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The view has four slots with no id table, so slots 1 to 3 hold the image, title
        // and content and slot 0 holds the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Value 2 is the invalidate-all bit, so the first executeBindings writes the views
            // even before any tutorial is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setTutorial(Tutorial tutorial) {
        this.tutorial = tutorial;
        synchronized (this) {
            // ORs in bit 1 so that a pending invalidate-all bit is kept.
            this.dirtyFlags |= 1;
        }
        synchronized (this) {}
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int tutorialImage;
        String tutorialTitle;
        String tutorialContent;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while the views are
            // being updated sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tutorial tutorial = this.tutorial;
        // Mask 3 covers both bits. If neither bit is set or the model is null, the defaults 0 and
        // null are used; for example, flags 2 with no tutorial give image 0 and null texts.
        if ((dirtyFlags & 3) == 0 || tutorial == null) {
            tutorialImage = 0;
            tutorialTitle = null;
            tutorialContent = null;
        } else {
            tutorialTitle = tutorial.getTitle();
            tutorialImage = tutorial.getImage();
            tutorialContent = tutorial.getContent();
        }
        // Views are written only when a bit was set, so a rebind with no pending bits leaves them
        // untouched.
        if ((dirtyFlags & 3) != 0) {
            DataBindingExtensionsKt.setImageViewResource(this.imageView, tutorialImage);
            TextViewBindingAdapter.setText(this.contentText, tutorialContent);
            TextViewBindingAdapter.setText(this.titleText, tutorialTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the tutorial variable id; passing any other type for it makes the cast
        // throw ClassCastException.
        if (BR.tutorial == variableId) {
            setTutorial((Tutorial) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
