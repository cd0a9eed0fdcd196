// Stand-in for Firebase Crashlytics' report queue (renamed into valvovia; nothing is sent): its rate, back-off and
// on-demand counter; sending completes the task with the report.
package valvovia.crashreports;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public class CrashReportQueue {
    public final double ratePerMinute;
    public final double base;
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public int failedSends;

    public CrashReportQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    public void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource taskCompletionSource) {
        taskCompletionSource.trySetResult(report);
    }

    public double backoffExponent() {
        return Math.min(64.0, Math.pow(base, failedSends));
    }

    public static class OnDemandCounter {
        public int droppedOnDemandExceptions;

        public void resetDroppedOnDemandExceptions() {
            droppedOnDemandExceptions = 0;
        }
    }
}
