/*
 * Converts a HowItWorkDto into HowItWorks, turning a null title into an empty string and passing
 * the possibly null clause straight to toRewardText.
 */
package renbeTo.data.mappers

import com.selrinix.network.base.Converter
import renbeTo.data.model.HowItWorkDto
import renbeTo.domain.models.HowItWorks
import gr.valdelor.sportsbook.mappers.missions.toRewardText

class HowItWorkMapper : Converter<HowItWorkDto, HowItWorks> {
    override fun map(data: HowItWorkDto): HowItWorks {
        return HowItWorks(
            title = data.title ?: "",
            clause = toRewardText(data.clause)
        )
    }
}
