/*
 * Implements many small one-argument callbacks in a single class, where the integer [a] fixed at
 * construction picks which branch of invoke runs. Each branch casts p1 to the type it expects, so
 * a caller must pair each code with a matching argument or the cast throws ClassCastException.
 * Branches variously set semantics properties, build copies of screen state objects, read a field
 * from a model, convert a cookie or log a network error. Several codes ignore p1 and return Unit
 * or a fixed value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import androidx.compose.ui.semantics.role
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsProperties
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.EvdeNexStep
import calendar.v3.domain.models.CalendarSelection
import calendar.v3.presentation.screens.CalendarScreenState
import com.android.volley.VolleyError
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.OkHttpCookieJar
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.ViewMode
import com.selrinix.utils.primitives.StringUtils
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventEntity
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.SportsbookSection
import telnoFen.common.domain.model.TelnoFenEntry
import java.net.HttpCookie

/** Function object whose body is selected by [a]. */
class c2(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * The cookie jar argument is not stored, so an instance built this way always takes the code
     * 15 branch, which converts an HttpCookie.
     */
    constructor(cookieJar: OkHttpCookieJar) : this(15)

    override fun invoke(p1: Any?): Any? {

        // Any code without its own branch, such as 0, 1, 13 or anything above 28, falls to the
        // else branch, which reads TopEventEntity.value.
        when (a) {
            2 -> {
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).a(SemanticsProperties.B, Unit)
                return Unit
            }
            3 -> {
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Checkbox
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                // The Float in p1 is the initial value of a new Animatable, built with i2.a, and
                // the result of o on it is returned.
                return androidx.compose.material3.pulltorefresh.o(
                    Animatable<Float, j>(
                        p1 as Float,
                        i2.a
                    )
                )
            }
            7 -> {
                return (p1 as SportsbookSection).content.items as Iterable<*>
            }
            8 -> {
                // Builds a key string from an Int, for example p1 = 3 gives "skeleton:3".
                return "skeleton:${p1 as Int}"
            }
            9 -> {
                return Unit
            }
            10 -> {
                // Returns a new state built by copyDefault from p1 and the listed values, setting
                // the step to EvdeNexStep.Default; p1 itself is passed in, not changed here.
                return EvdeNexState.copyDefault(
                    p1 as EvdeNexState,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    EvdeNexStep.Default,
                    null,
                    383
                )
            }
            11 -> {
                // Ignores p1 and returns a fresh CalendarSelection with the default view mode on
                // every call.
                return CalendarSelection(
                    ViewMode.Default,
                    true
                )
            }
            12 -> {
                // Returns a copy of the calendar state built from p1 and the listed values; as
                // above, the last integer goes to copyDefault unchanged.
                return CalendarScreenState.copyDefault(
                    p1 as CalendarScreenState,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    65532
                )
            }
            14 -> {
                androidx.compose.ui.semantics.w.h(
                    p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    androidx.compose.ui.autofill.p.a.f
                )
                return Unit
            }
            15 -> {
                // Same conversion as the cookie-jar constructor selects, with null as the second
                // argument.
                return OkHttpCookieJar.fromHttpCookie(p1 as HttpCookie, null)
            }
            16 -> {
                return Unit
            }
            17 -> {
                throw NullPointerException()
            }
            18 -> {
                // Accepts any value and reports whether it is null, so no cast is needed.
                return p1 == null
            }
            19 -> {
                // Appends the VolleyError's string form to the message and logs it at level 4; the
                // callback returns Unit, so the failure is only recorded.
                Logger.log(4, "Error", "Failed to set favourite leagues: " + (p1 as VolleyError))
                return Unit
            }
            20 -> {
                return (p1 as TelnoFenEntry).value
            }
            21 -> {
                // True for every SheetValue except Hidden; code 23 gives the same result.
                return (p1 as SheetValue) != SheetValue.Hidden
            }
            22 -> {
                // Returns a TwoFactorAuthState copy built from p1 with the listed field values.
                return TwoFactorAuthState.copyDefault(
                    p1 as TwoFactorAuthState,
                    null,
                    false,
                    null,
                    null,
                    false,
                    0,
                    false,
                    true,
                    false,
                    false,
                    null,
                    3839
                )
            }
            23 -> {
                return (p1 as SheetValue) != SheetValue.Hidden
            }
            24 -> {
                return RiskLevelState.Initial
            }
            25 -> {
                // Passes the enum constant's declared name, not a display label, to
                // StringUtils.formatName.
                return StringUtils.formatName((p1 as RewardType).name)
            }
            26 -> {
                return Unit
            }
            27 -> {
                return null
            }
            28 -> {
                val marketName: String = (p1 as BetslipLegDto).marketName
                return marketName
            }
            else -> {
                // Reached for every unlisted code, so a wrong argument type here fails with
                // ClassCastException.
                return (p1 as TopEventEntity).value
            }
        }
    }

}
