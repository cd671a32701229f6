/*
 * Holds typed references to the settings screen's language, privacy, rate and share rows, a banner
 * container and the included toolbar's own binding. SettingsBindingImpl supplies the views. The
 * toolbar arrives already bound, or as null when its view was not mapped.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final ConstraintLayout btnLanguage;
    public final ConstraintLayout btnPrivacy;
    public final ConstraintLayout btnRate;
    public final ConstraintLayout btnShare;
    public final View includeBanner;
    public final ToolbarBinding toolbar;

    public SettingsBinding(Object _bindingComponent, View _root, ConstraintLayout btnLanguage, ConstraintLayout btnPrivacy, ConstraintLayout btnRate, ConstraintLayout btnShare, View includeBanner, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 0);
        this.btnLanguage = btnLanguage;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.includeBanner = includeBanner;
        this.toolbar = toolbar;
    }
}
