// Stand-in for DivKit's ValueValidator (DivKit is not served): tells whether a parsed value is valid.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
