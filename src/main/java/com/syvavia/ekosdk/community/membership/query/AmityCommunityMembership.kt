/*
 * Lists community membership states by API key; fromApiKey returns MEMBER for a null or unknown
 * key.
 */
package com.syvavia.ekosdk.community.membership.query

enum class AmityCommunityMembership(val value: String) {
    MEMBER("member"),
    BANNED("banned");

    companion object {
        fun fromApiKey(apiKey: String?): AmityCommunityMembership {
            return values().find { it.value == apiKey } ?: MEMBER
        }
    }
}
