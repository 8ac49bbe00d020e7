/*
 * Each call to invoke makes a fresh Object array as long as flows, with all slots null; zero flows
 * give an empty array.
 */
package arch;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class MergeArrayFactory implements Function0<Object[]> {
    public final Flow[] flows;

    public MergeArrayFactory(Flow[] flows) {
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object[] invoke() {
        return new Object[this.flows.length];
    }
}
