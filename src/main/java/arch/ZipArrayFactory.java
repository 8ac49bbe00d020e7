/*
 * Hands out a new Object array sized to flows.length on every invoke; a null flows array throws
 * NullPointerException there.
 */
package arch;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ZipArrayFactory implements Function0<Object[]> {
    public final Flow[] flows;

    public ZipArrayFactory(Flow[] flows) {
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}
