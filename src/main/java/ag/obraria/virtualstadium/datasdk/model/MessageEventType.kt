package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Represents the specific type of event message. Used to determine the icon displayed in messages of type [MessageType.EVENT].
 *
 * Listed message event types are not exhaustive.
 *
 * @see [MessageType.EVENT]
 */
@Serializable
public enum class MessageEventType {
    /**
     * There is no SerialName, so constant names are the wire values. DEFAULT serves types that
     * have no specific icon.
     */
    GOAL,
    YELLOW_CARD,
    RED_CARD,
    CORNER,
    PENALTY_KICK,
    PENALTY_SHOOTOUT,
    THROW_IN,
    SHOT_ON_TARGET,
    OFFSIDE,
    SECOND_HALF_STARTED,
    OVERTIME_STARTED,
    PENALTY_SHOOTOUT_STARTED,
    ONE_POINT_SCORED,
    TWO_POINT_SCORED,
    THREE_POINT_SCORED,
    TIMEOUT,
    PLAYER_EJECTED,
    QUARTER_STARTED,
    GAME_WON,
    BREAK_WON,
    SET_WON,
    SET_STARTED,
    MATCH_STARTED,
    MATCH_ENDED,
    TOURNAMENT_MATCH_START_IN_ONE_DAY,
    TOURNAMENT_MATCH_START_IN_ONE_HOUR,
    TOURNAMENT_MATCH_START_IN_FIVE_MINUTES,
    DEFAULT
}
