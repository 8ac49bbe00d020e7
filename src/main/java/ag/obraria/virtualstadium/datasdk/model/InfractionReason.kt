/*
 * Pairs each chat restriction or error reason with the Int code it carries.
 */
package ag.obraria.virtualstadium.datasdk.model

public enum class InfractionReason(public val code: Int) {
    /**
     * NO_NETWORK is the only negative code.
     */
    NO_NETWORK(-1),
    SPAMMING(10),
    MODERATION(20),
    REPORTED(30),
    BLACKLIST(40),
    MANUAL_BAN(50),

    // Error codes are represented by 5 digit numbers
    CHAT_MESSAGE_CONTENT(40001),
    CHAT_MESSAGE_EMPTY(40002),
    CHAT_MESSAGE_TOO_LONG(40003),
    REACTION_ALREADY_EXISTS(40004),
    REACTION_NOT_EXISTS(40005),
    CHANNEL_NOT_EXISTS(40030),
    REPORT_ALREADY_EXISTS(40042),
    /**
     * These 1000x codes are five digits too but form a range apart from the 4xxxx codes.
     */
    MESSAGE_REPORT_ERROR(10001),
    SETTINGS_ERROR(10002),
    ADD_REACTION_ERROR(10003),
    REMOVE_REACTION_ERROR(10004),
    REACTIONS_LIST_ERROR(10005),
    CANT_POST_AT_THE_MOMENT(10006),
    UNABLE_TO_LOAD_OLDER_MESSAGES(10007),
    MESSAGE_CONTAINS_INVALID_CHARACTERS(40090);

    /**
     * The empty companion lets extension functions be declared on InfractionReason.Companion.
     */
    public companion object
}
