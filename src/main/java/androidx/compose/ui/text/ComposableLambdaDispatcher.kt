/*
 * Bundles many unrelated two-argument callbacks into one Function2, whose caseIndex, fixed at
 * construction, selects the body that invoke runs. Most cases treat the arguments as a Composer
 * and an Int of changed flags. They either emit one piece of UI or skip the group when the
 * composer reports nothing to redo. The other cases act on a cancellation signal, a dependency
 * scope, packed sizes, a date formatter, strings or user-state events, and most of these return a
 * delegated result. Composable cases rely on groups, markers and nodes being opened and closed in
 * matched pairs within the same call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import ag.obraria.virtualstadium.datasdk.services.MoreInfoClickHandler

import android.os.CancellationSignal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import gr.valdelor.sportsbook.detailedinfo.composables.LeagueEventsEmptyView
import gr.valdelor.sportsbook.enums.StartDateType
import gr.valdelor.sportsbook.foryou.ui.calendar.ComposableSingletons
import gr.valdelor.sportsbook.fragments.CardContentKt
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegViews
import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier
import gr.valdelor.sportsbook.sealedClasses.SealedItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts
import gr.valdelor.sportsbook.viewModels.ReducerLambda

import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService

import master.details.ui.questions.components.ActionSupplier

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import social.profileSettings.presentation.actions.editAvatar.EditAvatarAction
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.common.user.skeleton.WaveCreatorTabWindowViewKt
import social.ui.components.common.video.AdvancedPlayerControlsKt

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.bellera.sdk.internal.FaceInstructionsComposables
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ModelUtils2
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Shared two-argument lambda; [caseIndex] selects which body runs.
 */
