/*
 * Domain form of a label. The secondary constructor converts a LabelDto, mapping its integer code
 * through IconType.fromInt and leaving labelModelV2 at its defaults.
 */
package common.models.label.model

import common.models.label.dto.LabelDto

data class LabelModel(
    val iconType: IconType = IconType.UNKNOWN,
    val iconPath: String = "",
    val text: String = "",
    val labelModelV2: LabelModelV2 = LabelModelV2(),
) {
    constructor(labelDto: LabelDto) : this(
        iconType = IconType.fromInt(labelDto.iconType),
        iconPath = labelDto.iconPath,
        text = labelDto.text,
    )
}
