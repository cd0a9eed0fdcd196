// Stand-in for the Smaato SDK's remote config parameter: a name and a value.
package com.smaato.sdk.core.remoteconfig.publisher;

public class Param {
    public final String name;
    public final Object value;

    public Param(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
