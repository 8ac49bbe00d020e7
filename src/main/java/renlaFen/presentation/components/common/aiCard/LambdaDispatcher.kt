@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common.aiCard

import BranoLio.ui.models.ComposerHelpers
import ag.obraria.virtualstadium.datasdk.model.o0
import ag.obraria.virtualstadium.datasdk.services.UserProviderImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor as q1
import casino.widgets.game_offers_entry_point.GameOffersComposables
import com.raltefen.kds.KdsButtonConfig
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeScreenKt
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import gr.valdelor.sportsbook.foryou.ui.bets.BetsComposables
import gr.valdelor.sportsbook.foryou.ui.events.holder.EventHolderComposables
import gr.valdelor.sportsbook.fragments.CardContentKt
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderKt
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel
import lambdas.ClickLambda
import master.home.ui.models.CampaignCardUiModel
import social.core.domain.models.posts.PostStateInitializer
import tournaments.shared.presentation.components.prizes.PrizeBackground
import tournaments.shared.presentation.components.prizes.PrizeComposables
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.previews.PrizePreviews
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

// Runs one of several lambda bodies, chosen by kind.
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selects which branch of invoke runs. Values 0 through 24 each have their own branch, and any
     * other value falls through to the icon branch.
     */
    val kind: Int

    // This constructor always selects kind 11, whatever is passed.
    constructor(kind: Int) {
        this.kind = 11
    }

    /**
     * Only this constructor keeps the caller's kind. The Byte argument exists only to give it a
     * different signature from the one-argument constructor.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) {
        this.kind = kind
    }

    /**
     * p0 and p1 are cast to the types each branch expects, so a mismatched argument throws
     * ClassCastException rather than returning a default.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? = when (kind) {
        0 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            // The second argument is false only when the low two bits of changed equal 2, so only
            // that case can reach the skip branch.
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                invokeComposable(composer, 0) { Box(Modifier.size(30.dp).background(KdsTheme.tokens(composer).colors().placeholder.color, CircleShape)) }
            } else {
                // Skips this group, so nothing new is emitted and the previous output is kept.
                composer.skipToGroupEnd()
            }
            Unit
        }




        // Creates a new UserProviderImpl on every call. Nothing is cached here.
        4 -> UserProviderImpl()

        5 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                KdsTheme.button(
                    KdsButtonConfig.Link(0),
                    false,
                    false,
                    KdsTheme.buttonColors(composer),
                    GameOffersComposables.content,
                    composer,
                    24576,
                    6,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                val state = BookCodeState.LoadState(null, 15)
                // The rememberedValue/updateRememberedValue pairs inside this marker must stay in
                // the same order on every composition, because slots are matched by position.
                sourceInformationMarkerStart(composer, -584819424, "")
                var onEvent = composer.rememberedValue()
                // Composer.Empty means this is the first composition. The callback is created once
                // and the same instance is reused afterwards, so BookCodeScreen does not see a new
                // lambda on each recomposition.
                if (onEvent === Composer.Empty) {
                    onEvent = androidx.compose.foundation.gestures.DefaultLambda(17)
                    composer.updateRememberedValue(onEvent)
                }
                // Reads the next remembered slot for onBack, right after the slot used by onEvent.
                var onBack = ComposerHelpers.nextRememberedValue(-584818464, composer, composer, "")
                if (onBack === Composer.Empty) {
                    onBack = CallbackLambda(12)
                    composer.updateRememberedValue(onBack)
                }
                sourceInformationMarkerEnd(composer)
                BookCodeScreenKt.BookCodeScreen(
                    state,
                    onEvent as Function1<*, *>,
                    onBack as Function0<*>,
                    null,
                    composer,
                    432,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }



        8 -> com.bellera.sdk.internal.g.b(p0 as Composer, p1 as Int)
        9 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                BetsComposables.BetsContent(0, composer, null)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                KdsTheme.button(
                    KdsButtonConfig.Secondary(0),
                    false,
                    false,
                    null,
                    EventHolderComposables.content,
                    composer,
                    24576,
                    14,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> run {
            val composer = p0 as Composer
            // Unlike the other composable branches, this one has no skip check. It always calls
            // CardContent.
            CardContentKt.CardContent(
                composer,
                updateChangedFlags(1),
            )
            Unit
        }

        // Kind 12 always returns null and ignores both arguments.
        12 -> null

        13 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                LineupsMenuComposables.CardStatusItem(
                    "To Get a Card",
                    null,
                    true,
                    CardStatus.Yellow,
                    null,
                    composer,
                    3462,
                    18,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                val model = PreEventTopSectionUiModel(
                    "England - Premier League",
                    true,
                    "",
                    "",
                    PreEventTopSectionUiModel.TopSectionTitle.TextTitle("Event"),
                    null,
                    false,
                    false,
                    true,
                    PreEventTopSectionUiModel.Carousel.NONE,
                )
                sourceInformationMarkerStart(composer, -1648199105, "")
                // Both click callbacks are remembered, so they keep the same instances across
                // recompositions.
                var onFavoriteClick = composer.rememberedValue()
                if (onFavoriteClick === Composer.Empty) {
                    onFavoriteClick = ClickLambda(28)
                    composer.updateRememberedValue(onFavoriteClick)
                }
                // The leagues callback uses the slot that follows the favourite callback, so the
                // two must stay in this order.
                var onLeaguesClick = ComposerHelpers.nextRememberedValue(-1648198145, composer, composer, "")
                if (onLeaguesClick === Composer.Empty) {
                    onLeaguesClick = o0(23)
                    composer.updateRememberedValue(onLeaguesClick)
                }
                sourceInformationMarkerEnd(composer)
                PreEventHeaderKt.PreEventHeader(
                    model,
                    onFavoriteClick as Function0<*>,
                    onLeaguesClick as Function0<*>,
                    null,
                    null,
                    composer,
                    432,
                    24,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        21 -> run {
            val item: CampaignCardUiModel = p1 as CampaignCardUiModel

            // Kinds 21, 23 and 24 ignore p0 and return only an identifier taken from p1.
            item.id
        }

        22 -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                // Builds 20 prizes. The first three get the three gradient backgrounds, and prizes
                // 4 to 20 use the solid background.
                val prizeList = TournamentPrizeListUiModel(
                    listOf(
                        PrizePreviews.previewPrize("1", PrizeBackground.PrimaryGradient.INSTANCE),
                        PrizePreviews.previewPrize("2", PrizeBackground.SecondaryGradient.INSTANCE),
                        PrizePreviews.previewPrize("3", PrizeBackground.TertiaryGradient.INSTANCE),
                        PrizePreviews.previewPrize("4", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("5", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("6", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("7", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("8", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("9", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("10", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("11", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("12", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("13", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("14", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("15", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("16", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("17", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("18", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("19", PrizeBackground.SolidBackground.INSTANCE),
                        PrizePreviews.previewPrize("20", PrizeBackground.SolidBackground.INSTANCE),
                    ),
                )
                val freeBetReward = RewardUiModel(
                    com.betano.sportsbook.R.drawable.ic_reward_free_spins,
                    "20.000 \$",
                    "CASH",
                    "to share",
                )
                val modifier = Modifier.background(KdsTheme.tokens(composer).colors().background.primary.color, RectangleShape).padding(16.dp)
                sourceInformationMarkerStart(composer, -1720574395, "")
                // Remembering the navigate-up callback gives TournamentPrizes the same instance on
                // each recomposition.
                var onNavigateUp = composer.rememberedValue()
                if (onNavigateUp === Composer.Empty) {
                    onNavigateUp = PostStateInitializer(8)
                    composer.updateRememberedValue(onNavigateUp)
                }
                sourceInformationMarkerEnd(composer)
                PrizeComposables.TournamentPrizes(
                    "Prizes",
                    freeBetReward,
                    "100",
                    onNavigateUp as Function0<*>,
                    prizeList,
                    modifier,
                    composer,
                    3462,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> run {
            val item: TournamentUiModel = p1 as TournamentUiModel

            item.id
        }

        24 -> run {
            val item = p1 as ag.obraria.virtualstadium.datasdk.model.z

            item.a
        }

        else -> run {
            val composer = p0 as Composer
            val changed = p1 as Int
            // Unlike the other branches, this one passes changed and 1 instead of 1 and changed.
            // Both give the same value.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Builds the "Filled.Add" icon once and caches it.
                var icon = androidx.compose.material.icons.filled.a_2.a
                if (icon == null) {
                    val builder = androidx.compose.ui.graphics.vector.c.a_2(
                        "Filled.Add",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96,
                    )
                    val fill = q1(Color.Black)
                    val path = androidx.compose.ui.graphics.vector.d()
                    // Traces a plus sign on a 24 by 24 grid with relative steps. From (19,13),
                    // moving 6 left reaches (13,13) and moving 6 down reaches (13,19). The path
                    // continues around the arms back to (19,11), and the final step of 2 returns
                    // to (19,13) before the path closes.
                    path.g(19.0f, 13.0f)
                    path.d(-6.0f)
                    path.j(6.0f)
                    path.d(-2.0f)
                    path.j(-6.0f)
                    path.c(5.0f)
                    path.j(-2.0f)
                    path.d(6.0f)
                    path.i(5.0f)
                    path.d(2.0f)
                    path.j(6.0f)
                    path.d(6.0f)
                    path.j(2.0f)
                    path.a()
                    // Adds the traced path to the builder with the solid fill and full alpha. This
                    // must run before builder.b(), which produces the finished icon.
                    androidx.compose.ui.graphics.vector.c.a_2.a(builder, path.a, fill, 1.0f, 2, 1.0f)
                    icon = builder.b()
                    // Storing the built icon here makes later calls skip the null branch.
                    androidx.compose.material.icons.filled.a_2.a = icon
                }
                // The icon tint is read from the composition local supplied by the settings
                // provider, so it follows whatever theme that provider exposes.
                ComposerCalls.icon(
                    icon,
                    null,
                    null,
                    (
                        composer.consume(ag.obraria.virtualstadium.braleria.settings.i.a)
                            as ag.obraria.virtualstadium.braleria.settings.h
                        ).a.d1,
                    composer,
                    48,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
