/*
 * Runs one of many small behaviours, chosen by caseIndex, behind a single two-argument invoke;
 * most of them are composable bodies that read p1 as a Composer and p2 as the changed-flags Int.
 * The composable branches either pass the Composer.shouldExecute gate and emit content or call
 * skipToGroupEnd, and many cache callback lambdas in composition slots through rememberedValue and
 * updateRememberedValue. Several branches build layout nodes by hand: they take a measure policy,
 * open a layout group, create or reuse a ComposeUiNode, then write the policy, locals, key hash
 * and modifier before emitting children. Two branches are not UI: one steps a ticker value and one
 * keeps the first matching coroutine context element across repeated calls. caseIndex is fixed at
 * construction, so one instance always runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import androidx.compose.material.icons.outlined.ArrowDownward

import arch.compose.AppComposerCalls
import BranoLio.ui.CardCallback
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.LayoutGroups
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.TextJoin
import renlaFen.presentation.screens.ScreenCallback
import androidx.compose.animation.core.g2
import androidx.compose.foundation.j1
import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.StaticProvidableCompositionLocal as e3
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.components.listingCard.ListingCardPreviews
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.login.common.ui.LoginCommonViews
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.sportsbook.tabs.TabsConfig
import com.selrinix.ui.utils.UiText
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeViews
import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputViewKt
import gr.valdelor.sportsbook.helpers.HelperCallback
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.myBets.models.CashoutMessageModel
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.body.BodyViews
import gr.valdelor.sportsbook.myBets.ui.header.HeaderViews
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.ComponentCallback
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilters
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketViews
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.e2
import master.common.ui.CommonViews
import social.avatarEditor.AvatarEditorViews
import social.followrequests.presentation.FollowRequestsViews
import streamPlayer.domain.entities.StreamInfo
import streamPlayer.domain.models.StreamModels
import streamPlayer.presentation.components.StreamPlayerViews
import unnamed.IndexedAction
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Shared body of several two-argument lambdas; caseIndex selects which one runs.
class g0(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only caseIndex is stored, so g0(9, 5) behaves exactly
     * like g0(5).
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * What p1 and p2 mean depends on the branch. Most branches read them as Composer and changed
     * flags, case 12 reads p2 as a Ticker and never reads p1, and case 20 reads them as an
     * accumulator and a context element. A value of the wrong runtime type makes the cast throw
     * ClassCastException before any work is done. The return value is Unit for composable
     * branches, a Ticker for case 12, PaddingValuesImpl for case 18 and a nullable element for
     * case 20.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are set up once, before the when, and shared across branches. Start and
        // TopStart are used by the column and box layouts in cases 10, 14 and 16. Composer.Empty
        // is the sentinel that rememberedValue returns for a slot that has never been written.
        val horizontalAlignment = Alignment.Start
        val boxAlignment = Alignment.TopStart
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Any caseIndex without its own branch, such as 0, 1, 2 or 19, falls through to the else
        // branch at the end, which draws an arrow image.
        return when (caseIndex) {
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Both values are derived from the bits of changed. For example, changed = 2 gives
                // (2 and 1) = 0 and (2 and 3) != 2 = false, and changed = 3 gives 1 and true. When
                // the call returns false, this branch only calls composer.skipToGroupEnd() and emits nothing
                // else.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is cast only to check its type, and updateChangedFlags(1) is passed in its place.
                ListingCardPreviews.ListingCardPreview(composer, updateChangedFlags(1))
                Unit
            }

            // Neither p1 nor p2 is read here; the result of the h1() call is returned as the
            // result of invoke.
            5 -> ag.obraria.virtualstadium.datasdk.services.h1()
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the same gate as in case 3: work runs only when shouldExecute accepts
                // the changed bits, and otherwise the group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 170800192, "")
                    // This is the remember pattern. On first composition the slot holds
                    // Composer.Empty, so a new IndexedAction(15) is stored. Later recompositions
                    // read back that same instance, which keeps the lambda identity stable for
                    // LoginContent.
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        remembered = IndexedAction(15)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The remembered action is passed to LoginContent as a Function0<Unit>, with
                    // null in the third position.
                    LoginCommonViews.LoginContent(6, composer, null, action)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The preview gets 0 as its changed flags rather than a value derived from
                    // changed.
                    BetOfDayComponents.BetOfDayPreview(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Both arguments are cast, to Composer and to Int, then passed to an external function
            // whose result is returned unchanged.
            8 -> com.bellera.sdk.internal.e.a(p1 as Composer, p2 as Int)
            9 -> {
                val composer = p1 as Composer
                // Unlike the gated branches, this one never consults changed and calls the preview
                // on every invocation; only the type cast of p2 is checked.
                p2 as Int
                EligibilityNoticeViews.EligibilityNoticePreview(composer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The box paints the theme's secondary background colour with a RectangleShape
                    // behind its child.
                    val modifier = modifierCompanion.background(KdsTheme.colors(composer).backgrounds().secondary, RectangleShape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The measure policy places children at TopStart, the shared boxAlignment
                    // value.
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    // The value returned by startLayout is kept and later written to the node with
                    // SetCompositeKeyHash.
                    val hash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The composition locals and the materialized modifier are both taken from the
                    // composer before the node is started, so they reflect the composition
                    // position of this layout.
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // If composer.applier returns null, ComposerCalls.invalidApplier() is called
                    // first. After that the node is created or reused depending on composer.inserting.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // After startReusableNode, a new node is created only while the composer is
                    // inserting; on recomposition useNode takes the existing node instead. The
                    // updaterSet calls below need the node that this step makes current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node's properties are written in a fixed order: measure policy, resolved
                    // composition locals, composite key hash, the deactivated-node reconcile step,
                    // and finally the modifier.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -1563679806, "")
                    // The child is a chat input with empty text and fillMaxWidth, followed by
                    // fixed boolean and null arguments and packed flag constants.
                    BetChatInputViewKt.BetChatInputView(
                        "", false, false, modifierCompanion.fillMaxWidth(), null, true, false, null,
                        composer, 200118, 208
                    )
                    // This call receives the composer five times. Case 16, which opens two nested
                    // layout nodes, calls it twice at its end.
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This behaves like case 3: it either skips the group or does nothing, and emits
                // no content either way.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                // p1 is ignored. When isPaused is true, the same Ticker instance is returned
                // untouched. Otherwise value moves by one in the direction given by isCountingDown
                // and a copy is returned. For example, value 10 counting down gives a copy with 9,
                // counting up gives 11, and paused returns the original with 10.
                var ticker = p2 as LiveOverviewAdapterDelegateRefactoring.Ticker
                val paused = ticker.isPaused
                var value = ticker.value
                if (!paused) {
                    if (ticker.isCountingDown) {
                        value--
                    } else {
                        value++
                    }
                    // The data-class copy replaces only value, so isPaused, isCountingDown and
                    // every other field carry over to the returned ticker.
                    ticker = ticker.copy(value = value)
                }
                ticker
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same CASHOUT type is used both inside the message model and as a direct
                    // argument to CashoutBody.
                    val type = CashoutType.CASHOUT
                    // The message model takes the booster cashout string resource, a null second
                    // argument, the cashout type and 2.
                    val message = CashoutMessageModel(
                        R.string.bet_builder___booster_cashout_message,
                        null, type, 2
                    )
                    sourceInformationMarkerStart(composer, 1340510915, "")
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        // The first remembered action is stored under its own source marker. Each
                        // remembered value takes the next slot in call order, so the two remembers
                        // here must stay in the same order on every composition.
                        remembered = j1(23)
                        composer.updateRememberedValue(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The second remembered action uses a separate marker and slot. Swapping the
                    // two blocks would hand each call the other's cached lambda on recomposition.
                    sourceInformationMarkerStart(composer, 1340511939, ""); var rememberedSecond = composer.rememberedValue()
                    if (rememberedSecond == empty) {
                        rememberedSecond = androidx.activity.compose.o(28)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The body shows the fixed amount text "2.0$" and a false flag, and receives
                    // both remembered actions followed by null.
                    BodyViews.CashoutBody(
                        "2.0$", type, message, false, firstAction, secondAction, null,
                        composer, 224310, 64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike case 10, this layout is a column, and it uses the theme's primary
                    // background.
                    val modifier = modifierCompanion.background(KdsTheme.colors(composer).backgrounds().primary, RectangleShape)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Children stack from the top and align to Start, the shared
                    // horizontalAlignment value.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        horizontalAlignment, composer, 0
                    )
                    val hash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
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
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -186642658, "")
                    // The single child is BetsHeader with true, null and an offset-like float of
                    // 0.0f.
                    HeaderViews.BetsHeader(true, null, 0.0f, composer, 6)
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The close drawable is drawn with no description and no modifier, tinted with
                    // the theme's secondary neutral icon colour.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.close, composer, 0), null,
                        null, KdsTheme.colors(composer).icons().neutral.secondary, composer,
                        AppComposerCalls.PAINTER_STABLE or 0x30, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The single spacing value of 16.dp is used twice: as padding on all sides of
                    // the outer box, and as the gap between the column's children.
                    val companion = Modifier
                    val fillWidth = companion.fillMaxWidth()
                    val spacing = 16.dp
                    val padded = fillWidth.padding(spacing)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The outer box fills the width with 16.dp padding and holds a full-width
                    // column, which in turn stacks six SubTabFilterView previews.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val boxHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeModifiers.materializeModifier(composer, padded)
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
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxHash, setHash)
                    val reset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, reset)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, boxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -1735307300, "")
                    // The inner column runs the same node sequence as the box above. It reuses the
                    // constructor and setter references held in locals, so both nodes receive
                    // identical property writes.
                    val columnModifier = companion.fillMaxWidth()
                    val arrangement = Arrangement
                    // spacedBy(16.dp) inserts 16.dp between consecutive SubTabFilterView children,
                    // so six children get five gaps.
                    val spacedBy = Arrangement.spacedBy(spacing)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        spacedBy, horizontalAlignment,
                        composer, 6
                    )
                    val columnHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposeModifiers.materializeModifier(composer, columnModifier)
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
                    updaterSet(composer, columnHash, setHash); updaterReconcile(composer, reset)
                    updaterSet(composer, columnMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1560918477, "")
                    // All four models start from the same SubTabFilters.sampleModel. Each later
                    // variant is derived with copy, so the shared sample itself is never changed.
                    val sample = SubTabFilters.sampleModel
                    sourceInformationMarkerStart(composer, 1058030865, "")
                    // Each of the six filter views has its own remembered callback under a
                    // distinct marker. The callbacks are cached in call order, so the views must
                    // keep their order.
                    var rememberedFirst = composer.rememberedValue()
                    if (rememberedFirst == empty) {
                        rememberedFirst = androidx.compose.animation.core.f2(27)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstCallback = rememberedFirst as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The first view uses the unmodified sample with a height of
                    // Float.POSITIVE_INFINITY, and it is the only call whose sixth argument is
                    // true.
                    SubTabFilters.SubTabFilterView(
                        companion, sample, null, Float.POSITIVE_INFINITY,
                        false, true, firstCallback, composer, 1772598, 20
                    )
                    // The second view shows the same sample at height 100f, with the sixth
                    // argument set to false.
                    val height100 = 100f
                    sourceInformationMarkerStart(composer, 1058038033, "")
                    var rememberedSecond = composer.rememberedValue()
                    if (rememberedSecond == empty) {
                        rememberedSecond = g2(18)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondCallback = rememberedSecond as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    SubTabFilters.SubTabFilterView(
                        companion, sample, null, height100, false, false, secondCallback,
                        composer, 1575990, 52
                    )
                    // The renaming loop runs inside its own replace group because it makes
                    // composable calls for some sections.
                    composer.startReplaceGroup(1058045502)
                    val renamedSections = sample.filterSections.mapIndexed { index, section ->
                        val name: UiText
                        // Both branches open and close a replace group, but with different keys.
                        // This keeps the composable string lookup in the else branch in a group of
                        // its own, separate from the index-0 case, which opens an empty group.
                        if (index == 0) {
                            composer.startReplaceGroup(-1591264421)
                            composer.endReplaceGroup()
                            name = section.name
                        } else {
                            composer.startReplaceGroup(-1591263755)
                            // Every section after the first gets a literal built by passing its
                            // resolved name string and the text "bigsectioname" to
                            // TextJoin.concat. For sections A, B and C, A keeps its UiText
                            // unchanged while B and C are each resolved and joined with that text.
                            name = UiText.Literal(
                                TextJoin.concat(invokeComposable(composer, 0) { section.name.asString() }, "bigsectioname")
                            )
                            composer.endReplaceGroup()
                        }
                        // Only the name changes in each section copy, and mapIndexed keeps the
                        // sections in their original order.
                        section.copy(name = name)
                    }
                    composer.endReplaceGroup()
                    // firstModel is the sample with the renamed sections; it is shown in the third
                    // view at height 250f.
                    val firstModel = sample.copy(filterSections = renamedSections)
                    val height250 = 250f
                    sourceInformationMarkerStart(composer, 1058059153, "")
                    var rememberedThird = composer.rememberedValue()
                    if (rememberedThird == empty) {
                        rememberedThird = ScreenCallback(27)
                        composer.updateRememberedValue(rememberedThird)
                    }
                    val thirdCallback = rememberedThird as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    SubTabFilters.SubTabFilterView(
                        companion, firstModel, null, height250, false, false,
                        thirdCallback, composer, 1575942, 52
                    )
                    // The same rename transform is repeated with new group keys, because each loop
                    // sits at a different position in the composition.
                    val secondSample = SubTabFilters.sampleModel
                    composer.startReplaceGroup(1058066622)
                    val renamedSections1 = secondSample.filterSections.mapIndexed { index, section ->
                        val name: UiText
                        if (index == 0) {
                            composer.startReplaceGroup(761593820)
                            composer.endReplaceGroup()
                            name = section.name
                        } else {
                            composer.startReplaceGroup(761594486)
                            name = UiText.Literal(
                                TextJoin.concat(invokeComposable(composer, 0) { section.name.asString() }, "bigsectioname")
                            )
                            composer.endReplaceGroup()
                        }
                        section.copy(name = name)
                    }
                    composer.endReplaceGroup()
                    val secondModel = secondSample.copy(filterSections = renamedSections1)
                    sourceInformationMarkerStart(composer, 1058081617, "")
                    var rememberedFourth = composer.rememberedValue()
                    if (rememberedFourth == empty) {
                        rememberedFourth = CardCallback(29)
                        composer.updateRememberedValue(rememberedFourth)
                    }
                    val fourthCallback = rememberedFourth as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The fourth view shows the second renamed model at height 250f, but with a
                    // different pair of packed flag constants than the third view.
                    SubTabFilters.SubTabFilterView(
                        companion, secondModel, null, height250, false, false,
                        fourthCallback, composer, 1600518, 36
                    )
                    // A third copy of the rename transform feeds the fifth view, which is shown at
                    // height 300f.
                    val thirdSample = SubTabFilters.sampleModel
                    composer.startReplaceGroup(1058089086)
                    val renamedSections2 = thirdSample.filterSections.mapIndexed { index, section ->
                        val name: UiText
                        if (index == 0) {
                            composer.startReplaceGroup(-1180515235)
                            composer.endReplaceGroup()
                            name = section.name
                        } else {
                            composer.startReplaceGroup(-1180514569)
                            name = UiText.Literal(
                                TextJoin.concat(invokeComposable(composer, 0) { section.name.asString() }, "bigsectioname")
                            )
                            composer.endReplaceGroup()
                        }
                        section.copy(name = name)
                    }
                    composer.endReplaceGroup()
                    val thirdModel = thirdSample.copy(filterSections = renamedSections2)
                    val height300 = 300f
                    sourceInformationMarkerStart(composer, 1058102737, "")
                    var rememberedFifth = composer.rememberedValue()
                    if (rememberedFifth == empty) {
                        rememberedFifth = HelperCallback(7)
                        composer.updateRememberedValue(rememberedFifth)
                    }
                    val fifthCallback = rememberedFifth as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    SubTabFilters.SubTabFilterView(
                        companion, thirdModel, null, height300, false, false,
                        fifthCallback, composer, 1575942, 52
                    )
                    val fourthSample = SubTabFilters.sampleModel
                    // Here the names are plain literals, "M" for the first section and "P" for
                    // every other section. No composable call happens, so no replace groups are
                    // needed.
                    val shortNamedSections = fourthSample.filterSections.mapIndexed { index, section ->
                        section.copy(
                            name = if (index == 0) UiText.Literal("M") else UiText.Literal("P")
                        )
                    }
                    val fourthModel = fourthSample.copy(filterSections = shortNamedSections)
                    sourceInformationMarkerStart(composer, 1058123057, "")
                    var rememberedSixth = composer.rememberedValue()
                    if (rememberedSixth == empty) {
                        rememberedSixth = ComponentCallback(2)
                        composer.updateRememberedValue(rememberedSixth)
                    }
                    val sixthCallback = rememberedSixth as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The sixth view shows the short-named model at height 300f.
                    SubTabFilters.SubTabFilterView(
                        companion, fourthModel, null, height300, false, false,
                        sixthCallback, composer, 1575942, 52
                    )
                    // This is called twice, once after each of the two nested layout nodes opened
                    // in this branch, the inner column and the outer box.
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                p2 as Int
                // Like cases 4 and 9 this branch is ungated, but it passes updateChangedFlags(7)
                // instead of updateChangedFlags(1).
                TableMarketViews.TableMarketPreview(composer, updateChangedFlags(7))
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                p2 as Int
                val config: TabsConfig = SportsSegmentedTabsView.config
                // The two theme spacing reads are wrapped in a replace group, which is closed
                // before the padding value is returned.
                composer.startReplaceGroup(1555853836)
                val horizontal = KdsTheme.spacing(composer).medium
                val vertical = KdsTheme.spacing(composer).medium
                // Both horizontal and vertical padding come from the theme's medium spacing, so
                // all four sides are equal. Unlike most branches, this one returns the
                // PaddingValuesImpl instead of Unit.
                val padding = k2(horizontal, vertical, horizontal, vertical)
                composer.endReplaceGroup()
                padding
            }

            20 -> {
                // p1 is the value found so far and p2 is the next context element. A non-null p1
                // is returned as-is. Otherwise the element is returned if it is an e2, and null if
                // it is not. Across repeated calls, the first matching element is kept and later
                // ones are ignored.
                val found = p1 as e2?
                val element = p2 as CoroutineContext.Element?
                found ?: if (element is e2) element else null
            }

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // CommonContent gets 6 as its flags and a fillMaxSize modifier.
                    CommonViews.CommonContent(6, composer, Modifier.fillMaxSize())
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The header's action is remembered once and reused. The header shows the
                    // title "Title" with two false flags and null for the fourth argument.
                    sourceInformationMarkerStart(composer, -323642448, "")
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        remembered = androidx.compose.material3.p2(26)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    AvatarEditorViews.AvatarEditorHeader("Title", false, false, null, action, composer, 24582, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                p2 as Int
                // This branch is ungated, so the preview runs on every call with
                // updateChangedFlags(1).
                FollowRequestsViews.FollowRequestsPreview(composer, updateChangedFlags(1))
                Unit
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike case 15, this icon has a content description from a string resource
                    // and a fixed size of iconSize, and it uses the primary neutral icon tint.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.ic_social_close, composer, 0),
                        ComposerCalls.stringResource(
                            composer,
                            R.string.social___nav_menu_close_cd
                        ),
                        modifierCompanion.size(KdsTheme.sizes(composer).iconSize),
                        KdsTheme.colors(composer).icons().neutral.primary,
                        composer, AppComposerCalls.PAINTER_STABLE, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The player is shown with no first argument, in the Idle state, with both
                    // flags false and an empty StreamInfo.
                    StreamPlayerViews.StreamPlayerView(
                        null, StreamModels.State.Idle, false,
                        false,
                        StreamInfo(), composer, 3504, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                // Only the type of p2 is checked. Nothing is emitted and p1 is never read.
                p2 as Int
                Unit
            }

            else -> {
                // This branch handles every caseIndex not matched above.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The settings composition local is consumed here and again at the tint line.
                    // The first read's field result is discarded, and only the second supplies a
                    // value.
                    val settingsLocal: e3 = ag.obraria.virtualstadium.braleria.settings.i.a
                    (composer.consume(settingsLocal) as ag.obraria.virtualstadium.braleria.settings.h).c.a
                    // An empty replace group is opened and immediately closed, so it emits
                    // nothing.
                    composer.startReplaceGroup(-539151134)
                    composer.endReplaceGroup()
                    val arrowIcon = androidx.compose.material.icons.Icons.Outlined.ArrowDownward
                    val modifier = modifierCompanion.size(24.dp)
                    // The image's tint colour comes from the settings value read through the
                    // composition local.
                    val tint = (composer.consume(settingsLocal) as ag.obraria.virtualstadium.braleria.settings.h).a.p0
                    // The ArrowDownward outlined icon is drawn at 24.dp with no content
                    // description, tinted through ColorFilter.tint, inside invokeComposable with
                    // 432 as its flags.
                    invokeComposable(composer, 432) { Image(arrowIcon, contentDescription = null, modifier = modifier, colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(tint)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
