package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.User2

/**
 * Who the chat user of the current session is: the id and api key the chat calls carry, and the
 * user as shown in the chat.
 */
interface UserInfoProvider {
    val userId: String
    val apiKey: String

    fun getUser(): User2
}
