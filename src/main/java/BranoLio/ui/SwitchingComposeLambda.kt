/*
 * Runs one of eight bodies, chosen by an integer index, behind a single three-argument function
 * type, so composable content and click callbacks share one class. Each instance pairs the index
 * with one captured object. invoke casts that object and its three arguments to the types the
 * chosen branch expects, and throws ClassCastException on a mismatch. Composable branches receive
 * a scope, a Composer and an Int of change flags. The click branches for indexes 1 and 4 receive
 * plain values and hand off to click handling or navigation, and every call returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.BranoLioModel
import BranoLio.ui.models.StringResourceHelpers
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewholders.CasinoGamesForYouViewHolder
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.toModel
import com.selrinix.casino.ui.uimodels.CasinoGameUiModel
import com.selrinix.modifier.ModifierExtensions
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookingCodeListPresentation
import com.selrinix.sportsbook.carousel.CarouselAlignment
import com.selrinix.sportsbook.carousel.CarouselCreator
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiModel
import com.selrinix.sportsbook.sportpicker.SportPickerPlaceholderKt
import com.selrinix.sportsbook.sportpicker.SportsPickerKt
import gr.valdelor.sportsbook.adapters.HeroCardsAdapter
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoritesUiState
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesAnimatedContent
import gr.valdelor.sportsbook.ui.composables.UpcomingBetBuilderPlusEventHeaderKt
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventsViewModel
import outlined.ThemeOutlines
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Shared body of several composable and click lambdas; [lambdaIndex] selects which one runs
 * and [captured] holds the value that lambda closes over.
 */
class SwitchingComposeLambda : Function3<Any?, Any?, Any?, Any> {

    /**
     * Selects the branch in invoke: 0 to 6 each have their own case, and any other value falls to
     * the bet builder header branch.
     */
    @JvmField
    val lambdaIndex: Int

    /**
     * The one object the selected branch reads. Its runtime type must match the cast in that
     * branch, for example a HeroCardsAdapter for index 4.
     */
    @JvmField
    val captured: Any?

    constructor(favoritesUiState: FavoritesUiState) {
        // This constructor always selects the favorites branch, so the captured value is exactly
        // the FavoritesUiState that branch casts back.
        lambdaIndex = 5
        captured = favoritesUiState
    }

