/*
 * Flag types keyed by string; mapTypeByValue finds a constant by apiKey, which starts equal to the
 * constructor value.
 */
package com.syvavia.ekosdk.internal.report

enum class AmityFlagType constructor(val value: String) {
    SPAM("spam"),
    HATE_SPEECH("hate_speech");

    var apiKey: String

    init {
        apiKey = this.value
    }

    companion object {
        fun mapTypeByValue(value: String): AmityFlagType {
            AmityFlagType.values().forEach {
                if (it.apiKey == value) {
                    return it
                }
            }
            // Unknown strings fall back to SPAM.
            return SPAM
        }
    }
}
