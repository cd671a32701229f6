/*
 * Shows a choice between creating an emoji and using the emoji mixer, together with a native ad,
 * then moves on to the chosen screen. selectedTarget holds the choice and starts at 1. The two
 * option buttons get click handlers that receive this activity and its binding. The Next button
 * reads selectedTarget to open EmCreateEmojiActivity when it is 1 and EmMixerActivity for any
 * other value.
 */
package com.zenneza.emoji.sticker.mix.ui.selection;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.lvt.ads.util.AppAdManager;

import ui.listeners.NextButtonClickListener;

import app.databinding.SelectionBinding;

import app.creation.detail.ClickDispatcher;

import app.creation.listeners.NetworkStateObserver;

import selection.BaseSelectionBindingActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class EmSelectionActivity extends BaseSelectionBindingActivity<SelectionBinding> {
    public static final int defaultValue = 0;

    public SharedPreferencesManager sharedPref;
    public ArrayList<String> nativeAdKeys = new ArrayList<>();
    public final int layoutId;
    /**
     * Is 1 for create emoji. Any other value sends Next to the mixer.
     */
    public int selectedTarget;

    public EmSelectionActivity() {
        layoutId = R.layout.em_activity_selection;
        this.selectedTarget = 1;
    }

    @Override
    public final void initAction() {
        super.initAction();

        SelectionBinding binding = getBinding();

        // OnClick create emoji
        binding.btnCreateEmoji.setOnClickListener(new ClickDispatcher(3, this, binding));

        // OnClick emoji mixer
        binding.btnEmojiMixer.setOnClickListener(new NextButtonClickListener(this, binding, 2));

        // OnClick button Next
        TextView btnNext = binding.btnNext;
        setOnSingleClick(btnNext, () -> {
            // Both flags are saved before navigating, so they are stored even though this screen
            // is finished right after.
            sharedPref.putBoolean("SHAREDPREF_FIRST_TIME", true);
            sharedPref.putBoolean("Choose", true);
            goTo(this, selectedTarget == 1 ? EmCreateEmojiActivity.class : EmMixerActivity.class,
                    Constant.INSTANCE.getFROM_SELECTION());
            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // the next screen does not return here.
            finishAffinity();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int getLayoutID() {
        return layoutId;
    }

    @Override
    public final void initView() {
        super.initView();

        SelectionBinding binding = getBinding();
        // Outline stroke of width 2.5 in white with round joins.
        binding.tvHeader.setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        binding.tvSelection1.setSelected(true);
        binding.tvSelection2.setSelected(true);

        // Appended on each initView call, as in the permission screen.
        nativeAdKeys.add(getString(R.string.native_choose_1));
        AppAdManager.getInstance().loadNativeAd(this, nativeAdKeys, getBinding().layoutFrame, R.layout.ads_native_btn_ads_bot);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Sticky Immersive mode
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }

    @Override
    public final void onObserver() {
        super.onObserver();
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 4));
    }
}
