// Stand-in for androidx.browser's Trusted Web Activity connection pool (not served): the connections by scope; its
// step forgets a scope's connection.
package androidx.browser.trusted;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class TrustedWebActivityServiceConnectionPool {
    public final Map<Uri, Object> connections = new HashMap<>();

    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri scope) {
        pool.connections.remove(scope);
    }
}
