/*
 * Packs many unrelated composable bodies and two plain callbacks into one two-argument function
 * object, with the branch picked by the integer stored at construction. Most branches take a
 * Composer and changed flags and use shouldExecute to choose between drawing and skipToGroupEnd.
 * When they draw, they call a screen, preview, icon, text or dialog with fixed sample data.
 * Callbacks handed to those calls are kept in composition slots: each is read with
 * rememberedValue, created only when the slot still holds Composer.Empty, and then written back,
 * so recompositions reuse the same instance. Branch 2 instead returns an animation
 * ContentTransform, branch 15 returns null and branch 17 returns an event's id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy.grid

import arch.compose.invokeComposable
import common.composables.tabs.TabsRow

import androidx.compose.material.icons.filled.Done


import arch.compose.AppComposerCalls
import androidx.compose.animation.fadeIn
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.IntStateFactory
import android.content.Context
import androidx.compose.material3.e3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeConfig
import com.selrinix.sportsbook.event.EventSkeletons
import com.selrinix.sportsbook.event.GoalIndicator
import com.selrinix.ui.tabs.OfferTabsKt
import com.selrinix.ui.tabs.model.OfferTab
import com.selrinix.ui.tabs.model.OfferTabsUiModel
import com.selrinix.ui.utils.UiText
import common.composables.sessionlimits.SessionLimitsScreenKt
import common.composables.tabs.TabUiModel
import common.composables.tabs.TabsRowUiModel
import ralmeTec.ui.composables.filteredTabsList.OfferTabsListComposables
import gr.valdelor.sportsbook.foryou.ui.calendar.ComposableSingletons2
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateActions
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventLoadingKt
import master.details.ui.questions.components.QuestionActions
import social.core.domain.models.posts.PostActions
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt
import social.onboarding.presentation.privacySelection.PrivacySelectionComposables
import social.profile.navigation.NavigationActions
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.common.dialog.AppDialogKt
import social.ui.components.common.dialog.DialogAction
import social.ui.helpers.ContentLayoutKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls

// Several composable and callback bodies, selected by the index in [a].
class r0 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke on every call; it is set once in a constructor and never
     * reassigned, so a given instance always runs the same body.
     */
    @JvmField
    val a: Int

    constructor(kind: Int) {
        a = kind
    }

    /**
     * The first argument is ignored and only kind is stored, so r0(5, 3) behaves exactly like
     * r0(3).
     */
    constructor(ignored: Int, kind: Int) {
        a = kind
    }

    /**
     * Each branch casts p1 and p2 to the types it expects before using them, so other types, or
     * null where an Int is expected, fail with an exception even in branches that then ignore the
     * value. Indexes that match no branch, such as 0, 1 and 19 to 22, fall through to the dialog
     * body in else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = Modifier
        // Sentinel that rememberedValue returns for a slot that has not been written yet; every
        // remember block below compares against it by identity.
        val emptyMarker = Composer.Empty
        return when (a) {
            // Returns a transition instead of drawing. Incoming content fades in on a spring with
            // damping ratio 1.0, which settles without overshoot, while outgoing content scales
            // down toward 0.7 of its size. The Int argument is cast but not used.
            2 -> {
                p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                p2 as Int
                val enter = fadeIn(spring(dampingRatio = 1.0f, stiffness = 1600.0f))
                val exit = androidx.compose.animation.scaleOut(targetScale = 0.7f)
                androidx.compose.animation.ContentTransform(enter, exit)
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0 and 1 of changed feed G. For example, changed = 2 passes false as the
                // second argument, while 0, 1 and 3 pass true. When G returns false, only
                // composer.skipToGroupEnd() runs and nothing is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The coin icon gets a null content description, is tinted with the loyalty
                    // brand color and is sized by the theme's medium icon size.
                    val painter = ComposerCalls.painterResource(R.drawable.ic_loyalty_coin, composer, 0)
                    val tint = KdsTheme.colors(composer).brand().loyalty.color
                    ComposerCalls.icon(
                        painter,
                        null,
                        modifierCompanion.size(KdsTheme.sizes(composer).iconMedium),
                        tint,
                        composer,
                        AppComposerCalls.PAINTER_STABLE or 0x30,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label uses the small body style with only font size and line height
                    // replaced, built from 9 and 12. Its color comes from the brand onBrand token.
                    val text = ComposerCalls.stringResource(composer, R.string.casino___category_label_new_caps)
                    val style = KdsTheme.typography(composer).body.small.copy(fontSize = androidx.camera.core.x0.l(9), lineHeight = androidx.camera.core.x0.l(12))
                    ComposerCalls.text(
                        text, null, KdsTheme.colors(composer).brand().onBrand, null, 0L, null, null, null, 0L, null,
                        null, 0L, 1, false, 1, 0, null, style, composer, 0, 24960, 110586
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Two fixed sample tabs. The tab list and the selection callback are the only
                    // data passed; the other arguments are colors, radius and typography read from
                    // KdsTheme on each composition.
                    val tabs = listOf(
                        OfferTab(UiText.DynamicText("First Tab")),
                        OfferTab(UiText.DynamicText("Second Tab"))
                    )
                    val model = OfferTabsUiModel(2, 0, tabs)
                    val modifier = modifierCompanion.fillMaxWidth().background(KdsTheme.colors(composer).surface.tabs.container.color, RectangleShape).padding(KdsTheme.spacing(composer).medium)
                    val indicatorColor = KdsTheme.colors(composer).stroke().tabs.indicator.secondary
                    val containerColor = KdsTheme.colors(composer).surface.tabs.container.color
                    val selectedTextColor = KdsTheme.colors(composer).getText().tabs.primary
                    val unselectedTextColor = KdsTheme.colors(composer).getText().tabs.secondary
                    val shape = RoundedCornerShape(KdsTheme.radii(composer).large)
                    val textStyle = KdsTheme.typography(composer).body.medium
                    sourceInformationMarkerStart(composer, -777014387, "")
                    // The selection callback is built once and stored in this slot; later
                    // compositions get the stored object back, so OfferTabs receives the same
                    // instance each time.
                    var onTabSelected = composer.rememberedValue()
                    if (onTabSelected === emptyMarker) {
                        onTabSelected = androidx.compose.runtime.saveable.n(11, 0.toByte())
                        composer.updateRememberedValue(onTabSelected)
                    }
                    val onTabSelectedFunction = onTabSelected as Function2<*, *, *>
                    sourceInformationMarkerEnd(composer)
                    OfferTabsKt.OfferTabs(
                        model, onTabSelectedFunction, shape, textStyle, indicatorColor, modifier, containerColor,
                        selectedTextColor, unselectedTextColor, null, composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Hands the whole body, including any skip decision, to another function with the same
            // Composer and flags, and returns whatever it returns.
            6 -> com.bellera.sdk.internal.f.c(p1 as Composer, p2 as Int)

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is cast but not passed on. The preview always gets flags from
                // updateChangedFlags(1), and this branch has no shouldExecute check of its own.
                SessionLimitsScreenKt.SessionLimitsScreenPreview(composer, updateChangedFlags(1))
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1861572221, "")
                    // The selected-tab state is read from this slot on every composition. On the
                    // first one the slot is empty, so the state comes from IntStateFactory.create
                    // with 0.
                    val remembered = composer.rememberedValue()
                    val selectedTab = (if (remembered === emptyMarker) IntStateFactory.create(composer, 0)
                    else remembered) as j1
                    sourceInformationMarkerEnd(composer)
                    val modifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The block below emits a layout node inline. Its measure policy is a cached
                    // box policy aligned to CenterStart, and the node is either created on
                    // insertion or reused otherwise.
                    val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // No node can be emitted without an applier, so the branch reports through
                    // invalidApplier and then throws.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During insertion a fresh node is made from ComposeUiNode.Constructor; on
                    // recomposition useNode moves to the existing node. The updaterSet calls that
                    // follow write to whichever node is current, so they must come after this
                    // step.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and the composite key hash are written
                    // first; the modifier is written last, after the reconcile step.
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1892686162, "")
                    // Three sample tabs; only the first carries an icon, and each has its own
                    // number as the third argument. The row model is rebuilt from selectedTab.v()
                    // on every composition.
                    val tabs = listOf(
                        TabUiModel(UiText.DynamicText("Upcoming"), R.drawable.ic_loyalty_entry, 4),
                        TabUiModel(UiText.DynamicText("Live"), null, 2),
                        TabUiModel(UiText.DynamicText("Results"), null, 6)
                    )
                    val rowModel = TabsRowUiModel(tabs, selectedTab.v())
                    val paddedModifier = modifierCompanion.padding(horizontal = KdsTheme.spacing(composer).extraLarge, vertical = KdsTheme.spacing(composer).large)
                    sourceInformationMarkerStart(composer, 892359967, "")
                    var onTabClick = composer.rememberedValue()
                    // The click callback is built from selectedTab once and kept in this slot, so
                    // the object passed to TabsRow keeps its identity across recompositions.
                    if (onTabClick === emptyMarker) {
                        onTabClick = androidx.compose.foundation.text.contextmenu.internal.e0(selectedTab, 13)
                        composer.updateRememberedValue(onTabClick)
                    }
                    val onTabClickFunction = onTabClick as Function2<*, *, *>
                    sourceInformationMarkerEnd(composer)
                    // TabsRow gets the padded modifier and a color built from the raw value 0UL.
                    invokeComposable(composer, 384) { TabsRow(data = rowModel, modifier = paddedModifier, onTabClick = onTabClickFunction, color = androidx.compose.ui.graphics.Color(0UL)) }
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This branch draws nothing. The only call is composer.skipToGroupEnd(), made when G returns
                // false.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                // As in branch 7, the preview is called with no skip check and with flags from
                // updateChangedFlags(1); p2 is ignored.
                OfferTabsListComposables.FilteredTabsListPreview(composer, updateChangedFlags(1))
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the shared themeContent lambda in KdsTheme with variant 0 and both
                    // boolean options set to false.
                    KdsTheme.theme(
                        ThemeConfig.Variant(0), false, false, null,
                        ComposableSingletons2.themeContent as Function2<*, *, *>, composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws a single event skeleton, indented by the theme's large horizontal
                    // spacing.
                    EventSkeletons.EventSkeleton(
                        modifierCompanion.padding(horizontal = KdsTheme.spacing(composer).large), 0,
                        null, null, composer, 0, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    GoalIndicator.Indicator(0, 3, composer, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = androidx.compose.material.icons.Icons.Filled.Done
                    // The Done icon carries the text "Done icon" as its content description,
                    // unlike the coin icon in branch 3, which passes null.
                    ComposerCalls.icon(icon, "Done icon", modifierCompanion.size(e3.b), 0L, composer, 48, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // Checks the types of both arguments, then ignores them and returns null.
                p1 as Context
                p2 as PitchData
                null
            }

            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Behaves like branch 9: nothing is drawn, and only the skip call can run.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                // The Int argument is ignored and the event's eventId is returned, so calls with
                // (4, event) and (7, event) give the same id.
                p1 as Int
                val event = p2 as TopEventUiModel
                event.eventId
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ThemedEventLoadingKt.ThemedEventLoading(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows points details for the sportsbooks leaderboard with two callbacks,
                    // each created once per slot: PostActions(1) first, then
                    // ProgressStateActions(10). Their order must stay fixed, because each
                    // rememberedValue read takes the next slot in sequence.
                    val type = LeaderboardType.SPORTSBOOKS
                    sourceInformationMarkerStart(composer, -1077384535, "")
                    var firstCallback = composer.rememberedValue()
                    if (firstCallback === emptyMarker) {
                        firstCallback = PostActions(1)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val firstCallbackFunction = firstCallback as Function0<*>
                    // switchMarkerAndRead stands in for the N() lookup used for the first
                    // callback; its result is tested against the same marker.
                    var secondCallback = BranoLio.ui.models.ModelUtils2.switchMarkerAndRead(-1077383703, composer, composer, "")
                    if (secondCallback === emptyMarker) {
                        secondCallback = ProgressStateActions(10)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val secondCallbackFunction = secondCallback as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    PointsDetailsScreenKt.PointsDetailsScreen(
                        type, firstCallbackFunction, secondCallbackFunction, null, composer, 438, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The privacy selection content lambda becomes ContentLayout's body; this
                    // branch keeps no state of its own.
                    ContentLayoutKt.ContentLayout(
                        PrivacySelectionComposables.content as Function3<*, *, *, *>,
                        composer,
                        6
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
                    sourceInformationMarkerStart(composer, -354948127, "")
                    // The navigation callback is kept in one slot, so PersonalizeView receives the
                    // same instance on every recomposition.
                    var callback = composer.rememberedValue()
                    if (callback === emptyMarker) {
                        callback = NavigationActions(2)
                        composer.updateRememberedValue(callback)
                    }
                    val callbackFunction = callback as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    PersonalizeViewKt.PersonalizeView(callbackFunction, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds a sample warning dialog with a fixed title, body and two action
                    // labels. QuestionActions(9) and NavigationActions(3) sit in consecutive slots
                    // and are passed as the two callbacks. Reordering their creation would give
                    // each parameter the other slot's stored object on recomposition.
                    val dialogAction = DialogAction.WarningAction.INSTANCE
                    sourceInformationMarkerStart(composer, 1959018467, "")
                    var firstCallback = composer.rememberedValue()
                    if (firstCallback === emptyMarker) {
                        firstCallback = QuestionActions(9)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val firstCallbackFunction = firstCallback as Function0<*>
                    var secondCallback = BranoLio.ui.models.ModelUtils2.switchMarkerAndRead(1959019587, composer, composer, "")
                    if (secondCallback === emptyMarker) {
                        secondCallback = NavigationActions(3)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val secondCallbackFunction = secondCallback as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    AppDialogKt.AppDialog(
                        dialogAction, "title",
                        "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made.",
                        null, "Action 1", firstCallbackFunction, secondCallbackFunction, null, null, "Action 2", false,
                        composer, 807100854, 0, 1416
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
