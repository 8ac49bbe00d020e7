package copilot.views.chat

/**
 * Represents a state of the model response processing.
 */
enum class ModelResponseState {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes any ordinal-based
     * comparison or persisted ordinal.
     */
    OPEN,
    LISTENING,
    CLOSED,
    ERROR
}
