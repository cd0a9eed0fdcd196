// Stand-in for DivKit's CPU usage histogram reporter: the no-op one's cancel step.
package com.yandex.div.histogram;

public interface CpuUsageHistogramReporter {
    class NoOp {
        public static void a() {
        }
    }
}
