/*
 * Reads and starts Firebase Remote Config by calling its internal classes directly. Each getter
 * looks a key up first in the container from handler.c and then in the one from handler.d. It logs
 * a warning and returns false or 0.0 when neither has a usable value, and only a hit in the first
 * container is reported through handler.a. initRemoteConfig queues two setup tasks and loads
 * defaults from an XML resource into a config container. It then chains a fetch whose completion
 * goes to the caller's listener.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.zenneza.emoji.sticker.mix.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;

import eb.d_2;
import eb.e;
import eb.j_2;

import fb.c_2;
import fb.f_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import z9.n_2;

public class Common {
    public static boolean getRemoteConfigBoolean(String key) {
        final f_2 handler = e.a().h;
        final c_2 primaryConfigs = f_2.b(handler.c);
        String primaryValue = null;
        if (primaryConfigs != null) {
            try {
                primaryValue = primaryConfigs.b.getString(key);
            } catch (JSONException ex) {
                // missing or non-string value
            }
        }
        if (primaryValue != null) {
            // A string matching pattern f_2.e gives true and one matching f_2.f gives false; a
            // string matching neither falls through to the second container, as if the key were
            // absent.
            if (f_2.e.matcher(primaryValue).matches()) {
                handler.a(f_2.b(handler.c), key);
                return true;
            }
            if (f_2.f.matcher(primaryValue).matches()) {
                handler.a(f_2.b(handler.c), key);
                return false;
            }
        }
        final c_2 fallbackConfigs = f_2.b(handler.d);
        String fallbackValue = null;
        if (fallbackConfigs != null) {
            try {
                fallbackValue = fallbackConfigs.b.getString(key);
            } catch (JSONException ex) {
                // missing or non-string value
            }
        }
        if (fallbackValue != null) {
            if (f_2.e.matcher(fallbackValue).matches()) {
                return true;
            }
            if (f_2.f.matcher(fallbackValue).matches()) {
                return false;
            }
        }
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
        return false;
    }

    public static double getRemoteConfigInt(String key) {
        final f_2 handler = e.a().h;
        final c_2 primaryConfigs = f_2.b(handler.c);
        Double primaryValue = null;
        if (primaryConfigs != null) {
            try {
                // JSONObject.getDouble also accepts numeric strings, so "5" gives 5.0, while a
                // non-numeric value throws and is treated as missing.
                primaryValue = primaryConfigs.b.getDouble(key);
            } catch (JSONException ex) {
                // missing or non-numeric value
            }
        }
        if (primaryValue != null) {
            handler.a(f_2.b(handler.c), key);
            return primaryValue;
        }
        final c_2 fallbackConfigs = f_2.b(handler.d);
        Double fallbackValue = null;
        if (fallbackConfigs != null) {
            try {
                fallbackValue = fallbackConfigs.b.getDouble(key);
            } catch (JSONException ex) {
                // missing or non-numeric value
            }
        }
        if (fallbackValue != null) {
            return fallbackValue;
        }
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", "Double", key));
        // Returned for a key found in neither container, so callers cannot tell an absent key from
        // a real zero.
        return 0.0;
    }

    public static void initRemoteConfig(final OnCompleteListener listener) {
        final Executor executor = n_2.INSTANCE;

        final e config = e.a();

        Tasks.call(config.c, new ta.c_2(1, config));

        final j_2.a_2 settingsBuilder = new j_2.a_2();
        // Field a of the settings builder is set to 3600 before j_2 is built from it; the built
        // settings then go with config to a task on config.c.
        settingsBuilder.a = 3600L;
        final j_2 fetchConfigSetting = new j_2(settingsBuilder);

        Tasks.call(config.c, new d_2(config, fetchConfigSetting));

        // load default settings from the defaults XML
        Context context = config.a;
        Map<String, Object> defaultConfigMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                String namespace = null;
                String key = null;
                String value = null;
                // The parser works as a small state machine. A start tag records its name, and
                // text is stored as the key or value according to that name. The closing entry tag
                // commits the pair, and any end tag clears the name so text between tags is not
                // captured. For example, <entry><key>a</key><value>b</value></entry> puts a=b into
                // the map.
                int event = parser.getEventType();
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        namespace = parser.getName();
                    } else if (event == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry missing either part is logged and skipped; the pair is
                            // reset either way so it cannot carry into the next entry.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                // Values are kept as strings, and a later entry with the same key
                                // overwrites the earlier one.
                                defaultConfigMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        namespace = null;
                    } else if (event == XmlPullParser.TEXT) {
                        if (namespace != null) {
                            switch (namespace) {
                                case "key":
                                    key = parser.getText();
                                    break;
                                case "value":
                                    value = parser.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                    event = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error the map keeps the entries read so far, and those are still stored
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // Wraps the defaults in a config container with empty JSON parts and a zero long, then
            // hands it to config.f.
            c_2 configContainer = new c_2(new JSONObject(defaultConfigMap), c_2.g, new JSONArray(), new JSONObject(), 0L);
            config.f.d(configContainer).onSuccessTask(executor, new o1.d_2(10));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = config.g;
        // The interval comes from stored settings, with b_2.j as the default when none is saved.
        final long minimumFetchIntervalInSeconds = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.j);
        HashMap headers = new HashMap<>(fetchHandler.i);
        // A copy of the handler's headers is used, so the fetch-type header added here does not
        // change fetchHandler.i.
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.f.c().continueWithTask(fetchHandler.c, new fb.d_2(fetchHandler, minimumFetchIntervalInSeconds, headers))
                .onSuccessTask(executor, new o1.b_2(9))
                .onSuccessTask(config.c, new aa.c_2(3, config))
                .addOnCompleteListener(listener);
    }
}
