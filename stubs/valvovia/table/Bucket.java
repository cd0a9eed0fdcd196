// Stand-in for a bucket of a library's hash table (a library internal renamed into valvovia): its entries by key.
package valvovia.table;

import java.util.HashMap;
import java.util.Map;

import valvovia.registry.RegistryKey;

public final class Bucket {
    public final Map<RegistryKey, Object> entries = new HashMap<>();

    public Object find(RegistryKey key) {
        return entries.get(key);
    }
}
