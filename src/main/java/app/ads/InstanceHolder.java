/*
 * Holds one process-wide zzdix instance, created when this class is first initialized.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzdix;

public final class InstanceHolder {
    public static final zzdix sharedInstance = new zzdix();
}
