/*
 * Bundles callbacks chosen by kind: parse builds a ThreadInfo from JSON, onFailure ignores errors,
 * onStateChanged starts SDK features when they are enabled, apply reads a value from a database,
 * statement or cursor, and extract reports the app's target SDK level. The default branch of
 * onStateChanged installs the crash handler. When the crash shield feature is on, it then uploads
 * saved shield records as one batch of POST calls before marking CrashGuard enabled. Feature
 * starts are wrapped so that a Throwable goes to CrashGuard.report rather than out of the
 * callback.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import common.AnrEnabledCheck;
import common.Validator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.UserSettings;

public final class ReportTaskAdapter implements functions.Mapper, common.FeatureGate.Callback, transport.FailureListener,
        store.EventStore.Query, versions.VersionComponent.Extractor, json.ReportJsonTransform.ObjectParser {
    /**
     * Read by onStateChanged (2, 3, 4 or other) and apply (0, 1, 8 or other).
     */
    public final int kind;

    public ReportTaskAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
    }

    /**
     * Unknown keys are skipped. Frames are parsed one by one with parseFrame and frozen into a
     * FrozenList, and a missing frames or importance key leaves that builder field unassigned.
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        String input;
        encoding.TextEncoder encoder = json.ReportJsonTransform.ENCODER;
        report.ThreadInfo.Builder builder = new report.ThreadInfo.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            input = reader.nextName();
            switch (input) {
                case "importance":
                    builder.importance = reader.nextInt();
                    break;
                case "frames":
                    ArrayList frames = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Object frame = json.ReportJsonTransform.parseFrame(reader);
                        frames.add(frame);
                    }
                    reader.endArray();
                    builder.frames = new report.FrozenList<>(frames);
                    break;
                case "name":
                    String name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        switch (kind) {
            // Kind 2 raises the codeless flag on enable and leaves it untouched on disable.
            case 2:
                if (enabled) {
                    sdk.SdkCore.codelessEnabled = true;
                } else {
                    sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                }
                return;
            case 3:
                if (enabled) {
                    suggest.SuggestionManager manager = suggest.SuggestionManager.INSTANCE;
                    if (!app.crash.CrashGuard.isTracked(suggest.SuggestionManager.class)) {
                        try {
                            // The flag is set before start, so it stays true even if start throws;
                            // a Throwable from either call is reported, not rethrown.
                            suggest.SuggestionManager.enabled = true;
                            suggest.SuggestionManager.INSTANCE.start();
                        } catch (Throwable e) {
                            app.crash.CrashGuard.report(suggest.SuggestionManager.class, e);
                        }
                    }
                }
                return;
            // Kind 4 copies the enabled value into useOnDevice in both directions, each guarded
            // the same way through CrashGuard.
            case 4:
                {
                    integrity.IntegrityManager integrityManager = integrity.IntegrityManager.INSTANCE;
                    if (enabled) {
                        indexing.OnDeviceIndexer indexer = indexing.OnDeviceIndexer.INSTANCE;
                        if (!app.crash.CrashGuard.isTracked(indexing.OnDeviceIndexer.class)) {
                            try {
                                indexing.OnDeviceIndexer.useOnDevice.set(true);
                            } catch (Throwable e) {
                                app.crash.CrashGuard.report(indexing.OnDeviceIndexer.class, e);
                            }
                        }
                    } else {
                        indexing.OnDeviceIndexer indexer = indexing.OnDeviceIndexer.INSTANCE;
                        if (!app.crash.CrashGuard.isTracked(indexing.OnDeviceIndexer.class)) {
                            try {
                                indexing.OnDeviceIndexer.useOnDevice.set(false);
                            } catch (Throwable e) {
                                app.crash.CrashGuard.report(indexing.OnDeviceIndexer.class, e);
                            }
                        }
                    }
                    return;
                }
            default:
                if (enabled) {
                    // Holding the lock makes the instance check and the handler install one step,
                    // so two enabling calls on this path cannot both install a handler.
                    synchronized (crash.CrashHandler.LOCK) {
                        sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                        if (UserSettings.isAutoLogEnabled()) {
                            // Stored crash reports are sent before the new handler is installed,
                            // and only when automatic logging is on.
                            crash.CrashHandler.Reports.sendAll();
                        }
                        if (crash.CrashHandler.instance != null) {
                            Log.w(crash.CrashHandler.TAG, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The previous default handler is passed to the new one, which becomes
                            // both the static instance and the default; a later enable finds
                            // instance set and only logs a warning.
                            Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.instance = new crash.CrashHandler(previousHandler));
                        }
                    }
                    common.FeatureGate gate = common.FeatureGate.INSTANCE;
                    if (common.FeatureGate.isEnabled(common.FeatureGate.Feature.CrashShield)) {
                        monitor.ShieldState.enabled = true;
                        // Upload stored crash shield reports in one batch.
                        if (UserSettings.isAutoLogEnabled() && !AnrEnabledCheck.isRestricted()) {
                            File reportDir = androidx.activity.o_2.w();
                            File[] files;
                            // Both a null directory and a null listing become an empty array, so
                            // nothing is uploaded.
                            if (reportDir == null || (files = reportDir.listFiles(new instrument.ShieldFileFilter())) == null) {
                                files = new File[0];
                            }
                            ArrayList list = new ArrayList<>();
                            int length = files.length;
                            int i = 0;
                            while (i < length) {
                                File file = files[i];
                                i++;
                                instrument.InstrumentRecord instrumentData = new instrument.InstrumentRecord(file);
                                // Invalid records are skipped, and a JSONException while building
                                // the body drops only that record.
                                if (instrumentData.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", instrumentData.toString());
                                        String tag = sdk.GraphCall.TAG;
                                        // The path is the application id followed by /instruments,
                                        // so an id of 123 gives 123/instruments.
                                        String path = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{sdk.SdkCore.getApplicationId()}, 1));
                                        list.add(sdk.GraphCall.Factory.newPost(null, path, object, new instrument.RecordCallback(0, instrumentData)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                            // No batch is built or run when no record produced a call.
                            if (!list.isEmpty()) {
                                sdk.CallBatch batch = new sdk.CallBatch(list);
                                String tag = sdk.GraphCall.TAG;
                                Validator.check(batch);
                                new sdk.BatchTask(batch).executeOnExecutor(sdk.SdkCore.getExecutor(), new Void[0]);
                            }
                        }
                        // Set whenever the crash shield feature is on, even when auto logging or
                        // the restriction check skipped the upload.
                        app.crash.CrashGuard.enabled = true;
                    }
                    common.FeatureGate threadGate = common.FeatureGate.INSTANCE;
                    if (common.FeatureGate.isEnabled(common.FeatureGate.Feature.ThreadCheck)) {
                        int mode = threads.ThreadCheck.mode;
                    }
                }
                return;
        }
    }

    /**
     * Kind 0 returns the integrity check result and kind 1 the insert result. Kind 8 always
     * throws, with the given Throwable as the cause of a SyncException.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((sqlite.SqlDatabase) input).isIntegrityOk();
            case 1:
                return ((sqlite.SqlStatement) input).executeInsert();
            case 8:
                {
                    Throwable th = (Throwable) input;
                    transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                    throw new sync.SyncException("Timed out while trying to acquire the lock.", th);
                }
            default:
                {
                    // Concatenates the blob column of every row.
                    Cursor cursor = (Cursor) input;
                    transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                    ArrayList list = new ArrayList<>();
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // Works in two passes: the first totals the lengths so the result is allocated
                    // once, and the second copies each blob at a running offset. Blobs of 3 and 5
                    // bytes give an 8-byte array with the second starting at offset 3, and no rows
                    // give an empty array.
                    byte[] result = new byte[total];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] part = (byte[]) list.get(index);
                        System.arraycopy(part, 0, result, offset, part.length);
                        offset += part.length;
                    }
                    return result;
                }
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The target SDK level as decimal text, so 33 becomes "33"; null application info yields
        // an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
