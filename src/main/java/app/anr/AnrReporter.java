/*
 * Collects the files in the directory returned by o_2.w that pass the t5.c0_2(1) filter and wraps
 * each one in a v5.b_2. It keeps those whose b() returns true and sorts them with
 * SortComparator(0). The first five go into a JSONArray, which is passed to o_2.E under
 * "anr_reports" together with a d5.x_2 built from the full sorted list. The method returns at once
 * when y5.a_2.b or t5.d0_2.x returns true, and any Throwable is handed to y5.a_2.a.
 */
package app.anr;

import androidx.activity.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * Sends up to five stored ANR reports found in the report directory under the
 * "anr_reports" key.
 */
public final class AnrReporter {
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    static {
        new AnrReporter();
    }

    public static final void sendAnrReports() {
        if (y5.a_2.b(AnrReporter.class)) {
            return;
        }

        try {
            if (t5.d0_2.x()) {
                return;
            }

            // A null directory leads to an empty file array, so o_2.E is still called, with an
            // empty JSONArray.
            File reportDir = o_2.w();

            File[] reportFiles = reportDir != null
                    ? reportDir.listFiles(new t5.c0_2(1))
                    : null;

            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // the loops below need a non-null array.
            if (reportFiles == null) {
                reportFiles = new File[0];
            }

            // Map the filtered files to reports
            ArrayList reports = new ArrayList<>(reportFiles.length);
            int i = 0;
            int len = reportFiles.length;
            while (i < len) {
                File reportFile = reportFiles[i];
                i = i + 1;
                reports.add(new v5.b_2(reportFile));
            }

            // Keep only the reports accepted by b(), preserving order
            ArrayList pending = new ArrayList<>();
            for (Object item : reports) {
                v5.b_2 report = (v5.b_2) item;
                if (report.b()) {
                    pending.add(report);
                }
            }

            // Sort the pending reports
            List reportsList = wc.k_2.e0(
                    pending,
                    new SortComparator(0)
            );

            // Send only the first 5 reports
            JSONArray jsonReports = new JSONArray();
            // Math.min caps the count: with 8 sorted reports the bound is 5, and with 3 it is 3.
            Iterator indices = gd.r_2.P(0, Math.min(reportsList.size(), 5))
                    .iterator();
            while (((kd.b_2) indices).i) {
                int index = ((wc.p) indices).nextInt();
                jsonReports.put(reportsList.get(index));
            }

            // The d5.x_2 gets the whole sorted list, including reports beyond the five placed in
            // the array.
            o_2.E(
                    "anr_reports",
                    jsonReports,
                    new d5.x_2(1, reportsList)
            );
        } catch (Throwable t) {
            y5.a_2.a(AnrReporter.class, t);
        }
    }
}
