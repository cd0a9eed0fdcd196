// Stand-in for the StartApp SDK's x9 (an obfuscated internal): its step tells whether an input method is the
// default one of the device.
package com.startapp.sdk.internal;

import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

public class x9 {
    public static Object a(InputMethodManager manager, InputMethodInfo info) {
        return manager.getCurrentInputMethodInfo() != null && manager.getCurrentInputMethodInfo().getId().equals(info.getId());
    }
}