class ComposableLambdaDispatcher(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Discards its first argument and keeps only caseIndex.
     */
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // rememberedValue returns Composer.Empty when no value has been stored yet, and the
        // remember blocks below compare against it by identity.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            0 -> {
                val scope = obj as androidx.compose.runtime.saveable.q
                // Returns field a of the second argument; the first argument is only cast.
                return (obj2 as g1).a
            }
            1 -> {
                val signal = obj as CancellationSignal?
                val function = obj2 as Function0<*>
                // Runs the callback only when the request was not cancelled
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    function.invoke()
                }
                // Returns Unit whether or not the callback ran.
                return Unit
            }
            2 -> {
                // Fetches a json instance from the scope through scope.a, wraps it in a
                // MoreInfoClickHandler with 11 and passes that to io.ktor.client.a_2.a. The
                // parameters holder is only cast.
                val scope = obj as Scope
                val parameters = obj2 as ParametersHolder
                val json = scope.a(null, kotlinx.serialization.json.a_2::class, null) as kotlinx.serialization.json.a_2
                return io.ktor.client.a_2.a(MoreInfoClickHandler(json, 11))
            }
            // Passes the composer and the Int flags unchanged to
            // FaceInstructionsComposables.closeContent and returns its result.
            3 -> return FaceInstructionsComposables.closeContent(obj as Composer, (obj2 as Int))
            4 -> {
                val composer = obj as Composer
                // For example, flags 2 give (2 and 3) == 2, so the first shouldExecute argument is
                // false and the group may be skipped. Flags 3 give 3, which makes the body run.
                val intValue = obj2 as Int
                // Bit 0 of the second argument is passed on, and a low-two-bit value of 2 lets the
                // composer skip; when skipping, composer.skipToGroupEnd() runs instead of emitting content.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Draws the close icon with no content description, 2.dp padding and the
                    // theme's primary icon color.
                    val painter = ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_media_close, composer, 0)
                    val color = KdsTheme.colors(composer).icon().primary.value
                    ComposerCalls.icon(painter, null, modifierCompanion.padding(2.dp), color, composer, Painter.`$stable` or 0x1b0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val modifier = modifierCompanion.size(24.dp)
                    // Draws a 24.dp vector icon described as "Thumb Down".
                    ComposerCalls.icon(ComposerCalls.vectorResource(com.betano.sportsbook.R.drawable.ic_betcopilot_thumb_down, composer, 6), "Thumb Down", modifier, 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val initialSize = obj as androidx.compose.ui.unit.IntSize
                // Compares the lower 32 bits of both packed values
                return if (((obj2 as androidx.compose.ui.unit.IntSize).a and 0xffffffffL).toInt() >= (initialSize.a and 0xffffffffL).toInt())
                    // The masked values are converted with toInt, so the comparison is signed: a
                    // low word of 0x80000000 becomes Int.MIN_VALUE and sorts below every other
                    // value. Example: an initial low word of 100 and a target of 150 return h.c(),
                    // while a target of 50 returns b1 built with 200.
                    androidx.compose.animation.core.h.c() else androidx.compose.animation.core.b1<Any?>(200)
            }
            7 -> {
                val composer = obj as Composer
                // Ignores the second argument and always renders the empty view with flags from
                // updateChangedFlags(1).
                LeagueEventsEmptyView.EmptyView(composer, updateChangedFlags(1))
                return Unit
            }
            // Passes the formatter and a possibly null Long straight to
            // StartDateType.formatStartDate and returns its result.
            8 -> return StartDateType.formatStartDate(obj as RelativeDateFormatter, obj2 as Long?)
            9 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Wraps ComposableSingletons.contentLambda in a KdsTheme.Container using
                    // DesignPalette(0), with false, false and null for the other leading
                    // arguments.
                    KdsTheme.Container(ColorPalette.DesignPalette(0), false, false, null,
                            ComposableSingletons.contentLambda as Function2<Composer, Int, Unit>, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The layout node sequence below must stay balanced: each marker start needs
                    // its end, and the node start must be closed by composer.endNode() before the outer
                    // markers end.
                    val fillModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top,
                            Alignment.Start, composer, 0)
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the current composer before the node
                    // starts, and the local map read above is written to the node below.
                    val modifier = ComposeModifiers.materializeModifier(composer, fillModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        // Reports the missing applier
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created through
                    // ComposeUiNode.Constructor, and on recomposition the existing node is reused.
                    // The updaterSet calls then write the measure policy, locals, key hash and
                    // modifier to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1282136195, "")
                    // CardContent is emitted as the only child of this column node, which fills
                    // the available size and stacks from top-start.
                    CardContentKt.CardContent(composer, 0)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val first = obj as String
                val second = obj2 as String
                return Unit
            }
            12 -> {
                val composer = obj as Composer
                // Ignores the second argument and runs LegViews.Content inside invokeComposable
                // with flags from updateChangedFlags(1).
                invokeComposable(composer, updateChangedFlags(1)) { LegViews.Content() }
                return Unit
            }
            13 -> {
                val item = obj as SealedItem.Entry
                val function = obj2 as Function1<*, *>
                return Unit
            }
            14 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                // This case emits no content; its only effect is skipping the group when
                // shouldExecute returns false.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                // Same body as case 14.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = obj as Composer
                val tabsConstraint = SportsSegmentedTabsView.detailedInfoTabsConstraint
                // The replace group must end with composer.endReplaceGroup() before returning, or group nesting
                // is left unbalanced.
                composer.startReplaceGroup(-1089929070)
                val style = KdsTheme.typography(composer).body.small
                composer.endReplaceGroup()
                // Returns the theme's small body text style; the second argument is not used.
                return style
            }
            17 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Renders the single-scores shimmer placeholder with flags 0.
                    ShimmerLayouts.ShimmerSingleScoresComponent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Passes the NotSet state and the connect-user event to UserStateService.f and returns
            // its result.
            21 -> return UserStateService.f(obj as UserState.NotSet, obj2 as UserStateService.UserStateEvent.ConnectUser)
            24 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Shows the privacy bottom-bar string in the theme's light secondary text
                    // color and medium body style.
                    val text = ComposerCalls.stringResource(composer,
                            com.betano.sportsbook.R.string.social___onboarding_privacy_bottom_bar_text)
                    val style = KdsTheme.typography(composer).body.medium
                    ComposerCalls.text(text, null, KdsTheme.colors(composer).text.secondary.light, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val action = EditAvatarAction.CreateAvatar
                    sourceInformationMarkerStart(composer, 1969308641, "")
                    // On first composition the slot holds Composer.Empty, so the callback is
                    // created once and stored. Later recompositions reuse that same instance
                    // instead of allocating a new one.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = LeaderboardLambdaProvider(9)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    // ModelUtils2.switchMarkerAndRead takes the next marker key and returns the
                    // next remembered slot, which is checked against Composer.Empty in the same
                    // way.
                    var remembered2 = ModelUtils2.switchMarkerAndRead(1969309057, composer, composer, "")
                    if (remembered2 === empty) {
                        remembered2 = DefaultValueProvider(14)
                        composer.updateRememberedValue(remembered2)
                    }
                    val function1 = remembered2 as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The avatar action is fixed to CreateAvatar and is passed with the two
                    // remembered callbacks and flags 438.
                    PersonalizeViewKt.PersonalizeView(action, function, function1, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Four remembered callbacks are read one after another. Remembered slots are
                    // matched by position, so these reads must keep the same order and count on
                    // every recomposition.
                    sourceInformationMarkerStart(composer, -770928050, "")
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = DefaultValueSupplier(13)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    var remembered2 = ModelUtils2.switchMarkerAndRead(-770926930, composer, composer, "")
                    if (remembered2 === empty) {
                        remembered2 = ActionSupplier(10)
                        composer.updateRememberedValue(remembered2)
                    }
                    val function1 = remembered2 as Function0<Unit>
                    var remembered3 = ModelUtils2.switchMarkerAndRead(-770926002, composer, composer, "")
                    if (remembered3 === empty) {
                        remembered3 = ReducerLambda(13)
                        composer.updateRememberedValue(remembered3)
                    }
                    val function2 = remembered3 as Function1<Any?, Unit>
                    var remembered4 = ModelUtils2.switchMarkerAndRead(-770924690, composer, composer, "")
                    if (remembered4 === empty) {
                        remembered4 = LeaderboardLambdaProvider(11)
                        composer.updateRememberedValue(remembered4)
                    }
                    val function3 = remembered4 as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The leading Boolean arguments are true, and the four remembered callbacks
                    // fill the function parameters in the order they were read.
                    AdvancedPlayerControlsKt.AdvancedPlayerControls(true, true, true, 95500L, 360000L, true, null, function, function1,
                            function2, function3, null, composer, 918777270, 6, 2112)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every index without its own branch, including 18, 19, 20, 22, 23 and any
                // value above 26. It draws a full-width, content-height user skeleton.
                val composer = obj as Composer
                val intValue = obj2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    WaveCreatorTabWindowViewKt.UserSkeleton(modifierCompanion.fillMaxWidth().wrapContentHeight(), 0, 6, composer, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
