/*
 * Models the data a scoreboard is drawn from as two variants. One is for live events and carries
 * stream, pitch and field flags; the other is for pre-match events and carries only the event.
 * Each variant overrides equals, hashCode and toString by hand over all of its fields. Instances
 * built from equal inputs therefore compare equal and hash alike, as data classes would.
 */
package common.views.chat

import gr.valdelor.sportsbook.live.event.pitches.PitchState
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto

sealed class ScoreBoardViewData {
    class LiveEventScoreBoardViewData(
        val eventDto: LiveEventDto,
        val hasStream: Boolean,
        val shouldOpenStream: Boolean,
        val pitchState: PitchState,
        val hasOpenField: Boolean
    ) :
        ScoreBoardViewData() {

        /**
         * Equal only to another live variant whose five fields all match; a pre-event instance is
         * never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LiveEventScoreBoardViewData) return false

            if (eventDto != other.eventDto) return false
            if (hasStream != other.hasStream) return false
            if (shouldOpenStream != other.shouldOpenStream) return false
            if (pitchState != other.pitchState) return false
            return hasOpenField == other.hasOpenField
        }

        /**
         * Folds each field into the running result with factor 31, so instances that are equal by
         * equals always produce the same hash.
         */
        override fun hashCode(): Int {
            var result = eventDto.hashCode()
            result = 31 * result + hasStream.hashCode()
            result = 31 * result + shouldOpenStream.hashCode()
            result = 31 * result + pitchState.hashCode()
            result = 31 * result + hasOpenField.hashCode()
            return result
        }

        override fun toString(): String {
            return "LiveEventScoreBoardViewData(eventDto=$eventDto, hasStream=$hasStream, shouldOpenStream=$shouldOpenStream, pitchState=$pitchState, hasOpenField=$hasOpenField)"
        }
    }

    class PreEventScoreBoardViewData(
        val eventDto: EventDto
    ) :
        ScoreBoardViewData() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreEventScoreBoardViewData) return false

            if (eventDto != other.eventDto) return false

            return true
        }

        /**
         * Uses the event's hash directly, matching equals, which compares only eventDto.
         */
        override fun hashCode(): Int {
            return eventDto.hashCode()
        }

        override fun toString(): String {
            return "PreEventScoreBoardViewData(eventDto=$eventDto)"
        }
    }
}
