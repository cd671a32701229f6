/*
 * Bundles several callbacks that branch on kind. parse builds a BinaryImage from one JSON object.
 * onStateChanged reacts to a feature being enabled by setting a flag, scheduling a filter update
 * or uploading saved error reports. apply pulls a value from a statement, database or cursor. The
 * two then methods ignore their inputs and return fixed results, and extract defers to
 * FirebaseCommonRegistrar.a.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import common.AnrEnabledCheck;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import sdk.UserSettings;

public final class ErrorReportAdapter implements functions.Mapper, common.FeatureGate.Callback, store.EventStore.Query,
        versions.VersionComponent.Extractor, json.ReportJsonTransform.ObjectParser, Continuation, SuccessContinuation {
    /**
     * Selects branches in onStateChanged (2, 3 or other) and apply (0, 1, 5 or other).
     */
    public final int kind;

    public ErrorReportAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Keys may arrive in any order; unknown keys are skipped, and absent ones are never assigned
     * before build runs.
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        encoding.TextEncoder encoder = json.ReportJsonTransform.ENCODER;
        report.BinaryImage.Builder builder = new report.BinaryImage.Builder();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name":
                    {
                        String value = reader.nextString();
                        if (value == null) {
                            throw new NullPointerException("Null name");
                        }
                        builder.name = value;
                        continue;
                    }
                case "size":
                    builder.size = reader.nextLong();
                    continue;
                case "uuid":
                    {
                        // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid string
                        // through the report charset.
                        byte[] bytes = Base64.decode(reader.nextString(), 2);
                        builder.uuid = new String(bytes, report.ReportFileList.CHARSET);
                        continue;
                    }
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        // Kind 2 only sets the monitor flag on enable and leaves it as it is on disable.
        switch (kind) {
            case 2:
                if (enabled) {
                    sdk.SdkCore.monitorEnabled = true;
                } else {
                    sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                }
                return;
            case 3:
                if (enabled) {
                    restrictive.EventFilter filter = restrictive.EventFilter.INSTANCE;
                    // Skipped while CrashGuard tracks the filter class. An Exception from
                    // submitting the update is dropped, and other Throwables go to
                    // CrashGuard.report.
                    if (!app.crash.CrashGuard.isTracked(restrictive.EventFilter.class)) {
                        try {
                            restrictive.FilterUpdate update = new restrictive.FilterUpdate();
                            AnrEnabledCheck anrEnabledCheck = AnrEnabledCheck.INSTANCE;
                            try {
                                sdk.SdkCore.getExecutor().execute(update);
                            } catch (Exception e) {
                            }
                        } catch (Throwable th) {
                            app.crash.CrashGuard.report(restrictive.EventFilter.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                    // Send up to 1000 stored error reports, sorted.
                    if (UserSettings.isAutoLogEnabled() && !AnrEnabledCheck.isRestricted()) {
                        // A null directory yields an empty array, so the loop runs zero times and
                        // an empty JSON array is still passed on.
                        File filesDir = androidx.activity.o_2.w();
                        File[] files = null;
                        if (filesDir == null) {
                            files = new File[0];
                        } else {
                            files = filesDir.listFiles(new errors.ErrorFileFilter(0));
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = files.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = files[fileIndex];
                            fileIndex++;
                            errors.ErrorReport instrument = new errors.ErrorReport(file);
                            // Reports lacking either an error message or a timestamp are left out
                            // of both the upload and the callback list.
                            if (!(instrument.errorMessage == null || instrument.timestamp == null)) {
                                arrayList.add(instrument);
                            }
                        }
                        sorting.ReportOrder ascending = new sorting.ReportOrder(1);
                        // Sorting is skipped for zero or one report, since there is nothing to
                        // order.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, ascending);
                        }
                        JSONArray jsonArray = new JSONArray();
                        int index = 0;
                        // Only the first 1000 sorted reports enter the JSON array, but the
                        // callback gets the whole list: with 1500 valid files, 1000 are sent and
                        // all 1500 reach ReportCallback.
                        while (index < arrayList.size() && index < 1000) {
                            jsonArray.put(arrayList.get(index));
                            index++;
                        }
                        androidx.activity.o_2.E("error_reports", jsonArray, new sdk.ReportCallback(1, arrayList));
                    }
                }
                return;
        }
    }

    /**
     * Ignores the task and returns the Integer 403; reading FetchState.current does not affect the
     * result.
     */
    @Override
    public final Object then(Task input) {
        Object state = remote.FetchState.current;
        return 403;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return ((sqlite.SqlStatement) object).executeUpdateDelete();
            // Returns each transport context that has at least one event, one row per context
            // because of distinct, with rows mapped by RowMapper(3).
            case 5:
                {
                    SQLiteDatabase database = (SQLiteDatabase) object;
                    transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                    return (List) store.EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new sdk.RowMapper(3));
                }
            // Any other kind answers whether the cursor holds at least one row.
            default:
                boolean ret = false;
                Cursor cursor = (Cursor) object;
                transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                if (cursor.getCount() > 0) {
                    ret = true;
                }
                return Boolean.valueOf(ret);
        }
    }

    @Override
    public final Task then(Object input) {
        return Tasks.forResult(null);
    }

    @Override
    public final String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
