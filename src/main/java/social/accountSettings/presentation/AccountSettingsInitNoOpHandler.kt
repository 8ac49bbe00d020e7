/*
 * Discards the three error-callback arguments of the initial profile fetch, changing nothing.
 */
package social.accountSettings.presentation

class AccountSettingsInitNoOpHandler {
    suspend operator fun invoke(first: Int?, second: Int?, data: String?) { /* no-op */ }
}
