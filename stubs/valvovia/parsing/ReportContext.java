// Stand-in for DivKit's parsing context (renamed into valvovia): the errors met and the environment's logger.
package valvovia.parsing;

import com.yandex.div.json.ParsingErrorLogger;

import java.util.ArrayList;
import java.util.List;

public class ReportContext {
    public final List<Exception> errors = new ArrayList<>();
    public final Environment environment;

    public ReportContext(Environment environment) {
        this.environment = environment;
    }

    public interface Environment {
        ParsingErrorLogger getLogger();
    }
}
