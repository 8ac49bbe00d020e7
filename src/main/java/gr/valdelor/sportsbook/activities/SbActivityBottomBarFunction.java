/*
 * Two deferred bottom-bar operations on SbActivity, chosen by label. Label 0 recolours the bottom
 * navigation container and its separator from colour resources and returns Unit. Any other label
 * reports whether the configured sportsbook chip is a product chip. Both read the activity's views
 * or config, so they must run after those are available.
 */
package gr.valdelor.sportsbook.activities;

import com.selrinix.ui.enums.BottomBarChipType;

import common.helpers.AppUtils;
import common.models.BottomBarChipDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SbActivityBottomBarFunction implements Function0 {

    public final int labelId;
    public final SbActivity activity;

    public SbActivityBottomBarFunction(SbActivity activity, int labelId) {
        this.labelId = labelId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SbActivity sbActivity = this.activity;
        switch (this.labelId) {
            case 0:
                {
                    int marker = SbActivity.CLASS_MARKER;
                    // findViewById returns null if either view is missing from the layout, and the
                    // setBackgroundColor call on it would then throw.
                    sbActivity.findViewById(com.betano.sportsbook.R.id.bottom_navigation_bar_container)
                            .setBackgroundColor(AppUtils.getColor3(com.betano.sportsbook.R.color.kdsGlobalColorOffBlack10));
                    sbActivity.findViewById(com.betano.sportsbook.R.id.separator)
                            .setBackgroundColor(AppUtils.getColor3(com.betano.sportsbook.R.color.kdsGlobalColorGray70));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Returns a Boolean that is true only when a chip is configured and its
                    // numeric type maps to PRODUCT; a missing chip gives false.
                    BottomBarChipDto bottomBarChipDto = sbActivity.appConfigHelper.getConfig().getSbChip();
                    boolean isProductChip;
                    if (bottomBarChipDto != null) {
                        int chipType = bottomBarChipDto.getType();
                        isProductChip = BottomBarChipType.Companion.fromValue(chipType) == BottomBarChipType.PRODUCT;
                    } else {
                        isProductChip = false;
                    }
                    return isProductChip;
                }
        }
    }
}
