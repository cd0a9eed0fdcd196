// Stand-in for activity-compose's ReportDrawnWhen dispose result (activity-compose is not on Maven Central): drawing
// was already reported, so there is nothing to undo.
package androidx.activity.compose;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReportDrawnKt$ReportDrawnWhen$1$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
