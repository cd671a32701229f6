package app.indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Ties a dots indicator to a pager: one dot per page, the current page's dot highlighted. The
 * pager's adapter must be set first.
 */
public final class IndicatorAttacher {
    /**
     * Keeps no state, so one instance can attach any number of indicator and pager pairs.
     */
    public final void attach(DotsIndicator indicator, ViewPager2 viewPager) {
        indicator.attachTo(viewPager);
    }
}
