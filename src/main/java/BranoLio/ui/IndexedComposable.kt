/*
 * Runs one of many two-argument callbacks, chosen by a fixed integer, so a single class can stand
 * in for many composable bodies and small helpers. Each call to invoke reads caseIndex and casts
 * the two untyped arguments to the types that branch expects. Most branches take a Composer and
 * its changed-flags Int, then either emit UI or skip the group. Where they need callbacks, they
 * cache them in the composition so the same instances survive recomposition. The other branches
 * return a Float, a String key or whatever the called helper yields, or complete a pending result
 * with an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.ComposerHelpers
import renlaFen.presentation.components.common.CommonComponents
import renlaFen.presentation.screens.DefaultValueProvider
import androidx.camera.core.x0
import androidx.compose.animation.core.c2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController as p0

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.TabletModifiersKt
import com.selrinix.rewards.common.ui.header.HeaderComponents
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsComponents
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.market.MarketStyleDefaults
import com.selrinix.sportsbook.modifier.ItemBackgroundKt
import com.selrinix.sportsbook.socialproof.PrimePicksCards
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.views.TopBarKt

import common.composables.skeletons.SkeletonScreens
import common.enums.BetslipBonusTokenType
import common.multiplefactorauth.twofactorauth.IndexedMapper
import common.services.responsible_gaming.self_exclusion.service.MappingFunction

import gr.valdelor.sportsbook.adapters.StateTransformFunction
import gr.valdelor.sportsbook.betslip.model.BetslipBetUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.model.BetslipPartConditionWarningUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipWarningsUiModel
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentKt
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.preview.BetslipPreviewData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipOnboardingInfo
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoCards
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSection
import gr.valdelor.sportsbook.ui.composables.EventSkeletonComposables
import gr.valdelor.sportsbook.ui.composables.footer.FooterComposables


import java.util.concurrent.CancellationException

import notificationCenter.ui.component.notification.NotificationSupplier

import social.core.domain.models.activity.ActivityItemFactory
import social.core.presentation.models.comments.CommentUiModel
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.highlights.badges.BadgeCards

import tournaments.shared.presentation.components.TournamentDetailsSkeleton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// Several merged two-argument lambda bodies; caseIndex selects which one runs.
class IndexedComposable(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Drops its first argument and keeps only the second as caseIndex, so (5, 14) behaves exactly
     * like IndexedComposable(14).
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)
    /**
     * The loaded state is not stored: every instance built this way runs branch 7, which draws the
     * levels content without reading any state.
     */
    constructor(loaded: LevelsUiState.Loaded) : this(7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Composer.Empty is the marker rememberedValue returns for a slot that has never been
        // written; the remember blocks below compare against it by identity.
        val empty = Composer.Empty
        // The Modifier companion is the empty chain that every branch builds its modifiers on.
        val baseModifier = Modifier
        // Composable branches return Unit. Branches 2, 3, 5 and 12 return the raw result of the
        // function they call, and branch 25 returns a String.
        return when (caseIndex) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // This is the skip test shared by most branches. The low two bits of the flags
                // equal 2 when the caller reports nothing changed, and bit 0 forces execution. For
                // flags 2, (2 and 3) is 2, so false is passed with force bit 0 and the composer
                // may skip; for flags 0 the comparison yields true and the body runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val text = ComposerCalls.stringResource(
                        composer,
                        R.string.tab_filter_new_badge,
                    )
                    // The theme's badge style is copied with only font size and line height
                    // replaced, so the shared style itself stays unchanged for other badge text.
                    val style = KdsTheme.getTypography(composer).labelStyles.badgeStyle.copy(fontSize = x0.l(9), lineHeight = x0.l(12))
                    // Only the text, the theme's badge text color and the style are supplied; the
                    // positional nulls and zeros in between are left unset.
                    ComposerCalls.text(
                        text,
                        null,
                        KdsTheme.getColorScheme(composer).getText().badge,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    // Skipping must still move the composer past this group, otherwise the
                    // following composables would read the slot table out of step.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = first as Composer
                // There is no skip check here. The second argument is ignored and the content
                // always runs, with flag value 1 passed through updateChangedFlags before it
                // crosses into the nested composable.
                invokeComposable(composer, updateChangedFlags(1)) { CommonComponents.Content() }
                Unit
            }

            // This is a non-UI branch: the second argument must be an Int, and the result is
            // returned as is.
            2 -> (first as androidx.compose.ui.layout.p).K(second as Int)
            // Only the second argument is read, and the result is cast to Float, so a value of any
            // other type throws.
            3 -> (second as androidx.compose.material3.pulltorefresh.o).a.d() as Float
            4 -> {
                val message = first as androidx.datastore.core.t.a_2
                // A null error still leads to an exceptional completion. A CancellationException
                // is substituted, so whoever awaits the result is always completed with some
                // exception.
                val error = second as Throwable?
                message.b.completeExceptionally(
                    error
                        ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete",
                        ),
                )
                Unit
            }

            // Reads only the second argument, cast to the navigation controller type, and returns
            // that call's result.
            5 -> (second as p0).m()
            6 -> {
                val composer = first as Composer
                // Like branch 1, this runs unconditionally with flag value 1 adjusted through
                // updateChangedFlags.
                HeaderComponents.HeaderContent(composer, updateChangedFlags(1))
                Unit
            }

            7 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Calls the levels content with 0 flags and a null last argument, so the
                    // callee receives no caller-supplied value there.
                    LevelsComponents.LevelsContent(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The divider spans the full width and reads its color from the theme during
                    // composition, so a theme change recolors it on recomposition.
                    ComposerCalls.horizontalDivider(
                        baseModifier.fillMaxWidth(),
                        0.0f,
                        KdsTheme.getColorScheme(composer).getElements().divider.color,
                        composer,
                        6,
                        2,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Emits nothing when it runs; the check only keeps group bookkeeping correct when
                // the composer skips.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The count is fixed text wrapped in UiText.DynamicText, so the badge shows it
                    // as given, without a resource lookup.
                    PrimePicksCards.BetCountBadge(
                        UiText.DynamicText("550K"),
                        null,
                        null,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The marker pair brackets the remember block. The matching end must come
                    // before TopBar is called so the source-information groups stay balanced.
                    sourceInformationMarkerStart(composer, -1340724019, "")
                    var remembered = composer.rememberedValue()
                    // On first composition the slot is Empty, so a new DefaultValueProvider is
                    // stored. Recompositions find it and reuse the same instance, giving TopBar a
                    // stable callback.
                    if (remembered === empty) {
                        remembered = DefaultValueProvider(16)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    TopBarKt.TopBar(
                        R.drawable.um_ic_vector_logo_light,
                        function,
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Hands both arguments to the helper after casting, and returns whatever it returns.
            12 -> com.bellera.sdk.internal.e.f(first as Composer, second as Int)
            13 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Has the same empty body as branch 9: nothing is emitted, and skipToGroupEnd runs
                // only when skipping.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // All betslip data below is built from fixed literals: two legs, one bet, one
                    // bonus text, one onboarding message and one condition warning. The betslip
                    // therefore renders identical content on every composition.
                    val betLegs = listOf<BetslipItem.Leg>(
                        BetslipPreviewData.firstLeg,
                        BetslipPreviewData.thirdLeg,
                    )
                    val movement = OddsMovement.SAME
                    val singleBets =
                        listOf(
                            BetslipBetUiModel(
                                "bet1",
                                "Double = 1",
                                "5.20",
                                "10.00\u20ac",
                                true,
                                false,
                                null,
                                0L,
                                movement,
                            ),
                        )
                    val bonusInfo =
                        AccaBonusInfoData(
                            "Get up to 20% bonus on your winnings!",
                            "",
                            "",
                            false,
                            "",
                            "",
                        )
                    val messageStyle = MessageStyle.OutlinedMessageStyle.OutlinedInfo.instance
                    val info =
                        BetslipOnboardingInfo(
                            "Welcome! Here's how the new betslip works.",
                            messageStyle,
                            "betslip_welcome",
                        )
                    val conditionWarning =
                        BetslipPartConditionWarningUiModel(
                            2,
                            true,
                            true,
                            "Selection is no longer available",
                        )
                    val buttonTooltips = listOf(UiText.DynamicText("Warning"))
                    val warnings =
                        BetslipWarningsUiModel(
                            conditionWarning,
                            buttonTooltips,
                        )
                    val content =
                        BetslipContentUiModel(
                            betLegs,
                            singleBets,
                            bonusInfo,
                            info,
                            warnings,
                            625,
                        )
                    val keyboardUiData = BetslipKeyboardData(null, 7)
                    val tokenType = BetslipBonusTokenType.RISK_FREE
                    // The no-sweat warning is tied to the RISK_FREE token type.
                    val noSweatWarning = BetslipNoSweatWarningType(tokenType)
                    sourceInformationMarkerStart(composer, -1404319076, "")
                    // Five callbacks are cached in consecutive slots in a fixed order. Reordering
                    // them, or making one conditional, would make later compositions read another
                    // callback's slot.
                    var legClick = composer.rememberedValue()
                    if (legClick === empty) {
                        legClick = c2(27)
                        composer.updateRememberedValue(legClick)
                    }
                    val onLegClick = legClick as Function1<Any?, Unit>
                    // Each following slot is read through ComposerHelpers.nextRememberedValue with
                    // its own key and compared against Empty the same way as the first.
                    var betSwipe = ComposerHelpers.nextRememberedValue(-1404317571, composer, composer, "")
                    if (betSwipe === empty) {
                        betSwipe = StateTransformFunction(3)
                        composer.updateRememberedValue(betSwipe)
                    }
                    val onBetSwipeLeft = betSwipe as Function1<Any?, Unit>
                    var removeBets = ComposerHelpers.nextRememberedValue(-1404316136, composer, composer, "")
                    if (removeBets === empty) {
                        removeBets = SwitchFunction1(1)
                        composer.updateRememberedValue(removeBets)
                    }
                    val onRemoveBets = removeBets as Function1<Any?, Unit>
                    var keyboardInput = ComposerHelpers.nextRememberedValue(-1404312708, composer, composer, "")
                    if (keyboardInput === empty) {
                        keyboardInput = MappingFunction(2)
                        composer.updateRememberedValue(keyboardInput)
                    }
                    val onKeyboardInput = keyboardInput as Function1<Any?, Unit>
                    var boostSwitch = ComposerHelpers.nextRememberedValue(-1404311689, composer, composer, "")
                    if (boostSwitch === empty) {
                        boostSwitch = IndexedMapper(5)
                        composer.updateRememberedValue(boostSwitch)
                    }
                    val onBoostSwitchChange = boostSwitch as Function1<Any?, Unit>
                    // Closes the marker opened before the first remembered callback, after all
                    // five slots are read.
                    sourceInformationMarkerEnd(composer)
                    // The data objects are rebuilt on each composition, while the five callbacks
                    // come from the slots and keep their identity.
                    BetslipContentKt.BetslipContent(
                        content,
                        true,
                        keyboardUiData,
                        noSweatWarning,
                        "Minimum odds error",
                        onLegClick,
                        onBetSwipeLeft,
                        onRemoveBets,
                        onKeyboardInput,
                        onBoostSwitchChange,
                        null,
                        null,
                        null,
                        composer,
                        920347056,
                        0,
                        7168,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Runs only when not skipped, passing 0 as its flags.
                    DetailedInfoCards.OddsBannerContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Padding comes from the theme's content spacing, read during this
                    // composition.
                    DetailedInfoSection.Content(
                        0,
                        composer,
                        baseModifier.padding(KdsTheme.getSpacing(composer).contentPadding),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Both the icon size and the tint come from the theme, and the description
                    // argument is null.
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(
                            R.drawable.ic_prisma_info,
                            composer,
                            6,
                        ),
                        null,
                        baseModifier.size(KdsTheme.getSizes(composer).iconSize),
                        KdsTheme.getColorScheme(composer).getElements().icon.tint,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val composer = first as Composer
                // Runs unconditionally, like branches 1 and 6.
                FooterComposables.FooterDivider(composer, updateChangedFlags(1))
                Unit
            }

            19 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Modifier order matters here. Width and horizontal padding are applied first,
                    // so the last-item background is drawn inside that inset. The paddings applied
                    // after the background then inset the skeleton within it.
                    val style = MarketStyle
                    val modifier =
                        baseModifier.fillMaxWidth().padding(horizontal = KdsTheme.getSpacing(composer).contentPadding)
                    // The background color is resolved by calling style.color() through
                    // invokeComposable with 0 flags, so it is read in the current composition.
                    val backgroundModifier =
                        ItemBackgroundKt.lastItemBackground(
                            modifier,
                            MarketStyleDefaults.borderColor(composer),
                            MarketStyleDefaults.lineHeight(composer),
                            invokeComposable(composer, 0) { style.color() },
                            1,
                        )
                    // Top padding uses itemTopPadding, while start, end and bottom all use
                    // itemPadding.
                    val topPadding = KdsTheme.getSpacing(composer).itemTopPadding
                    val bottomPadding = KdsTheme.getSpacing(composer).itemPadding
                    EventSkeletonComposables.EventSkeleton(
                        0,
                        composer,
                        backgroundModifier.padding(start = KdsTheme.getSpacing(composer).itemPadding, top = topPadding, end = KdsTheme.getSpacing(composer).itemPadding, bottom = bottomPadding),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    SkeletonScreens.SkeletonScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                // Builds a list key from the comment id and its position. A comment with id "c7"
                // at index 3 gives "c7_3", so two entries sharing an id still get distinct keys.
                val index = first as Int
                val comment = second as CommentUiModel
                "${comment.id}_$index"
            }

            26 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Renders the analysis section with fixed title and body text, theme item
                    // padding, a null argument and false.
                    BetAnalysisComposables.BetAnalysisSection(
                        3510,
                        composer,
                        baseModifier.padding(KdsTheme.getSpacing(composer).itemPadding),
                        "Weekend Football Analysis",
                        "Quick analysis of the weekend fixtures with some value picks across multiple leagues.",
                        null,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val kind = BadgeCardKind.ACTIVE
                    val state = BadgeCardUiModel(kind, 25, 8)
                    sourceInformationMarkerStart(composer, 1680026826, "")
                    // The click and long-click callbacks are remembered in that order, so
                    // BadgeCard gets the same two instances on every recomposition.
                    var click = composer.rememberedValue()
                    if (click === empty) {
                        click = NotificationSupplier(13)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<Unit>
                    var longClick = ComposerHelpers.nextRememberedValue(1680028138, composer, composer, "")
                    if (longClick === empty) {
                        longClick = ActivityItemFactory(5)
                        composer.updateRememberedValue(longClick)
                    }
                    val onLongClick = longClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    BadgeCards.BadgeCard(state, onClick, onLongClick, null, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Any caseIndex without its own branch lands here, including 21 to 24 and any
                // negative value. Such an index draws the tournament skeleton rather than failing.
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // fixedWidthIfTablet is applied to the bare Modifier before fillMaxWidth, so
                    // any width it sets constrains the fill that follows.
                    val modifier =
                        TabletModifiersKt.fixedWidthIfTablet(
                                baseModifier,
                                ToastDimens.MaxWidth,
                                composer,
                            ).fillMaxWidth()
                    // Top padding uses sectionTopPadding, while start, end and bottom use
                    // screenPadding.
                    val topPadding = KdsTheme.getSpacing(composer).sectionTopPadding
                    TournamentDetailsSkeleton.DetailsSkeleton(
                        0,
                        composer,
                        modifier.padding(start = KdsTheme.getSpacing(composer).screenPadding, top = topPadding, end = KdsTheme.getSpacing(composer).screenPadding, bottom = KdsTheme.getSpacing(composer).screenPadding),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
