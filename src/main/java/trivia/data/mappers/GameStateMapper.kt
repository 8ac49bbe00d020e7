/*
 * Copies each of the nine sound track fields of a SoundTrackDto unchanged into a domain
 * SoundTrack.
 */
package trivia.data.mappers

import com.selrinix.network.base.Converter2
import trivia.data.models.SoundTrackDto
import trivia.domain.models.SoundTrack

class GameStateMapper: Converter2<SoundTrackDto, SoundTrack> {

    companion object {
        /**
         * This sits in the companion so TriviaEventMapper can call it without an instance, and
         * convert delegates here.
         */
        fun toDomain(data: SoundTrackDto): SoundTrack = SoundTrack(
            preLobby = data.preLobby,
            lobby = data.lobby,
            intro = data.intro,
            transitionToQuestion = data.transitionToQuestion,
            questionActive = data.questionActive,
            answerReveal = data.answerReveal,
            intermission = data.intermission,
            outro = data.outro,
            leaderboard = data.leaderboard
        )
    }

    override fun convert(input: SoundTrackDto): SoundTrack  = toDomain(input)
}
