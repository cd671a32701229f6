/*
 * Holds one source object in settingsSource and uses it in two ways. transform reads
 * settings_version from a JSON object, picks a JSON transform for that version and builds
 * Settings, passing the source in as a time provider. zzb wraps the source's inner source together
 * with the index 9. The type stored in settingsSource must match the cast made by whichever method
 * is called, and the int constructor either fills it with a collection or leaves it null.
 */
package consent.settings;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzdr;

import holders.SourceHolder;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import settingsjson.DefaultSettingsJsonTransform;
import settingsjson.Settings;
import settingsjson.SettingsJsonTransform;
import settingsjson.SettingsV3JsonTransform;

import timing.CurrentTimeProvider;

import wrappers.IndexedWrapper;

public final class SettingsTransformer implements zzdr {
    public Object settingsSource;

    // only settings version 3 has a dedicated transform; others fall back to defaults
    public Settings transform(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is missing or not a number, so no transform is
        // chosen in that case.
        int version = json.getInt("settings_version");
        SettingsJsonTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable) null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }

        // This throws ClassCastException unless the constructor was given a CurrentTimeProvider.
        return transform.buildFromJson((CurrentTimeProvider) this.settingsSource, json);
    }

    @Override
    public final Object zzb() {
        // The source must be a SourceHolder, and its source field is wrapped, not the holder
        // itself.
        return new IndexedWrapper(((SourceHolder) this.settingsSource).source, 9);
    }

    public SettingsTransformer(Object source) {
        this.settingsSource = source;
    }

    // variant 2 leaves the source unset, variant 4 uses a set, all others a concurrent map
    public SettingsTransformer(int i) {
        switch (i) {
            case 1:
            default:
                settingsSource = new ConcurrentHashMap();
                return;
            case 2:
                return;
            case 4:
                break;
        }
        settingsSource = new LinkedHashSet();
    }
}
