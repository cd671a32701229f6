/*
 * Shared click handler whose kind picks one of five actions, each on a differently typed target:
 * dismissing a DeleteDialog, aligning a sticker right in the editor, opening the emoji editor from
 * the creation detail screen, saving the chosen language, or continuing from the permission
 * screen. Kinds 3 and 4 debounce by comparing the current time with a timestamp kept on the
 * activity against Constant's single-click time. Both also store first-run flags in shared
 * preferences, and TutorialClickListener reads the permission flag to choose its next screen.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Language;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import app.databinding.EditorBinding;
import app.permission.DialogClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public MultiClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // kind selects which click action runs on target
        switch (kind) {
            // This is the No-button path of DeleteDialog. It dismisses the dialog without running
            // onConfirm, then calls Utils.initView on the dialog's activity.
            case 0: ((DeleteDialog) target).dismiss();
                Utils.INSTANCE.initView(((DeleteDialog) target).activity); break;
            case 1: EmCreateEmojiActivity.onStickerAlignRightClick(((EditorBinding) target), view); break;
            case 2: {
                ((EmCreationDetailActivity) target).goTo(((EmCreationDetailActivity) target), EmCreateEmojiActivity.class);
                break;
            }
            case 3: {
                EmLanguageActivity activity = (EmLanguageActivity) target;
        long now = System.currentTimeMillis();
        // A tap passes only if strictly more than the single-click time has elapsed, and only a
        // passing tap moves the timestamp. For example, with timestamp 1000 and a window of 500, a
        // tap at 1400 is ignored, while a tap at 1600 passes and sets the timestamp to 1600.
        if(now - activity.timestamp > Constant.INSTANCE.getSINGLE_CLICK_TIME())  {
            activity.timestamp = now ;
            activity.getSharedPref().putBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", true);
            // A null or empty selection falls back to the code of the language list's first entry,
            // so the list must hold at least one entry.
            if(activity.selectedLanguageCode == null || activity.selectedLanguageCode.length() == 0) activity.getSharedPref().putString("SHAREDPREF_LANGUAGE_CODE",((Language) activity.getLanguageList().get(0)).getCode()) ;
            else activity.getSharedPref().putString("SHAREDPREF_LANGUAGE_CODE", activity.selectedLanguageCode);


                Intent intent ;
                // When the intent carries the language key as its own value, the screen was opened
                // from settings. The locale is applied, settings is started again with the same
                // marker, and finishAffinity closes this activity along with those below it in the
                // task.
                if(Intrinsics.areEqual(activity.getIntent().getStringExtra(Constant.INSTANCE.getINTENT_KEY_LANGUAGE()), Constant.INSTANCE.getINTENT_KEY_LANGUAGE())) {
                    new LanguageUtils(activity.getSharedPref()).setLocale(activity);
                    intent = new Intent(activity, EmSettingsActivity.class);
                    intent.putExtra(Constant.INSTANCE.getINTENT_KEY_LANGUAGE(), Constant.INSTANCE.getINTENT_KEY_LANGUAGE());
                    activity.startActivity(intent);
                    activity.finishAffinity();
                    return;
                }

                // Otherwise the locale is applied and the flow moves on to the tutorial, finishing
                // only this activity.
                new LanguageUtils(activity.getSharedPref()).setLocale(activity);
                activity.goTo(activity, EmTutorialActivity.class);
                activity.finish();

        }
                break;
            }
            case 4: {
                final EmPermissionActivity activity = (EmPermissionActivity) target;
        // Same debounce as kind 3, using lastTime.
        long now = System.currentTimeMillis();
        if (now - activity.lastTime > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
            activity.lastTime = now;
            // With storage permission granted, the permission flag is saved and the app goes to
            // the selection screen, closing the task's earlier activities.
            if (activity.storagePermissionGranted) {
                SharedPreferencesManager sharedPreferencesManager = activity.sharedPref;
                if (sharedPreferencesManager == null) {
                    // A null sharedPref means it was never set up; this throws instead of
                    // writing the flag.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                sharedPreferencesManager.putBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", true);
                activity.goTo(activity, EmSelectionActivity.class);

                activity.finishAffinity();
                return;
            }
            // Without the permission, a non-cancelable alert explains the request. Its only button
            // is an HTML-coloured Agree label, handled by DialogClickHandler kind 0 on this
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getString(R.string.requested_permission_message))
                    .setTitle(activity.getString(R.string.requested_permission_title))
                    .setCancelable(false)
                    .setPositiveButton(
                            Html.fromHtml("<font color='" + "#21C3FF" + "'>" + activity.getString(R.string.agree) + "</font>"),
                            new DialogClickHandler(0, activity)
                    );
            builder.show();
        }
                break;
            }
            default: {
        break;
            }
        }
    }
}
