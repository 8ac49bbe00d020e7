/*
 * Logs a failed verified-player tour completion at level 4, including the response code and extra
 * message.
 */
package social.profile.presentation

import com.selrinix.logging.Logger3

internal class CompleteVerifiedPlayerTourFailure() {
    operator fun invoke(
        responseCode: Int?,
        errorCode: Int?,
        extraMessage: String?
    ) {
        Logger3.log(4, "ProfileViewModel", "Failed to complete verified player tour: $responseCode $extraMessage")
    }
}
