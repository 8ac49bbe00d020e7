package casino.activities;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Looks up a metrics instrument by name, creating it once and reusing it afterwards.
 */
public final class InstrumentCache implements io.opentelemetry.api.metrics.l {
    public final Object registry;
    public final Object instruments;

    public InstrumentCache(Object registry, Object instruments) {
        this.registry = registry;
        this.instruments = instruments;
    }

    @Override
    public io.opentelemetry.api.metrics.k build() {
        io.opentelemetry.sdk.internal.b_2 componentRegistry = (io.opentelemetry.sdk.internal.b_2) this.registry;
        // Requires the instruments field to be a String name here; the no-argument constructor
        // stores other types and would fail this cast.
        String name = (String) this.instruments;
        io.opentelemetry.api.common.a_2 attributes = io.opentelemetry.api.common.a_2.d;
        componentRegistry.getClass();
        // computeIfAbsent creates the entry only on the first request for a name, with the empty
        // attribute set.
        return (io.opentelemetry.api.metrics.k) componentRegistry.a.computeIfAbsent(name, new io.opentelemetry.sdk.internal.a_2(componentRegistry, attributes));
    }

    public InstrumentCache() {
        this.registry = new AtomicReference();
        this.instruments = new androidx.collection.a_2();
    }
}
