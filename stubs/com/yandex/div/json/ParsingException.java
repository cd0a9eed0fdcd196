// Stand-in for DivKit's ParsingException (DivKit is not served): a JSON value that could not be parsed.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    public ParsingException(String message) {
        super(message);
    }
}
