/*
 * Packs twelve bodies into one three-argument function: eleven numbered cases plus a fallback,
 * with caseIndex choosing which one invoke runs. firstArg and secondArg carry captured values that
 * each case casts to its own types, so a caseIndex paired with the wrong argument types throws
 * ClassCastException when invoked. In most cases p2 is the Composer and p3 is the changed-flags
 * Int. Case 3 is a plain callback that reads p1, p2 and p3 as game, pool and position, and cases 7
 * to 9 also read p1. The composable cases share two patterns: a remembered slot rebuilt only when
 * its keys change, and layout nodes emitted by hand and closed in reverse order.
 */
package renlaFen.presentation.screens

import BranoLio.ui.ImageSourceOutline
import BranoLio.ui.LayoutContentOutline
import BranoLio.ui.LayoutEndOutline
import BranoLio.ui.LayoutStartOutline
import ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0
import ag.obraria.virtualstadium.datasdk.services.ActionInvoker
import renlaFen.domain.models.CardRarity
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import arch.compose_theme.TextStyles
import arena.presentation.components.listingCard.ListingCard
import arena.presentation.components.markets.MarketsLambda
import arena.presentation.models.ListingCardUIModel
import casino.composables.reliablefreespins.Dimens
import casino.composables.reliablefreespins.ReliableFreeSpinsLambda
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel
import casino.viewholders.JackpotViewHolder
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.rewards.common.ui.modals.ModalEffectLambda
import com.selrinix.rewards.common.ui.modals.ModalPointerInputHandler
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueTabUi
import com.selrinix.sportsbook.selection.SelectionContent
import com.selrinix.sportsbook.starplayers.LegsList
import com.selrinix.ui.image.NetworkImage
import common.composables.screens.OnboardingTextBlock
import common.composables.screens.onboardingDescriptionStyle
import common.composables.screens.onboardingTitleStyle
import common.login.endsessionconfirmationcontent.EndSessionConfirmationDialog
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import common.views.betslip.BetslipLambda
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingItemData
import gr.valdelor.sportsbook.onboarding.measureMaxTextHeight
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.GuestBanner
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerRow
import java.util.Arrays
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale

/**
 * Several composable lambda bodies sharing one class; [caseIndex] selects the body that runs.
 */
class ComposeSwitchLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes the text first and the style second, stores them swapped so that firstArg holds the
     * style and secondArg the text, and sets caseIndex to 4, which is the only body that reads
     * firstArg as TextStyle and secondArg as String.
     */
    constructor(secondArg: String?, firstArg: TextStyle?) : this(firstArg, secondArg, 4)

    /**
     * Any index outside 0 to 10 falls to the else branch, so for example 11 or -1 both try to
     * render a star player card.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val rarity = firstArg as CardRarity
                val idx = secondArg as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when the masked flags equal 16. With changed =
                // 16, 16 and 0x11 gives 16, so shouldExecute may let the body be skipped. With
                // changed = 0 or 1 the masked value differs from 16 and the body runs. The low bit
                // is passed on as the flags argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This when has no else, so it compiles only while these six constants cover
                    // all of CardRarity. A new rarity needs its own label here, for example RARE
                    // maps to "GRAND WIN!".
                    val label = when (rarity) {
                        CardRarity.COMMON -> "WIN!"
                        CardRarity.UNCOMMON -> "BIG WIN!"
                        CardRarity.RARE -> "GRAND WIN!"
                        CardRarity.EPIC -> "EPIC WIN!"
                        CardRarity.LEGENDARY -> "HUGE WIN!"
                        CardRarity.ULTIMATE -> "MEGA WIN!"
                    }
                    // The label picked above goes in with idx, the String held in secondArg, and
                    // the flags argument is 0.
                    CardStatRow(0, composer, null, label, idx)
                } else {
                    // When shouldExecute declines, the group's earlier output is kept and nothing
                    // is called.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val listingCard = firstArg as ListingCardUIModel
                val onClick = secondArg as (ListingCardUIModel) -> Unit
                // p1 and p3 are ignored. The card model and its click callback come only from the
                // captured arguments.
                invokeComposable(p2 as Composer, 0) { ListingCard(listingCard, onClick, null) }
            }
            2 -> {
                val item = firstArg as RfsEligibleGameUiModel
                val onClick = secondArg as () -> Unit
                val composer = p2 as Composer
                val source = item.imageUrl
                // The item's image URL is passed as both source arguments.
                val imageSource = ImageSourceOutline.urlImageSource(source, "<this>", source)
                val shape = RoundedCornerShape(16.dp)
                // A single-Dp size sets width and height together, so the thumbnail is a square
                // whose side is the card width read from Dimens through the composer.
                val modifier = Modifier.size(Dimens.cardWidth(composer))
                sourceInformationMarkerStart(composer, -814791729, "")
                // The click handler is remembered with onClick as its key. It is rebuilt only when
                // onClick changes or the slot is still empty. Otherwise the same instance is
                // reused on every recomposition, so the clickable modifier below receives an equal
                // lambda.
                val onClickChanged = composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (onClickChanged || clickHandler === Composer.Empty) {
                    clickHandler = ReliableFreeSpinsLambda(0, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                val thumbClick = clickHandler as () -> Unit
                // Closes the marker opened before the remembered slot. Start and end calls must
                // stay paired.
                sourceInformationMarkerEnd(composer)
                // The thumbnail is cropped to the 16dp rounded shape, clicks go to the remembered
                // handler, and the test tag lets tests find the selected game image.
                invokeComposable(composer, 384) { NetworkImage(imageSource, modifier.clickable(onClick = thumbClick).testTag("rfs_game_selected_game_thumb"), ContentScale.Crop, shape = shape) }
            }
            3 -> {
                // Unlike the other cases this is not composable: p1, p2 and p3 are the game, its
                // jackpot pool and its position in the list, and firstArg and secondArg hold the
                // view holder and its UI state.
                val holder = firstArg as JackpotViewHolder
                val uiState = secondArg as MutableState<*>
                val game = p1 as CasinoMiniGameUiModel
                val pool = p2 as JackpotPool
                val pos = p3 as Int
                // The holder's adapter position is read each time the callback runs, so it
                // reflects where the holder sits at click time. The list position p3 goes into the
                // game view model instead.
                val adapterPos = holder.absoluteAdapterPosition
                val vm = CasinoGameMapper.toViewModel(game)
                vm.setIndexInList(pos)
                val callbacks = holder.gameCallbacks
                val poolName = pool.name
                // uiState.value is cast three times. If it holds anything other than a
                // JackpotUiState, the first cast throws before the listener is reached.
                val title = (uiState.value as JackpotViewHolder.JackpotUiState).title
                val slug = (uiState.value as JackpotViewHolder.JackpotUiState).slug
                val lobbyItemId = (uiState.value as JackpotViewHolder.JackpotUiState).lobbyItemId
                // With no listener the safe call does nothing, although the view model has already
                // been built. The origin carries title, slug and adapter position, and the lobby
                // item id and pool name are passed alongside it.
                callbacks.listener?.onGameSelected(vm, CasinoProviderViewModel.GameClickOrigin.CategoryCollectionSource(title, slug, adapterPos), lobbyItemId, poolName)
            }
            4 -> {
                val content = secondArg as String
                val style = firstArg as TextStyle
                val composer = p2 as Composer
                val changed = p3 as Int
                // Uses the same skip test as case 0: the body runs unless the masked flags equal
                // 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the captured text with the captured style passed in near the end of
                    // the argument list. Every other slot uses default-like values (null, 0L or
                    // false), apart from the few literal numbers.
                    ComposerCalls.text(
                        content, null, 0L, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.g(3), 0L, 2, false, 1, 0, null, style, composer, 0,
                        24960, 109566,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val content = firstArg as ComposableLambdaImpl
                val editNickname = secondArg as MutableState<*>
                val composer = p2 as Composer
                // The box gets 16dp padding on every side and then fills the available width.
                val modifier = Modifier.padding(16.dp).fillMaxWidth()
                sourceInformationMarkerStart(composer, 958388306, "")
                // The pointer handler is remembered with no keys. The slot is filled once with
                // ModalPointerInputHandler and the same object is reused for as long as this group
                // stays in composition.
                var pointerHandler = composer.rememberedValue()
                if (pointerHandler === Composer.Empty) {
                    pointerHandler = ModalPointerInputHandler
                    composer.updateRememberedValue(pointerHandler)
                }
                val handler = pointerHandler as PointerInputEventHandler
                sourceInformationMarkerEnd(composer)
                // The remembered handler is attached to the padded modifier with Unit as the key
                // argument.
                val pointerModifier = androidx.compose.ui.input.pointer.g0.a(modifier, Unit, handler)
                // Box node holding the content
                sourceInformationMarkerStart(composer, 1042775818, "")
                // The box measure policy centres its content. The second argument false is passed
                // to the cached-policy lookup.
                val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val keyHash = LayoutStartOutline.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(pointerModifier)
                val constructor = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Emitting a node needs an applier, and when there is none this reports an invalid
                // applier before any node is touched.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                // While inserting, a new UI node is created from the constructor. Otherwise the
                // existing node at this position is reused, and the setters below then bring its
                // measure policy, locals, key hash and modifier up to date in this order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, 163971447, "")
                // The caller's composable content runs inside the box node just configured, and
                // endLayout closes that node before the effect below is registered.
                LayoutContentOutline.invokeContent(0, content, composer, composer, composer)
                LayoutEndOutline.endLayout(composer, composer, composer)
                sourceInformationMarkerStart(composer, 958400629, "")
                // The effect lambda is remembered without keys, so the instance built with
                // editNickname on first composition is the one handed over on every later pass.
                var disposableEffect = composer.rememberedValue()
                if (disposableEffect === Composer.Empty) {
                    disposableEffect = ModalEffectLambda(0, editNickname)
                    composer.updateRememberedValue(disposableEffect)
                }
                val effect = disposableEffect as Function1<*, *>
                sourceInformationMarkerEnd(composer)
                // Registered with Unit as its key and the remembered effect as its body.
                ComposerCalls.disposableEffect(Unit, effect, composer)
            }
            6 -> {
                val tabs = firstArg as List<SpecialPopularLeagueTabUi>
                val onTabClick = secondArg as (SpecialPopularLeagueTabUi) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as cases 0 and 4. When it passes, one button is emitted per tab
                // in list order, and an empty list emits nothing.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (tab in tabs) {
                        val label = tab.title
                        sourceInformationMarkerStart(composer, -1406584702, "")
                        // Uses or rather than ||, so both changed calls run every time. Each call
                        // reads its own slot, and short-circuiting would shift the slots that
                        // later tabs read.
                        val keysChanged = composer.changed(onTabClick) or composer.changed(tab)
                        var tabClick = composer.rememberedValue()
                        // Each tab has its own remembered click lambda, keyed on the callback and
                        // that tab. If the list is reordered, the tab seen at a position differs
                        // and that position's lambda is rebuilt.
                        if (keysChanged || tabClick === Composer.Empty) {
                            tabClick = androidx.compose.runtime.o1(onTabClick, tab, 10)
                            composer.updateRememberedValue(tabClick)
                        }
                        val onClick = tabClick as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        // The tab's title is the button label, and the remembered lambda is its
                        // click handler.
                        com.selrinix.sportsbook.popularleagues.presentation.composable.SpecialLeagueButton(label, onClick, null, 0L, 0L, null, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val content = firstArg as Onboarding.OnboardingWithButton
                val data = secondArg as OnboardingItemData.OnboardingItemWithButton
                val scope = p1 as androidx.compose.foundation.layout.t
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller left bits 1 and 2 unset, the scope is compared here and the
                // flags record 4 for changed or 2 for unchanged. For example changed = 0 with a
                // new scope becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The mask now includes the scope bits, and the body runs unless the masked flags
                // equal 18.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The number of stringResource calls depends on how many items the content
                    // has, so they sit inside their own replace group.
                    composer.startReplaceGroup(936272482)
                    // Resolves every item's description with a copy of its format arguments passed
                    // as the vararg. The resulting list is what gets measured.
                    val descTexts = content.items.map { item -> item.description.let { ComposerCalls.stringResource(it.stringResId, Arrays.copyOf(it.formatArgs, it.formatArgs.size), composer) } }
                    composer.endReplaceGroup()
                    val descStyle = onboardingDescriptionStyle(composer)
                    // Bits 1 to 3 of the flags carry the scope's change state into both height
                    // measurements.
                    val scopeFlags = changed and 0xe
                    // Measures the tallest description over all items, not just this page's item,
                    // so every page can reserve the same height.
                    val descHeight = measureMaxTextHeight(scope, descTexts, descStyle, composer, scopeFlags)
                    composer.startReplaceGroup(936286000)
                    val titleTexts = content.items.map { item -> item.title.let { ComposerCalls.stringResource(it.stringResId, Arrays.copyOf(it.formatArgs, it.formatArgs.size), composer) } }
                    composer.endReplaceGroup()
                    val titleHeight = measureMaxTextHeight(scope, titleTexts, onboardingTitleStyle(composer), composer, scopeFlags)
                    // The reserved height is the tallest title plus the tallest description. For
                    // example 40 and 60 reserve 100 for every page. This page's own title and
                    // description are resolved separately for display.
                    invokeComposable(composer, 0) { OnboardingTextBlock(data.isNew, data.title.let { ComposerCalls.stringResource(it.stringResId, Arrays.copyOf(it.formatArgs, it.formatArgs.size), composer) }, data.description.let { ComposerCalls.stringResource(it.stringResId, Arrays.copyOf(it.formatArgs, it.formatArgs.size), composer) }, titleHeight + descHeight) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val selectionUiData = firstArg as SwitchingFunction0
                val onConfirm = secondArg as ActionInvoker
                val onDismiss = p1 as Function1<*, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same flag completion as case 7, but it compares the onDismiss instance taken
                // from p1 rather than a scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(onDismiss)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    sourceInformationMarkerStart(composer, 935462420, "")
                    val firstKeyChanged = composer.changed(selectionUiData)
                    // A value of 4 in bits 1 to 3 means onDismiss was recorded as changed. Both
                    // remembered actions below treat that as a key change.
                    val dismissFlags = changed and 0xe
                    // Also uses or, so the selectionUiData comparison always reads its slot even
                    // when onDismiss alone would already force a rebuild.
                    val firstChanged = firstKeyChanged or (dismissFlags == 4)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === Composer.Empty) {
                        // The first action is rebuilt from selectionUiData and onDismiss whenever
                        // either changes or the slot is empty.
                        firstAction = androidx.compose.ui.tooling.g(selectionUiData, onDismiss, 12)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onPrimaryClick = firstAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 935466039, "")
                    // The second action is keyed on onConfirm and on the onDismiss change bit,
                    // matching the two values it captures.
                    val secondChanged = composer.changed(onConfirm) or (dismissFlags == 4)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === Composer.Empty) {
                        secondAction = MarketsLambda(9, onConfirm, onDismiss)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondaryClick = secondAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The dialog receives the two remembered actions as its last two arguments, in
                    // the order built above.
                    EndSessionConfirmationDialog(0, composer, null, null, onPrimaryClick, onSecondaryClick)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val info = firstArg as SessionLimitWarningInfo
                val onClose = secondArg as androidx.compose.foundation.text.contextmenu.internal.d0
                val onSetLimits = p1 as Function1<*, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Completes the flags for the callback taken from p1, using the same 4 or 2 scheme
                // as cases 7 and 8.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(onSetLimits)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    sourceInformationMarkerStart(composer, -2045427346, "")
                    // True when bits 1 to 3 record the p1 callback as changed, forcing the close
                    // action to be rebuilt alongside any change in onClose.
                    val dismissChanged = (changed and 0xe) == 4
                    val keysChanged = composer.changed(onClose) or dismissChanged
                    var closeAction = composer.rememberedValue()
                    if (keysChanged || closeAction === Composer.Empty) {
                        // The close action captures both callbacks, so it is rebuilt whenever
                        // either one changes.
                        closeAction = androidx.activity.compose.g(onSetLimits, onClose, 14)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onCloseClick = closeAction as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The warning info is shown with the remembered action as the close handler.
                    // The second argument is null and the flags are 0.
                    common.login.sessionlimitwarningcontent.SessionLimitWarningContent(info, null, onCloseClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val onEnter = firstArg as () -> Unit
                val onExit = secondArg as () -> Unit
                val composer = p2 as Composer
                // The banner fills the width, gets a rectangular background in the theme's base
                // surface colour, and then 8dp padding, so the colour also covers the padded area.
                // The theme colours are read three times through the composer, and the two
                // captured callbacks are passed through last.
                invokeComposable(composer, 0x180) { GuestBanner(Modifier.fillMaxWidth().background(KdsTheme.colors(composer).surface.base, RectangleShape).padding(8.dp), TextStyles.Body1, KdsTheme.colors(composer).text.subtle, 0, KdsTheme.colors(composer).surface.base, onEnter, onExit) }
            }
            else -> {
                val starPlayerUiModel = firstArg as StarPlayerUiModel
                val selectionStyle = secondArg as androidx.compose.ui.graphics.y0
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as the other plain cases. When it passes, three nested layout
                // nodes are emitted: an outer box, an inner box and a column.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Outer box: card background shape
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Both boxes align their children to the top start, and this alignment value
                    // is reused for the inner box's policy.
                    val topStart = Alignment.TopStart
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val locals = composer.currentCompositionLocalMap
                    // The outer box gets an empty modifier, so its size comes from its children.
                    val materialized = composer.materialize(Modifier)
                    // One constructor value serves all three node creations below.
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, policy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, keyHash, setKeyHash)
                    val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, reconcile)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, materialized, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -776144696, "")
                    val fillMaxSize = Modifier.fillMaxSize()
                    // The background shape drawable comes from the model's variant, stretched with
                    // FillBounds to fill the outer box whatever its aspect ratio.
                    val painter = ComposerCalls.painterResource(starPlayerUiModel.variant.backgroundShapeRes, composer, 0)
                    val imageFlags = Painter.`$stable` or 0x61b0
                    invokeComposable(composer, imageFlags) { Image(painter, contentDescription = "card background shape", modifier = fillMaxSize, contentScale = ContentScale.FillBounds) }
                    // Inner box: brush background with the player content
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val innerPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(topStart, false)
                    val innerKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(Modifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, innerPolicy, setMeasurePolicy)
                    updaterSet(composer, innerLocals, setLocals)
                    // A single call covers both the key-hash setter and the reconcile step that
                    // the outer box ran as two separate calls, in the same order, between the
                    // locals and the modifier.
                    LayoutContentOutline.setKeyHashAndReconcile(innerKeyHash, composer, setKeyHash, composer, reconcile)
                    updaterSet(composer, innerMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1145182884, "")
                    // The selection style is the brush for the inner background, and fillMaxSize
                    // follows it in the chain, so the brush is drawn over the whole box.
                    val backgroundModifier = Modifier.background(brush = selectionStyle).then(fillMaxSize)
                    val padding = 12f
                    // Padding comes after the background, so the brush also covers the padded
                    // edges. Content is inset 12dp at the start, end and bottom and 76dp at the
                    // top.
                    val columnModifier = backgroundModifier.padding(start = padding.dp, top = 76.dp, end = padding.dp, bottom = padding.dp)
                    val arrangement = Arrangement.Bottom
                    // Column: player row, legs and selection
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Children are pushed to the bottom and centred horizontally, which leaves the
                    // 76dp top inset plus any spare height above the player row.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 54)
                    val columnKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer, "")
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocals, setLocals)
                    LayoutContentOutline.setKeyHashAndReconcile(columnKeyHash, composer, setKeyHash, composer, reconcile)
                    updaterSet(composer, columnMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -727013841, "")
                    invokeComposable(composer, 0) { StarPlayerRow(starPlayerUiModel, null) }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The legs list takes the market's labels, with 4dp padding above and 6dp
                    // below on the modifier it is given.
                    LegsList(0, composer, androidx.compose.foundation.layout.q1(1.0f, true).padding(top = 4.dp, bottom = 6.dp), starPlayerUiModel.market.labels)
                    val selection = starPlayerUiModel.market.selection
                    // The selection is at least 48dp wide, exactly 35dp tall and fills the column
                    // width, and the test tag marks it for tests.
                    val selectionTestId = Modifier.widthIn(min = 48.dp).requiredHeight(35.dp).fillMaxWidth().testTag("star_player_selection")
                    sourceInformationMarkerStart(composer, -577615219, "")
                    // The selection click handler is rebuilt only when the star player model
                    // changes or the slot is empty.
                    val modelChanged = composer.changed(starPlayerUiModel)
                    var selectionHandler = composer.rememberedValue()
                    if (modelChanged || selectionHandler === Composer.Empty) {
                        selectionHandler = BetslipLambda(starPlayerUiModel, 22)
                        composer.updateRememberedValue(selectionHandler)
                    }
                    val selectionClick = selectionHandler as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    SelectionContent(selection, selectionTestId, false, null, selectionClick, composer, 0x30, 0x0C)
                    // The three endLayout calls close the column, the inner box and the outer box,
                    // in reverse order of opening. Adding or removing a nested node means changing
                    // this count to match.
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
