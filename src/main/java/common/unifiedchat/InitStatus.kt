package common.unifiedchat

/*
 * Represents initialization statuses for the unified chat.
 */
enum class InitStatus {
    /**
     * Three states, so a caller can tell a chat still starting up from one never started.
     */
    NOT_INITIALIZED,
    INITIALIZED,
    INITIALIZING
}
