// Stand-in for the Smaato SDK's Whatever: the one value that stands for "something happened".
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
