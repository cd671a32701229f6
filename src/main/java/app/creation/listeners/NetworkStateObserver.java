/*
 * Watches a Boolean connection state for one of several screens chosen by kind. On every screen
 * except the no-internet screen, false opens the no-internet screen through goTo and true does
 * nothing. On the no-internet screen, kind 3, true finishes it and false leaves it open. The cast
 * in each case ties a kind to one activity class.
 */
package app.creation.listeners;

import androidx.lifecycle.Observer;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver implements Observer {
    /**
     * Selects the branch: 0 EmMyCreationActivity, 1 EmEmojiActivity, 2 EmLanguageActivity, 3
     * EmNoInternetActivity, 4 EmSelectionActivity, 5 EmSettingsActivity, any other value
     * EmSuccessActivity.
     */
    public final int kind;
    public final BaseActivity target;

    @Override
    public final void onChanged(Object values) {
        switch (this.kind) {
            case 0: {
                // If target is not an EmMyCreationActivity the cast throws ClassCastException, so
                // kind must match the activity passed in.
                EmMyCreationActivity activity = (EmMyCreationActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The value is unboxed, so a null state throws NullPointerException instead of
                // being read as disconnected.
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
                return;
            }
            case 1: {
                EmEmojiActivity activity = (EmEmojiActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
                return;
            }
            case 2: {
                EmLanguageActivity activity = (EmLanguageActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
                return;
            }
            case 3: {
                EmNoInternetActivity activity = (EmNoInternetActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only this branch checks the value for null, naming it isConnected in the error,
                // before unboxing.
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                if (isConnected.booleanValue()) {
                    // Once the connection is back, the no-internet screen closes itself instead of
                    // opening another screen.
                    this.target.finish();
                    return;
                }
                return;
            }
            case 4: {
                EmSelectionActivity activity = (EmSelectionActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
                return;
            }
            case 5: {
                EmSettingsActivity activity = (EmSettingsActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
                return;
            }
            // Any kind above 5, or below 0, lands here and expects an EmSuccessActivity.
            default: {
                EmSuccessActivity activity = (EmSuccessActivity) this.target;
                Boolean isConnected = (Boolean) values;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected.booleanValue()) {
                    return;
                }
                this.target.goTo(this.target, EmNoInternetActivity.class);
            }
        }
    }

    /**
     * The arguments come in the reverse order of the fields: activity first, then kind.
     */
    public NetworkStateObserver(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }
}
