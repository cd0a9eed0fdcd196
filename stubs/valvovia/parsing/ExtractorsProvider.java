// Stand-in for a library's parsing error handler (a renamed internal): told of a value that failed to parse.
package valvovia.parsing;

import com.yandex.div.json.ParsingException;

public interface ExtractorsProvider {
    void handleError(ParsingException parsingException);
}
