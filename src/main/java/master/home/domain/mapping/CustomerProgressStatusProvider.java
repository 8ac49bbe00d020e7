/*
 * Each invoke call returns the map held by the Companion of
 * MasterV2HomeMapper.CustomerProgressStatus, typed as Object.
 */
package master.home.domain.mapping;

import kotlin.jvm.functions.Function0;

public final class CustomerProgressStatusProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MasterV2HomeMapper.CustomerProgressStatus.Companion.getMap();
    }
}
