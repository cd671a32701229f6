/*
 * Parcelable creator that rebuilds zzad objects from a Parcel and allocates zzad arrays of the
 * requested size when unparceling.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzad;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzad(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
