// Stand-in for DivKit's DivStateCacheImpl (DivKit is not on Maven Central): the states of a card's div paths, in
// memory; its put step is the obfuscated static c.
package com.yandex.div.state;

import java.util.HashMap;
import java.util.Map;

public class DivStateCacheImpl {
    /** Each state by card id and div path, "card/path" */
    public final Map<String, String> states = new HashMap<>();

    public static void c(DivStateCacheImpl cache, String cardId, String path, String state) {
        cache.states.put(cardId + "/" + path, state);
    }
}
