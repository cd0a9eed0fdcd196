// Stand-in for the myTracker SDK's y2 (an obfuscated internal of an analytics service): a value that its calls pass on.
package com.my.tracker.obfuscated;

public class y2 {
}
