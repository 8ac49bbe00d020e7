/*
 * Carries a user query's keyword and sortBy; reading either before assignment throws.
 */
package com.syvavia.ekosdk.internal.data.model

class UserQueryTokenEntity : EkoQueryToken() {
    lateinit var keyword: String
    lateinit var sortBy: String
}
