// ObjectSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.viewModels

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.internal.ObjectSerializer
import notificationCenter.navigation.NotificationCenterPreferences
import social.onboarding.navigation.OnboardingNavBuilder
import social.profile.presentation.ProfileSideEffect
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect
import prireNia.ui.viewmodel.UiEffect

/**
 * Returns a value picked by selector each time it is invoked. Selectors 0–2, 10, 11 and 14 yield
 * Unit, and 4 yields null.
 */
class DefaultsFunction0(private val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> NotificationCenterPreferences.createSerializer()
            4 -> null
            5 -> OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_FINISHED_SCREEN.serializer()
            6 -> ProfileSideEffect.ShowCreatePostOptions
            7 -> ProfileSideEffect.NavigateToAccountSettings
            // Each call creates a new state holder seeded with a fresh random UUID string, so
            // separate invocations do not share one state.
            8 -> mutableStateOf(UUID.randomUUID().toString())
            // Builds a new error value on every call. It has the warning drawable, the
            // page-unavailable title and info texts, and a refresh action with its icon at
            // ActionIconPosition.LEFT and null as its last argument.
            9 -> SocialError.SocialErrorWithAction(
                R.drawable.triangle_exclamation,
                UiText.ResourceText(R.string.social___page_unavailable),
                UiText.ResourceText(R.string.social___page_unavailable_info),
                ErrorCardAction(
                    UiText.ResourceText(R.string.social___action_refresh),
                    R.drawable.ic_refresh_clockwise,
                    ActionIconPosition.LEFT,
                    null,
                ),
            )
            10 -> Unit
            11 -> Unit
            12 -> TournamentDetailsEffect.NavigateToLogin
            // The clock is read at invoke time, so each call returns the current milliseconds
            // since boot as a boxed Long.
            13 -> SystemClock.elapsedRealtime()
            14 -> Unit
            else -> {
                Intrinsics.checkNotNullParameter(null, "url")
                UiEffect.OpenUrl()
            }
        }
    }
}
