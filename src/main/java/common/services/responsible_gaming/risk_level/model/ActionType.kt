/*
 * Action types keyed by integer code. idMap, exposed to Java as a static field through JvmField,
 * looks up a constant by its code, and any code without a constant gives null from the map.
 */
package common.services.responsible_gaming.risk_level.model

enum class ActionType(val value: Int) {
    NONE(0),
    SLIDER_ACTION(1),
    POPUP_ACTION(2),
    EMAIL(3),
    PERSONAL_MESSAGE(4),
    JIRA_TICKET(5),
    RG_LEVEL5_AUTOMATION_JIRA(6),
    RG_LEVEL5_AUTOMATION_CUSTOMER_EMAIL(7),
    RG_LEVEL5_AUTOMATION_CUSTOMER_GROUP(8),
    RG_LEVEL5_AUTOMATION_WITHDRAWAL_CANCELLATION(9),
    RG_LEVEL5_AUTOMATION_INTERNAL_EMAIL(10),
    ADD_RESTRICTIONS(11),
    REMOVE_RESTRICTIONS(12),
    RISKY_GAMBLING_COOLDOWN_REMOVAL(13),
    RG_QUESTIONNAIRE_POPUP(15)
    ;

    companion object {
        @JvmField
        val idMap = entries.associateBy(ActionType::value)
    }
}
