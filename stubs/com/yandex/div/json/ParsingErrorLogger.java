// Stand-in for DivKit's parsing error logger (DivKit is not on Maven Central).
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception e);

    void logTemplateError(Exception e, String templateId);
}
