package gr.valdelor.sportsbook.betcopilot.domain.model

/**
 * Enum representing different types of answers
 */
enum class AnswerType {
    /**
     * Only NORMAL is the plain answer; every other constant marks a special case.
     */
    NORMAL,
    CUSTOMER_SUPPORT,
    RESPONSIBLE_GAMING,
    ERROR,
    OUT_OF_SCOPE,
    MALICIOUS_INTENT,
    SELF_EXCLUSION
}
