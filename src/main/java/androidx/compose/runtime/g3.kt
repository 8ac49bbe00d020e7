/*
 * Turns two-argument calls into calls to a one-argument callback, with kind choosing how p1 and p2
 * become the value passed on. Kinds 0, 1, 2 and the fallback forward a raw value or a built
 * action. Kind 3 is instead a composable body that renders a title bar whose remembered click
 * handler wraps callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import com.betano.sportsbook.R
import kotlin.Unit
import arch.compose.ComposerCalls

/**
 * Two-argument function whose [kind] selects how the arguments are turned into a value for [callback].
 */
public class g3(
    @JvmField public val kind: Int,
    @JvmField public val callback: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 requires p2 to be Unit and forwards p1 unchanged.
                p2 as Unit
                callback.invoke(p1)
                return Unit
            }
            1 -> {
                val id = p1 as String
                val betType = p2 as String
                // Both arguments must be Strings; they are wrapped into a BetSelected action.
                callback.invoke(gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction.BetSelected(id, betType))
                return Unit
            }
            2 -> {
                val eventNavigationUrl = p1 as String
                val contestants = p2 as List<*>
                callback.invoke(elreLio.presentation.viewmodel.RewardsAction.EventSelected(eventNavigationUrl, contestants))
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed equal to 2 let the composer skip this title bar.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = ComposerCalls.stringResource(composer, R.string.social___select_background_theme)
                    sourceInformationMarkerStart(composer, 2080634495, "")
                    // The click lambda is rebuilt when callback differs from the one seen last
                    // time, or when the slot is still empty on first composition. Otherwise the
                    // stored lambda is reused, so the title bar receives the same instance.
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = renlaFen.presentation.PresentationLambda(11, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    social.avatarEditor.AvatarEditorViews.titleBar(title, true, false, null, function, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 ends up here. p2 must be an Int but is not used, and
                // only the event's eventId is forwarded.
                val sportEvent = p1 as com.selrinix.rewards.sportsbook.models.sbevents.event.SportEvent
                p2 as Int
                callback.invoke(sportEvent.eventId)
                return Unit
            }
        }
    }
}
