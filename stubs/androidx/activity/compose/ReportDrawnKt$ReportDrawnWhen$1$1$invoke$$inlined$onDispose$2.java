// Stand-in for activity-compose's ReportDrawnWhen dispose result (activity-compose is not on Maven Central): leaving
// the composition lets the reporter go.
package androidx.activity.compose;

import androidx.compose.runtime.DisposableEffectResult;

import valvovia.activity.FullyDrawnCallbackWrapper;

public final class ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$2 implements DisposableEffectResult {
    private final FullyDrawnCallbackWrapper callback;

    public ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$2(FullyDrawnCallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        callback.removeReporter();
    }
}
