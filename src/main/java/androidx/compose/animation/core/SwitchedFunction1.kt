/*
 * SwitchedFunction1 packs many unrelated one-argument lambdas into one class, with selector
 * choosing the branch applied to the argument p0. Each branch casts p0 to the type it expects, so
 * a wrong argument throws ClassCastException. Several branches do nothing beyond that cast and
 * return Unit. The rest map the input to a new value, usually a field read or a copy of an
 * immutable state object with one or two fields changed. The secondary constructor fixes the
 * selector to 2.
 */
package androidx.compose.animation.core

import android.view.View
import android.webkit.WebSettings
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavOptionsBuilder
import evdeNex.ui.models.BonusRewardUiItem
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.gameplay.presentation.webview.UserAgentSanitizer
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import common.composables.layouts.CollapseState
import common.models.CommonSbCasinoConfiguration
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.viewholders.virtuals.MultiActionFunction
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import java.net.HttpCookie
import elreLio.presentation.viewmodel.ActiveRewardsState
import social.accountInfoCard.presentation.AccountInfoCardState
import social.feed.navigation.Feed
import social.onboarding.presentation.createAlias.AliasScreenState
import social.onboarding.presentation.presets.AvatarPresetsIntent

class SwitchedFunction1(
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * The targetSize argument is not stored or used. It only selects this constructor, which sets
     * the selector to 2.
     */
    constructor(
        targetSize: androidx.compose.ui.unit.f,
    ) : this(
        selector = 2,
    )

    override fun invoke(p0: Any?): Any? {
        return when (selector) {
            0 -> {
                // Splits the packed value into its upper and lower 32-bit halves.
                val packed = (p0 as androidx.compose.ui.unit.k).a
                // Example: a packed value of 0x0000000500000003 gives k(5, 3). A lower half of
                // 0xFFFFFFFF becomes -1 after toInt.
                k((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            1 -> {
                // This cast-only branch, like the others that return Unit, checks the argument's
                // type and has no other effect.
                p0 as Long
                Unit
            }
            2 -> {
                val it = p0 as androidx.compose.ui.text.font.y.a_2
                // The first part is wrapped in single quotes and followed by a space and the
                // second part. For example, "x" and 1 give "'x' 1".
                return "'${it.a()}' ${it.b()}"
            }
            3 -> {
                val it = p0 as BonusRewardUiItem
                return it.reward.id
            }
            4 -> {
                (p0 as GraphicsLayerScope).M(1)
                Unit
            }
            // trim removes leading and trailing whitespace only. An all-blank string becomes
            // empty.
            5 -> (p0 as String).trim().toString()
            6 -> (p0 as HttpCookie).name
            7 -> {
                val q = p0 as Boolean
                Unit
            }
            8 -> {
                // The returned list holds the start and end gradient colors, in that order, taken
                // from ColorPalette.
                val themeConfig = p0 as ThemeTokens
                listOf(
                    ColorPalette.gradientStartColor,
                    ColorPalette.gradientEndColor,
                )
            }
            9 -> {
                p0 as CollapseState
                Unit
            }
            // The current user-agent string is sanitized with the argument -1.
            10 -> UserAgentSanitizer.sanitize(-1, (p0 as WebSettings).userAgentString)
            11 -> (p0 as UnicoFaceAuthState).copy(isLoading = true, isBottomSheetVisible = false)
            // The view passes only if it is not the eligibility bottom sheet itself and has no
            // eligibility accessibility-state tag.
            12 -> (p0 as View).let { view ->
                view.id != R.id.eligibility_notice_bottom_sheet &&
                    view.getTag(R.id.eligibility_notice_a11y_state) == null
            }
            13 -> (p0 as BetCopilotUiState).copy(showNewChatConfirmation = true)
            14 -> {
                (p0 as GraphicsLayerScope).d(6)
                Unit
            }
            15 -> {
                val it = p0 as CommonSbCasinoConfiguration
                // Each event is paired with the config that lists it. If an event appears in more
                // than one config, toMap keeps the last pairing. A null config list yields null.
                it.betBuilderBoosterConfigs
                    ?.flatMap { config -> config.events.map { it to config } }
                    ?.toMap()
            }
            16 -> {
                // A null or unknown value gives null. A known type is also dropped to null when it
                // has no icon resource.
                val type = OfferType.fromValue(p0 as Int?)
                type?.takeIf { it.iconRes() != null }
            }
            17 -> (p0 as HistoryLegDto).legItems
            18 -> {
                p0 as SubTabFilterSectionModel
                Unit
            }
            19 -> {
                p0 as Float
                Unit
            }
            20 -> ChannelMutableState.o(p0 as List<*>)
            21 -> {
                p0 as List<*>
                null
            }
            22 -> (p0 as ActiveRewardsState).copy(isExpanded = true)
            23 -> (p0 as AccountInfoCardState).copy(
                isLoading = false,
            )
            24 -> {
                val q = p0 as Boolean
                Unit
            }
            25 -> {
                (p0 as NavOptionsBuilder).b(MultiActionFunction(9), Feed)
                Unit
            }
            26 -> (p0 as AliasScreenState).copy(
                allowChangingTheAlias = true,
            )
            27 -> {
                p0 as AvatarPresetsIntent
                Unit
            }
            // Negation overflows for Int.MIN_VALUE, which comes back unchanged.
            28 -> -(p0 as Int)
            else -> {
                // Any selector not matched above, including negative values, reaches this branch.
                val scope = p0 as GraphicsLayerScope
                scope.s(1.3f)
                scope.w(1.3f)
                Unit
            }
        }
    }
}
