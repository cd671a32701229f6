/*
 * Packs three unrelated callbacks into one object, and each method reads owner and payload
 * differently. apply runs one SQL statement. onPaidEvent forwards the value of a paid ad
 * impression. execute records one failure per map entry through an uploader's event store. The
 * constructor only stores its arguments, and each method casts the fields to the types its role
 * expects, so an object built for one role fails with ClassCastException if used in another.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lvt.ads.util.AppOpenManager$a;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdEventHandler implements functions.Mapper, adevents.EventSink.Listener, sync.Guard.Section, OnPaidEventListener {
    /**
     * Only onPaidEvent reads kind; apply and execute ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public AdEventHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Owner is the SQL text and payload the bind-argument array; the result is always null.
     */
    @Override
    public final Object apply(Object object) {
        ((sqlite.SqlDatabase) object).execSql((String) this.owner, (Object[]) this.payload);
        return null;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            // The value arrives in micros and is handed on to the revenue listener as a double, so
            // 1500 micros arrives as 1500.0.
            case 4:
                com.lvt.ads.util.a_2 adManager = (com.lvt.ads.util.a_2) this.owner;
                ads.RevenueListener revenueListener = (ads.RevenueListener) this.payload;
                Log.d("Admob", "OnPaidEvent splash:" + adValue.getValueMicros());
                androidx.databinding.a_2.K(adManager.f, adValue, adManager.i.getAdUnitId(), 2);
                revenueListener.onEarnRevenue((double) adValue.getValueMicros());
                return;
            case 5:
                Context context = (Context) this.owner;
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                // The ad unit id is the list's first element, so an empty list throws
                // IndexOutOfBoundsException here.
                androidx.databinding.a_2.K(context, adValue, (String) ((List) this.payload).get(0), 3);
                return;
            default:
                AppOpenAd appOpenAd = (AppOpenAd) this.payload;
                androidx.databinding.a_2.K(((AppOpenManager$a) this.owner).this$0.l.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), 5);
                return;
        }
    }

    @Override
    public final Object execute() {
        upload.Uploader uploader = (upload.Uploader) this.owner;
        Map map = (Map) this.payload;
        // Each key is the string passed to recordFailure and each value must be an Integer; an
        // empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.eventStore.recordFailure(((Integer) entry.getValue()).intValue(), metrics.ClientMetrics.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
