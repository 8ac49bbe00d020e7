/*
 * Turns an icon type string into a LabelModel. It resolves the string through MyDashboardLabelType
 * and copies that type's text and icon into an enabled LabelModelV2.
 */
package common.mappers.rewards.data

import common.models.label.model.LabelModel
import common.models.label.model.LabelModelV2
import com.selrinix.utils.primitives.joinNonEmptyParts
import ralmeTec.domain.model.MyDashboardLabelType

object LabelModelMapper {
    fun toLabelModel(iconType: String): LabelModel {
        val dashboardLabelType = MyDashboardLabelType.from(iconType)

        // The analytics value comes from the resolved type's name passed through
        // joinNonEmptyParts, not from the raw input string.
        return LabelModel(
            labelModelV2 = LabelModelV2(
                textResId = dashboardLabelType.text,
                iconResId = dashboardLabelType.icon,
                isEnabled = true,
                analyticsValue = dashboardLabelType.name.joinNonEmptyParts(),
            )
        )
    }

}
