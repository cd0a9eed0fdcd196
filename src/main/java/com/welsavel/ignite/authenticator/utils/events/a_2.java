/*
 * Flattens a throwable's class name, message, stack trace and optional error code into an
 * alternating key/value array.
 */
package com.welsavel.ignite.authenticator.utils.events;

import android.text.TextUtils;
import android.util.Pair;

import com.welsavel.ignite.authenticator.events.c_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import valvovia.easing.Easing;

public abstract class a_2 {

    // Builds a flat key, value, key, value ... array describing the throwable.
    public static Object[] a(Throwable throwable, c_2 errorCodeSource) {
        final ArrayList<Pair<Object, Object>> params = new ArrayList<>(3);

        params.add(new Pair<>("exception_name",
                throwable.getClass().getSimpleName()));
        // getMessage may be null, and the pair keeps that null as the value.
        params.add(new Pair<>("description", throwable.getMessage()));
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        final String stack = writer.getBuffer().toString();
        // The stack trace is added only when printing produced text.
        if (!TextUtils.isEmpty(stack)) {
            Easing.addPair("stack_trace", stack, params);
        }

        // The error code is added only when a source is given, so the result has 3 or 4 pairs.
        if (errorCodeSource != null) {
            params.add(new Pair<>("error_code", errorCodeSource.a()));
        }

        final Object[] paramsArray = new Object[params.size() * 2];
        // Pair oi goes to slots 2*oi and 2*oi+1. For example, 4 pairs fill 8 slots, and the third
        // pair lands at 4 and 5.
        for (int oi = 0, ii = 0, ti = 1; oi < params.size(); oi++, ii += 2, ti += 2) {
            Pair<Object, Object> pair = params.get(oi);
            paramsArray[ii] = pair.first;
            paramsArray[ti] = pair.second;
        }
        return paramsArray;
    }
}
