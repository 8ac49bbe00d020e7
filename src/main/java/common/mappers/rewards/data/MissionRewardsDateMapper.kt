/*
 * Adapts the shared mapParticipatingEvents function to Converter2. It passes the injected
 * RelativeDateFormatter so that a nullable list of PlayableDto becomes a list of
 * ParticipatingEvent.
 */
package common.mappers.rewards.data

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.base.Converter2
import com.selrinix.sportsbook.network.model.PlayableDto
import gr.valdelor.sportsbook.mappers.missions.mapParticipatingEvents
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent

class MissionRewardsDateMapper(val dateFormatHelper: RelativeDateFormatter) :
    Converter2<List<PlayableDto>?, List<ParticipatingEvent>> {
    override fun convert(data: List<PlayableDto>?) =
        mapParticipatingEvents(data, dateFormatHelper)
}
