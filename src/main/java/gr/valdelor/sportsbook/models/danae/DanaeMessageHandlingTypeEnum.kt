/*
 * Classifies an incoming message into a handling type, first by the payload's own rules, then by
 * comparing the message version with the event version already held.
 */
package gr.valdelor.sportsbook.models.danae

enum class DanaeMessageHandlingTypeEnum {
    EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE,
    EVENT_HAS_CORRECT_VERSION,
    EVENT_IS_NEW,
    EVENT_HAS_SAME_VERSION,
    EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE,
    EVENT_RESET,
    NO_EVENT_VERSION_CHECK_NEEDED,
    REDRAW_AFTER_BATCH,
    REDRAW_AFTER_LIMIT,

    UNKNOWN;

    companion object {
        fun valueOf(
            messageDto: DanaeMessage,
            versionToCheck: Long = 0
        ): DanaeMessageHandlingTypeEnum {
            // Payloads that must be handled before any version check return their own type
            // directly, whatever the versions are.
            return if (messageDto.payload.shouldBeHandledBeforeVersionCheck()) {
                messageDto.payload.typeOfMessage
            } else {
                if (messageDto.payload.checkVersion()) {
                    // A payload with its own non-UNKNOWN type overrides the version comparison.
                    if (messageDto.payload.typeOfMessage != UNKNOWN) {
                        return messageDto.payload.typeOfMessage
                    }
                    compareVersions(
                        messageVersion = messageDto.version,
                        versionToCheck = versionToCheck
                    )
                } else {
                    NO_EVENT_VERSION_CHECK_NEEDED
                }
            }
        }

        /**
         * With versionToCheck 5, message 6 gives CORRECT, 5 gives SAME, 3 gives BIGGER and 8 gives
         * SMALLER; a versionToCheck of 0 or below, which is the default, gives EVENT_IS_NEW.
         */
        fun compareVersions(
            messageVersion: Long,
            versionToCheck: Long
        ): DanaeMessageHandlingTypeEnum = if (versionToCheck > 0) {
            when {
                // The expected next message is exactly one above the held version.
                messageVersion == versionToCheck.inc() -> EVENT_HAS_CORRECT_VERSION
                messageVersion == versionToCheck -> EVENT_HAS_SAME_VERSION
                messageVersion.isBefore(versionToCheck) -> EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE
                messageVersion.isAfter(versionToCheck.inc()) -> EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE
                else -> UNKNOWN
            }
        } else {
            EVENT_IS_NEW
        }

        private fun Long.isAfter(other: Long): Boolean = this > other

        private fun Long.isBefore(other: Long): Boolean = this < other
    }

}
