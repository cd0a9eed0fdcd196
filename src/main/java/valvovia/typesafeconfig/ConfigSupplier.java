/*
 * Defers one of two computations until get is called, and kind chooses which one runs. Kind 0
 * parses the application config with the ConfigParseOptions held in source. Any other kind treats
 * source as a Kotlin Sequence and returns a Spliterator over it.
 */
package valvovia.typesafeconfig;

import com.typesafe.config.ConfigParseOptions;
import com.typesafe.config.DefaultConfigLoadingStrategy;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class ConfigSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public ConfigSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DefaultConfigLoadingStrategy().parseApplicationConfig((ConfigParseOptions) this.source);
            default:
                // If source does not match the type that the kind expects, the cast throws a
                // ClassCastException inside get.
                return StreamsKt.asStream((Sequence) this.source).spliterator();
        }
    }
}
