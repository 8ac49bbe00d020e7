package common.activities.compose

import BranoLio.ui.endLayoutGroups
import BranoLio.ui.models.nextRememberedValue
import BranoLio.ui.startLayoutGroup
import androidx.compose.animation.core.f2
import androidx.compose.animation.core.z0
import androidx.compose.foundation.g
import androidx.compose.foundation.layout.a2
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.y2
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.c7
import androidx.compose.material3.n9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.e0
import androidx.compose.runtime.i3
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h1
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectableValueKt
import androidx.navigation3.runtime.j
import androidx.navigation3.runtime.p
import androidx.navigation3.ui.f
import com.raltefen.kds.kdsColors
import notificationCenter.features.customerMessages.presentation.CustomerMessagesScreen

/**
 * Root content of [ShellActivity]: navigation display, snackbar host and customer messages.
 */
class ShellActivityContent(@JvmField val activity: ShellActivity) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = p2 as Int
        // The whole body is skipped when the flags show no change and the composer allows
        // skipping.
        if (composer.G(flags and 1, (flags and 3) != 2)) {
            ComposerKt.sourceInformationMarkerStart(composer, -2143098033, "")
            var rememberedHostState = composer.N()
            val empty = Composer.a_2.a
            // The snackbar host state is built once and kept in the composition, so messages
            // survive recomposition.
            if (rememberedHostState === empty) {
                rememberedHostState = n9()
                composer.H(rememberedHostState)
            }
            val snackbarHostState = rememberedHostState as n9
            ComposerKt.sourceInformationMarkerEnd(composer)
            val backgroundColor = kdsColors(composer).background().primary
            val shape = h1.a
            val baseModifier = Modifier.a_2.a
            val modifier = a2.f(g.c(baseModifier, backgroundColor, shape), InspectableValueKt.a, a2.a).then(y2.c)
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "")
            val measurePolicy = k.d(androidx.compose.ui.b_2.a_2.a, false)
            val keyHash = startLayoutGroup(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val localMap = composer.g()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion.b
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "")
            // A layout node needs an applier; without one this throws before any node is emitted.
            if (composer.C() == null) {
                androidx.compose.runtime.g.d()
                throw NullPointerException()
            }
            composer.l()
            // Creates the node on first insertion, otherwise reuses the existing node.
            if (composer.B()) {
                composer.S(nodeFactory)
            } else {
                composer.h()
            }
            // Pushes the measure policy, locals, key hash and modifier into the node so it matches
            // the current composition.
            i3.c(composer, measurePolicy, ComposeUiNode.Companion.f)
            i3.c(composer, localMap, ComposeUiNode.Companion.e)
            i3.c(composer, keyHash, ComposeUiNode.Companion.g)
            i3.b(composer, ComposeUiNode.Companion.h)
            i3.c(composer, materializedModifier, ComposeUiNode.Companion.d)
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "")
            ComposerKt.sourceInformationMarkerStart(composer, -2076267879, "")
            ComposerKt.sourceInformationMarkerStart(composer, 1318496098, "")
            val activity = this.activity
            val activityChanged = composer.P(activity)
            var rememberedEffect = composer.N()
            // The effect is rebuilt when the activity changes as well as on first composition, so
            // it always refers to the current activity and host state.
            if (activityChanged || rememberedEffect === empty) {
                rememberedEffect = `ShellActivity$onCreate$1$1$1$1$1`(activity, snackbarHostState, null)
                composer.H(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            ComposerKt.sourceInformationMarkerEnd(composer)
            // Keyed on the host state, so the effect restarts only when that state object changes.
            e0.e(composer, snackbarHostState, effect)
            val backStack = activity.navigator().backStack
            val decorators = listOf(p.a(composer), androidx.lifecycle.viewmodel.navigation3.e.a(composer))
            val navigator = activity.navigator()
            ComposerKt.sourceInformationMarkerStart(composer, 1318523866, "")
            val navigatorChanged = composer.P(navigator)
            var rememberedBack = composer.N()
            // Caches the goBack reference per navigator so onBack stays the same object between
            // recompositions.
            if (navigatorChanged || rememberedBack === empty) {
                rememberedBack = navigator::goBack
                composer.H(rememberedBack)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            val entryBuilder = j(ShellActivity.FallbackEntryProvider)
            // Each installer adds its entries to the builder; unknown keys fall back to
            // FallbackEntryProvider.
            for (installer in activity.entryInstallers) {
                installer.invoke(entryBuilder)
            }
            val entryProvider = z0(entryBuilder, 6)
            val onBack = rememberedBack as Function0<Unit>
            ComposerKt.sourceInformationMarkerStart(composer, 1318531035, "")
            var rememberedFirst = composer.N()
            // These callbacks never depend on inputs, so they are created once and never rebuilt.
            if (rememberedFirst === empty) {
                rememberedFirst = ag.obraria.virtualstadium.braleria.settings.b_2(14)
                composer.H(rememberedFirst)
            }
            val firstCallback = rememberedFirst as Function1<Any?, Any?>
            var rememberedSecond = nextRememberedValue(1318533084, composer, composer, "")
            if (rememberedSecond === empty) {
                rememberedSecond = f2(18)
                composer.H(rememberedSecond)
            }
            val secondCallback = rememberedSecond as Function1<Any?, Any?>
            var rememberedThird = nextRememberedValue(1318535484, composer, composer, "")
            if (rememberedThird === empty) {
                rememberedThird = c7(8)
                composer.H(rememberedThird)
            }
            val thirdCallback = rememberedThird as Function2<Any?, Any?, Any?>
            ComposerKt.sourceInformationMarkerEnd(composer)
            f.c(backStack, null, null, onBack, decorators, null, null, firstCallback, secondCallback, thirdCallback,
                entryProvider, composer, 805306368, 54, 486)
            val alignment = androidx.compose.ui.b_2.a_2.h
            // The snackbar host is placed after the navigation display in the same box, so it is
            // drawn above it.
            SnackbarHostKt.b(snackbarHostState, androidx.compose.foundation.layout.p.a.a(alignment, baseModifier),
                ShellComposableSingletons.snackbar as Function3<Any?, Any?, Any?, Any?>, composer, 390, 0)
            val customerMessagesDelegate = activity.customerMessagesDelegate
            // Customer messages come last and are drawn on top of the navigation display and
            // snackbar.
            CustomerMessagesScreen(customerMessagesDelegate, null, null, composer, 0, 6)
            endLayoutGroups(composer, composer, composer, composer, composer)
        } else {
            composer.n()
        }
        return Unit
    }
}
