/*
 * Copies a TelnoFenInfo payload's id, name, next step and subtitle into the domain model;
 * StoryMapper performs the same copy inline.
 */
package stories.data.mappers

import com.selrinix.network.base.Converter
import stories.data.response.TelnoFenInfoDto
import stories.domain.model.TelnoFenInfo

class TelnoFenInfoMapper : Converter<TelnoFenInfoDto, TelnoFenInfo> {
    override fun map(data: TelnoFenInfoDto): TelnoFenInfo {
        return TelnoFenInfo(
            id = data.id,
            name = data.name,
            nextStep = data.nextStep,
            subtitle = data.subtitle
        )
    }
}
