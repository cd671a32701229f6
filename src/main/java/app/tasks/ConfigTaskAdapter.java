/*
 * Each method serves a separate role. parse hands JSON entries to ReportJsonTransform, process
 * returns a registrar's components, then yields an already completed null task, onStateChanged
 * starts work when a feature turns on, and apply turns a database, cursor or report object into a
 * value. Only onStateChanged and apply branch on kind, so an instance must be built with the kind
 * that matches the role it is registered for.
 */
package app.tasks;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import common.AnrEnabledCheck;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

// Groups several small callbacks; kind selects which one runs.
public final class ConfigTaskAdapter implements functions.Mapper, common.FeatureGate.Callback, store.EventStore.Query,
        components.RegistrarProcessor, json.ReportJsonTransform.ObjectParser, transport.Transformer, SuccessContinuation {
    /**
     * Read by onStateChanged (2 or any other) and apply (0, 1, 4, 7 or any other); the other
     * methods ignore it.
     */
    public final int kind;

    public ConfigTaskAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return json.ReportJsonTransform.parseEntry(reader);
    }

    /**
     * Turning off does nothing in either branch. Turning on is skipped when CrashGuard already
     * tracks the target class, and a Throwable raised while starting goes to CrashGuard.report
     * instead of escaping.
     */
    @Override
    public final void onStateChanged(boolean on) {
        switch (kind) {
            case 2:
                {
                    sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                    if (on) {
                        int state = appevents.Monitor.state;
                        if (!app.crash.CrashGuard.isTracked(appevents.Monitor.class)) {
                            try {
                                appevents.MonitorSetup setup = new appevents.MonitorSetup();
                                common.SettingsLoader.callbacks.add(setup);
                                common.SettingsLoader.load();
                            } catch (Throwable e) {
                                app.crash.CrashGuard.report(appevents.Monitor.class, e);
                            }
                        }
                    }
                    break;
                }
            default:
                if (on) {
                    startup.StartupManager manager = startup.StartupManager.INSTANCE;
                    if (!app.crash.CrashGuard.isTracked(startup.StartupManager.class)) {
                        try {
                            try {
                                // An Exception from submitting the task is swallowed here, so only
                                // Throwables that are not Exceptions reach the outer report.
                                sdk.SdkCore.getExecutor().execute(new appevents.StartupTask(1));
                            } catch (Exception e2) {
                                AnrEnabledCheck anrEnabledCheck = AnrEnabledCheck.INSTANCE;
                                sdk.SdkCore core = sdk.SdkCore.INSTANCE;
                            }
                        } catch (Throwable th) {
                            app.crash.CrashGuard.report(startup.StartupManager.class, th);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final List process(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Task then(Object configUpdate) {
        return Tasks.forResult(null);
    }

    /**
     * Kinds 0 and 1 read the database's attached list and file path, kind 4 reads a count-like
     * first column, kind 7 turns a report file list into JSON bytes, and any other kind encodes a
     * LogRequest with the PROTO binary encoder.
     */
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return ((sqlite.SqlDatabase) object).getAttachedDatabases();
            case 1:
                return ((sqlite.SqlDatabase) object).getPath();
            case 4:
                {
                    Cursor cursor = (Cursor) object;
                    transport.Encoding defaultEncoding = store.EventStore.DEFAULT_ENCODING;
                    // Reads the first column of the next row as a Long, or returns null when the
                    // cursor has no further row.
                    return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
                }
            case 7:
                {
                    report.ReportFileList reportFiles = (report.ReportFileList) object;
                    encoding.TextEncoder textEncoder = json.ReportJsonTransform.ENCODER;
                    StringWriter writer = new StringWriter();
                    try {
                        // If encoding throws IOException, the text written before the failure is
                        // still returned as UTF-8 bytes.
                        textEncoder.encode(reportFiles, writer);
                    } catch (IOException e1) {
                    }
                    return writer.toString().getBytes(Charset.forName("UTF-8"));
                }
            default:
                proto.LogRequest protoRequest = (proto.LogRequest) object;
                encoding.BinaryEncoder binaryEncoder = remote.Encoders.PROTO;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // Same pattern in binary: an IOException leaves whatever bytes were written
                    // before it as the result.
                    binaryEncoder.encode(protoRequest, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }
}
