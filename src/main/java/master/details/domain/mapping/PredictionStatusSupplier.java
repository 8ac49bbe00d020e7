/*
 * Supplies the PredictionStatus value map on demand by calling its builder each time invoke runs.
 */
package master.details.domain.mapping;

import kotlin.jvm.functions.Function0;

public final class PredictionStatusSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MasterV2OverviewMapper.PredictionStatus.buildValueMap();
    }
}
