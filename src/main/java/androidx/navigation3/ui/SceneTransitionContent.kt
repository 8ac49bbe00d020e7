/*
 * Composes one scene of an animated transition. It first derives the highest lifecycle state the
 * scene may reach. It then remembers the content scope from the first composition and publishes it
 * through the shared scopeRef. Finally, it hands four provided values (lifecycle, scope, scene,
 * and one built from the scene's AnimatedSceneKey and metadata) together with the scene's content
 * lambda to o.b.
 */
package androidx.navigation3.ui

import ag.obraria.virtualstadium.datasdk.services.l2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue as b2
import androidx.compose.runtime.o
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.p
import androidx.lifecycle.compose.r

import kotlin.collections.k0
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

internal class SceneTransitionContent(val transition: Transition<*>, val backStack: SnapshotStateList<*>, val scopeRef: ObjectRef<Any?>, val metadata: Map<*, *>) : Function4<androidx.compose.animation.f, androidx.navigation3.scene.Scene<*>, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(contentScope: androidx.compose.animation.f, scene: androidx.navigation3.scene.Scene<*>, composer: Composer, changed: Int) {
        // Only a settled transition with nothing pending in the back stack lets the scene reach RESUMED.
        val maxLifecycle: Lifecycle.State = if (this.transition.a.a() == this.transition.d.value && this.backStack.isEmpty()) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        val lifecycleOwner = r.a(maxLifecycle, composer)
        // The start and end markers bracket the remember step and must stay paired.
        sourceInformationMarkerStart(composer, -905085355, "")
        var scope: Any? = contentScope
        val rememberedValue = composer.rememberedValue()
        // On the first composition the incoming contentScope is stored; every later composition
        // reuses the stored scope even if a different one is passed.
        if (rememberedValue == Composer.Empty) {
            composer.updateRememberedValue(scope)
        } else {
            scope = rememberedValue
        }
        sourceInformationMarkerEnd(composer)
        // scopeRef is the ObjectRef handed in by whoever created this instance, so this assignment
        // makes the remembered scope visible to them.
        this.scopeRef.element = scope as androidx.compose.animation.f
        val lifecycleValue = p.a.a(lifecycleOwner)
        val scopeLocal = b_2.a
        val animatedContentScope = this.scopeRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property animatedContentScope has not been initialized")
        // The content lambda is l2 case 1 wrapping this scene, cast to the Composer-and-Int
        // function type that o.b takes alongside the four provided values.
        o.b(
            arrayOf<b2<*>>(
                lifecycleValue,
                scopeLocal.a(animatedContentScope as androidx.compose.animation.f),
                androidx.navigation3.scene.n.a.a(scene),
                androidx.navigation3.scene.j.a.a(k0.e(AnimatedSceneKey(scene), this.metadata))
            ),
            composableLambda(composer, -1734941436, true, l2(scene, 1)) as Function2<Composer, Int, Unit>,
            composer,
            0x38
        )
    }
}
