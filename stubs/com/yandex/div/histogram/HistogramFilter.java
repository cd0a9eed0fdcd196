// Stand-in for DivKit's histogram filter: its ON and OFF filters' steps.
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    class Companion {
        public static boolean a(String histogramName) {
            return true;
        }

        public static boolean b(String histogramName) {
            return false;
        }
    }
}
