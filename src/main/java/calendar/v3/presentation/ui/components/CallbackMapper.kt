/*
 * Turns one raw UI value into a call on callback, with kind (fixed when the mapper is built)
 * choosing how. The value is cast to the type that kind expects, then passed on as is or wrapped
 * in a screen event or action. Each instance handles only the kind it was built with.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.ui.text.LinkAnnotation
import casino.viewModels.missions.details.MissionDetailsEvent
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent
import notificationCenter.features.preferences.presentation.PreferencesAction2
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.profile.presentation.ProfileAction

class CallbackMapper(
    @JvmField val kind: Int,
    @JvmField val callback: (Any) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every cast throws if value is null or of another type, so the caller must send the type
        // its kind expects.
        when (kind) {
            // Kinds 0 and 7 pass the Float or Boolean through unwrapped.
            0 -> callback((value as Float))
            1 -> callback(MissionDetailsEvent.UrlClicked((value as String)))
            2 -> callback(LoginOtpEvent.LinkClicked((value as String)))
            3 -> callback(BookCodeEvent.LoadCodeChanged((value as String)))
            4 -> {
                // The text value itself is not forwarded, only the event
                value as LinkAnnotation
                // The cast above still throws on a value that is not a LinkAnnotation, before this
                // fixed event is sent.
                callback(BetCopilotEvent.OnTermsLinkClicked)
            }
            5 -> callback(BetsAction.ShareBet((value as BetUiModel)))
            6 -> callback(BetsAction.LoadBookingCode((value as String)))
            7 -> callback((value as Boolean))
            8 -> callback(NotificationFeedEvent.OnFilterClick((value as NotificationFilterUiModel)))
            9 -> callback(PreferencesAction2.OnSnoozeChange((value as Boolean)))
            10 -> callback(ProfileAction.OnSwitchBackgroundSheetToggled((value as Boolean)))
            11 -> callback(HighlightsEvent.OnAiCardClicked(((value as Int))))
            else -> {
                (value as String).takeIf { it.isNotBlank() }?.let {
                    // Any kind outside 0 to 11 expects a String and drops blank ones: a value of
                    // two spaces sends nothing, while abc calls callback with abc.
                    callback(it)
                }
            }
        }
    }
}
