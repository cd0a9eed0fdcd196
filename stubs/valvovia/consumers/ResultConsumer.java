// Stand-in for a library's result consumer (a renamed library internal).
package valvovia.consumers;

import androidx.core.util.Consumer;

public interface ResultConsumer extends Consumer {
}
