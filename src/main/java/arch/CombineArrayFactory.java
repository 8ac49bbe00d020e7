/*
 * Each invoke returns a new Object array with one null slot per flow; flows is held by reference
 * and only its length is read.
 */
package arch;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class CombineArrayFactory implements Function0<Object[]> {
    public final Flow[] flows;

    public CombineArrayFactory(Flow[] flows) {
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}
