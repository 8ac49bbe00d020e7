/*
 * Network-side message status that maps one-to-one onto the model's MessageStatus.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.MessageStatus

enum class MessageStatusDTO {
    DELETED,
    VALID,
    ;

    /**
     * The exhaustive when stops compilation if a new constant is left unmapped.
     */
    fun toMessageStatus(): MessageStatus {
        return when (this) {
            DELETED -> MessageStatus.DELETED
            VALID -> MessageStatus.VALID
        }
    }
}
