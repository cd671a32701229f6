/*
 * Maps the rating bar's value to the rate dialog's title, text and face icon. The float is
 * truncated to whole stars. The texts fall into three ranges: 0, then 1 to 3, then everything
 * else. Each count from 0 to 5 has its own drawable.
 */
package rating;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.willy.ratingbar.BaseRatingBar;
import com.zenneza.emoji.sticker.mix.R;

import app.databinding.RateDialogBinding;

/**
 * Star listener of the rate dialog; kind 2 is the settings screen's. The chosen number of stars
 * sets the dialog's title, text and face icon.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final int kind;
    public final RateDialogBinding binding;
    public final Context context;

    public RatingChangeListener(int kind, RateDialogBinding binding, Context context) {
        this.kind = kind;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 3.5 stars counts as 3 and 0.9 counts as 0.
        int stars = (int) rating;
        if (stars == 0) {
            binding.tvRateTitle.setText(context.getString(R.string.text_rate_1));
            binding.tvRateContent.setText(context.getString(R.string.text_rate_2));
        } else if (1 <= stars && stars < 4) {
            binding.tvRateTitle.setText(context.getString(R.string.text_rate_5));
            binding.tvRateContent.setText(context.getString(R.string.text_rate_3));
        } else {
            binding.tvRateTitle.setText(context.getString(R.string.text_rate_6));
            binding.tvRateContent.setText(context.getString(R.string.text_rate_4));
        }
        int icon;
        // A count outside 0 to 5 still gets the else texts above but returns here, which leaves
        // the previous icon in place.
        switch (stars) {
            case 0:
                icon = R.drawable.ic_rate_0;
                break;
            case 1:
                icon = R.drawable.ic_rate_1;
                break;
            case 2:
                icon = R.drawable.ic_rate_2;
                break;
            case 3:
                icon = R.drawable.ic_rate_3;
                break;
            case 4:
                icon = R.drawable.ic_rate_4;
                break;
            case 5:
                icon = R.drawable.ic_rate_5;
                break;
            default:
                return;
        }
        binding.imgRate.setImageDrawable(ContextCompat.getDrawable(context, icon));
    }
}