    /**
     * The caller must pair the index with a captured value of the matching type, because nothing
     * checks the pairing until invoke runs.
     */
    constructor(captured: Any?, lambdaIndex: Int) {
        this.lambdaIndex = lambdaIndex
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Casts whose result is unused, such as p3 as Int, still check the argument's type and
        // throw before any composition work if it is wrong.
        when (lambdaIndex) {
            0 -> {
                val model = captured as BranoLioModel
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // A movable group keyed by the model's lazyHashSeed value lets the composer keep
                // this carousel's state tied to the model even when its position among siblings
                // changes. The cast to String throws if the seed holds another type, and the group
                // must be closed by endMovableGroup after the carousel.
                composer.startMovableGroup(-94735915, model.lazyHashSeed.value as String)
                CarouselCreator.ComposeCarousel(
                    model.cards, null, 12, 1.0f, 0.83f, 280, 360,
                    CarouselAlignment.Left, 0.0f, KdsTheme.colors(composer).surface().secondary.base.value, 0.0f,
                    BranoLioSingletons.featuredTemplateIcon, BranoLioSingletons.popularTemplateIcon,
                    composer, 14380416, 3456, 3330,
                )
                composer.endMovableGroup()
            }
            1 -> {
                val viewHolder = captured as CasinoGamesForYouViewHolder
                val game = p1 as CasinoGameUiModel
                val position = p2 as Int
                val isHotGame = p3 as Boolean
                // Converts the UI model into a fresh view model and stamps it with the position
                // given by the caller in p2, not the view holder's position.
                val model: CasinoGameViewModel = game.toModel()
                model.position = position
                val listener = viewHolder.listener
                // Read at click time, so the origin reflects where the holder sits in the adapter
                // now rather than where it was bound.
                val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
                // The origin is TopWins carrying that adapter position, and isHotGame is passed
                // straight through from p3.
                listener.owner.gameClickHandler.onGameCardClicked(
                    model,
                    CasinoGamesForYouViewModel.ClickOrigin.TopWins(absoluteAdapterPosition),
                    isHotGame,
                )
            }
            2 -> {
                // Renders an error row inside a column: a warning-coloured delete icon next to the
                // load state's message.
                val loadState = captured as BookingCodeListPresentation.LoadState
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                sourceInformationMarkerStart(composer, 1341605231, "")
                // Outer column layout node
                val columnPolicy = ComposerCalls.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start, composer, 0,
                )
                // Outer column: opens the layout group, then creates or reuses a UI node and
                // writes the measure policy, composition locals, key hash and modifier into it.
                val columnKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnModifier = ComposeModifiers.materializeModifier(composer, Modifier.Companion)
                val nodeFactory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A node cannot be created or reused without an applier, so a missing one aborts
                // with an exception before any node work begins.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // While the composer is inserting new content, a node is built from the factory.
                // On recomposition, the existing node at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Each updaterSet pushes one value into the current node. The same setter objects
                // are reused below for the inner row.
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, columnLocals, setCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, columnKeyHash, setKeyHash)
                val nodeUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, nodeUpdate)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, columnModifier, setModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 2087098902, "")
                // Inner row holding the icon and the error text
                val rowArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(ThemeOutlines.spacingScope(Modifier.Companion, KdsTheme.dimensions(composer).m, composer, composer).spacing)
                sourceInformationMarkerStart(composer, 844473419, "")
                val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = LayoutGroups.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = ComposeModifiers.materializeModifier(composer, Modifier.Companion)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, rowPolicy, setMeasurePolicy)
                updaterSet(composer, rowLocals, setCompositionLocals)
                // Combines the key hash write with the node update step that the column performed
                // through two separate calls.
                NodeUpdates.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
                updaterSet(composer, rowModifier, setModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, -1823854460, "")
                val iconModifier = Modifier.size(KdsTheme.spacings(composer).s)
                ComposerCalls.icon(
                    ComposerCalls.vectorResource(R.drawable.ic_delete_rounded_white, composer, 6), null,
                    iconModifier, KdsTheme.colors(composer).themePrimary().warning.value, composer, 48, 0,
                )
                // A null errorMessage falls back to the generic error string resource. A non-null
                // message is shown as is.
                var message: String? = loadState.errorMessage
                if (message == null) {
                    message = StringResourceHelpers.replaceGroupString(
                        composer, 2019387769, R.string.generic___error, composer,
                    )
                } else {
                    // The non-null path still opens and closes an empty replace group, so both
                    // outcomes of the null check leave a group at this point in the composition.
                    composer.startReplaceGroup(2019387087)
                    composer.endReplaceGroup()
                }
                val textStyle: TextStyle = KdsTheme.typography(composer).paragraph.mediumSecondary
                ComposerCalls.text(
                    message, null, KdsTheme.colors(composer).text.secondary, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066,
                )
                // Groups and nodes close in reverse of their opening order, so the inner row
                // closes before the outer column. There are two calls, one for each of the two
                // nodes opened above.
                GroupEnds.endNodeGroups(composer, composer, composer, composer, composer)
                GroupEnds.endNodeGroups(composer, composer, composer, composer, composer)
            }
            3 -> {
                val model = captured as SmartPicksUiModel
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when shouldExecute says so. For example, changed = 16
                // gives (16 and 0x11) = 16, so the first argument is false, while changed = 0
                // gives 0 and the body runs. A skipped body must call skipToGroupEnd so the
                // earlier output is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val state = model.state
                    val sportsPicker = model.sportsPicker
                    // The placeholder appears only while loading and before any picker data
                    // exists. Loading with a picker already present still shows the real picker.
                    if (state is SmartPicksUiModel.SmartPicksState.LoadingState && sportsPicker == null) {
                        composer.startReplaceGroup(1819059286)
                        SportPickerPlaceholderKt.SportPickerPlaceHolder(
                            ModifierExtensions.paddingTop(KdsTheme.dimensions(composer).m),
                            0, null, null, null, 0L, composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1819235831)
                        val modifier = ModifierExtensions.paddingTop(KdsTheme.dimensions(composer).m)
                        // With no picker, the list is empty and the selection falls back to index
                        // 0.
                        val sports = sportsPicker?.sports ?: emptyList()
                        val selectedIndex = sportsPicker?.selectedIndex ?: 0
                        sourceInformationMarkerStart(composer, 335789403, "")
                        // The selection callback is remembered across recompositions. It is
                        // rebuilt only when the model instance changes or nothing has been stored
                        // yet, which Composer.Empty marks.
                        val modelChanged = composer.changed(model)
                        var onSelectChange = composer.rememberedValue()
                        if (modelChanged || onSelectChange === Composer.Empty) {
                            onSelectChange = androidx.compose.foundation.text.selection.d0(model, 6)
                            composer.updateRememberedValue(onSelectChange)
                        }
                        sourceInformationMarkerEnd(composer)
                        SportsPickerKt.SportsPicker(
                            sports, selectedIndex, onSelectChange as Function2<Int, Int, Unit>, modifier, null,
                            0.0f, 0.0f, 0.0f, composer, 0, 240,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val adapter = captured as HeroCardsAdapter
                // p1 carries the event id used for navigation, p2 the position and p3 the key
                // passed to the click callback. All three may be null.
                val eventId = p1 as String?
                val position = p2 as Int?
                val eventKey = p3 as String?
                adapter.heroCardEventClick.invoke(position, eventKey)
                // The click callback runs first. The event is then opened by id, with every other
                // argument left null or false.
                adapter.navigator.openEvent(eventId, null, null, null, false, null, null)
            }
            5 -> {
                val favoritesUiState = captured as FavoritesUiState
                val scope = p1 as SharedTransitionScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When changed and 6 is 0, the scope is compared here. Starting from changed = 0,
                // the flags become 4 when the scope differs and 2 when it does not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // For changed = 18, (18 and 0x13) = 18 and the composer may skip. For 2 or 4, the
                // result differs from 18 and the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Wraps the favorites content in a composable lambda holding both the state
                    // and the shared transition scope. AnimatedContent then animates it, keyed on
                    // favoriteLeaguesUiType, so a change of that value runs the transition.
                    val animatedContent = composableLambda(composer, 1003181921, true, FavoritesAnimatedContent(favoritesUiState, scope))
                    invokeComposable(composer, 1597440) {
                        AnimatedContent(favoritesUiState.favoriteLeaguesUiType, label = "basic_transition", content = animatedContent as @Composable AnimatedContentScope.(Any?) -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // The captured value is itself a composable taking a Composer and change flags. It
                // is called with flags 0 and never receives the LazyItemScope.
                val composable = captured as Function2<Composer, Int, Unit>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composable.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any index outside 0 to 6 lands here, so an unexpected index is treated as a bet
                // builder header and fails only if the captured value is not that view model.
                val model = captured as BetBuilderPlusEventsViewModel
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header shows the model's button text. The test tag lets UI tests find
                    // the header.
                    UpcomingBetBuilderPlusEventHeaderKt.EventHeader(
                        model.btnText,
                        Modifier.testTag("upcoming_bet_builder_plus_event_header"),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Click branches and composable branches alike return Unit, which satisfies the Any return
        // type.
        return Unit
    }
}
