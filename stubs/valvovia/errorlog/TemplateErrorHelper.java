// Stand-in for DivKit's ParsingErrorLogger default step (renamed into valvovia): a template error is logged as an error.
package valvovia.errorlog;

import com.yandex.div.json.ParsingErrorLogger;

public final class TemplateErrorHelper {
    public static void logTemplateError(ParsingErrorLogger logger, Exception e, String templateId) {
        logger.logError(e);
    }
}
