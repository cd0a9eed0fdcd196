// Stand-in for the myTracker SDK's b2 (an obfuscated internal of an analytics service): a supplier of a value.
package com.my.tracker.obfuscated;

public interface b2 {
    Object a();
}
