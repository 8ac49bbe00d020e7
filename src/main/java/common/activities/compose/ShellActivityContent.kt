/*
 * Draws the shell's root screen inside one full-size layout node, using a Box measure policy
 * aligned to the top start. Each composition remembers a SnackbarHostState and starts an effect
 * built from the activity and that host state. It then assembles an entry provider from the
 * activity's entry installers and passes it to f.c, together with the navigator's back stack and a
 * cached navigateUp. The snackbar host at the bottom centre and the customer messages screen
 * follow as later children of the same node, so they draw over the earlier content. Remembered
 * values are matched by the order of the rememberedValue calls, so those calls must keep their
 * order.
 */
package common.activities.compose

import BranoLio.ui.endLayoutGroups
import BranoLio.ui.models.nextRememberedValue
import BranoLio.ui.startLayoutGroup
import androidx.compose.animation.core.f2
import androidx.compose.animation.core.z0
import androidx.compose.foundation.layout.a2
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.material3.c7
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectableValueKt
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.p
import androidx.navigation3.ui.f
import com.raltefen.kds.kdsColors
import notificationCenter.features.customerMessages.presentation.CustomerMessagesScreen
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Root content of [ShellActivity]: navigation display, snackbar host and customer messages.
 */
class ShellActivityContent(@JvmField val activity: ShellActivity) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = p2 as Int
        // When shouldExecute refuses, the whole tree is skipped through skipToGroupEnd: flags 2
        // gives false for the first argument, while flags 0 or 3 gives true.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            sourceInformationMarkerStart(composer, -2143098033, "")
            var rememberedHostState = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with no stored value, so the host state is created only
            // on the first composition. Later compositions return the same instance, and the
            // snackbar host and the effect keep sharing it.
            if (rememberedHostState === empty) {
                rememberedHostState = SnackbarHostState()
                composer.updateRememberedValue(rememberedHostState)
            }
            val snackbarHostState = rememberedHostState as SnackbarHostState
            sourceInformationMarkerEnd(composer)
            val backgroundColor = kdsColors(composer).background().primary
            val shape = RectangleShape
            val baseModifier = Modifier
            // The background colour comes from kdsColors and is painted with a rectangle shape,
            // and fillMaxSize is chained after it.
            val modifier = a2.f(baseModifier.background(backgroundColor, shape), InspectableValueKt.a, a2.a).then(Modifier.fillMaxSize())
            sourceInformationMarkerStart(composer, 1042775818, "")
            val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = startLayoutGroup(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A composer without an applier cannot build nodes, so this throws before any node is
            // started.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On the first insertion a new node is created; on later compositions the existing
            // node is reused and only its properties are set again below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, -2076267879, "")
            sourceInformationMarkerStart(composer, 1318496098, "")
            val activity = this.activity
            // The effect is rebuilt when the activity instance differs from the one seen last
            // time, or when no effect is stored yet.
            val activityChanged = composer.changedInstance(activity)
            var rememberedEffect = composer.rememberedValue()
            if (activityChanged || rememberedEffect === empty) {
                rememberedEffect = `ShellActivity$onCreate$1$1$1$1$1`(activity, snackbarHostState, null)
                composer.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            sourceInformationMarkerEnd(composer)
            // The effect was built with the same snackbarHostState that the SnackbarHost below
            // receives.
            ComposerCalls.launchedEffect(composer, snackbarHostState, effect)
            // The back stack and the navigator are read fresh on each composition; only the onBack
            // reference is cached.
            val backStack = activity.navigator.entries
            val decorators = listOf(p.a(composer), androidx.lifecycle.viewmodel.navigation3.e.a(composer))
            val navigator = activity.navigator
            sourceInformationMarkerStart(composer, 1318523866, "")
            val navigatorChanged = composer.changedInstance(navigator)
            var rememberedBack = composer.rememberedValue()
            // Caches the navigateUp reference per navigator so onBack stays the same object between
            // recompositions.
            if (navigatorChanged || rememberedBack === empty) {
                rememberedBack = navigator::navigateUp
                composer.updateRememberedValue(rememberedBack)
            }
            sourceInformationMarkerEnd(composer)
            // Every installer adds to one builder that starts from
            // ShellActivity.FallbackEntryProvider. Installers run in list order, and an empty list
            // leaves the builder as constructed.
            val entryBuilder = EntryProviderScope(ShellActivity.FallbackEntryProvider)
            for (installer in activity.entryInstallers) {
                installer.invoke(entryBuilder)
            }
            val entryProvider = z0(entryBuilder, 6)
            val onBack = rememberedBack as Function0<Unit>
            sourceInformationMarkerStart(composer, 1318531035, "")
            var rememberedFirst = composer.rememberedValue()
            // These three callbacks are remembered without keys, so each is created once and kept
            // for as long as this composition keeps its slots.
            if (rememberedFirst === empty) {
                rememberedFirst = ag.obraria.virtualstadium.braleria.settings.b_2(14)
                composer.updateRememberedValue(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function1<Any?, Any?>
            var rememberedSecond = nextRememberedValue(1318533084, composer, composer, "")
            if (rememberedSecond === empty) {
                rememberedSecond = f2(18)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function1<Any?, Any?>
            var rememberedThird = nextRememberedValue(1318535484, composer, composer, "")
            if (rememberedThird === empty) {
                rememberedThird = c7(8)
                composer.updateRememberedValue(rememberedThird)
            }
            val thirdCallback = rememberedThird as Function2<Any?, Any?, Any?>
            sourceInformationMarkerEnd(composer)
            // Receives the back stack, the cached onBack, the two decorators, the three remembered
            // callbacks and the entry provider; the trailing ints are passed as given.
            f.c(backStack, null, null, onBack, decorators, null, null, firstCallback, secondCallback, thirdCallback,
                entryProvider, composer, 805306368, 54, 486)
            val alignment = Alignment.BottomCenter
            // The snackbar host is aligned to the bottom centre of the full-size layout and
            // composed after the navigation content, so it sits above it.
            invokeComposable(composer, 390) { SnackbarHost(snackbarHostState, androidx.compose.foundation.layout.p.a.a(alignment, baseModifier), ShellComposableSingletons.snackbar as @Composable (SnackbarData) -> Unit) }
            val customerMessagesDelegate = activity.customerMessagesDelegate
            // The customer messages screen is the last child, so it draws over both the navigation
            // content and the snackbar host.
            invokeComposable(composer, 0) { CustomerMessagesScreen(customerMessagesDelegate) }
            endLayoutGroups(composer, composer, composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
