/*
 * Each invoke call returns the by-value map from MasterV2HomeMapper.CampaignLabelType, typed as
 * Object.
 */
package master.home.domain.mapping;

import kotlin.jvm.functions.Function0;

public final class CampaignLabelTypeProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MasterV2HomeMapper.CampaignLabelType.getMapByValue();
    }
}
