/*
 * Composes one layout node around the content lambda d, or skips when the changed mask allows. The
 * node's modifier goes through v.b with the label "Container", then through drawWithContent with
 * an object built from a reference to a's value, the padding c and an alignment taken from b. The
 * measure policy, composition locals, key hash and modifier are set in that order, then d is
 * composed inside before the box closes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material3.internal

import BranoLio.ui.ContentHelpers
import BranoLio.ui.NodeHelpers
import BranoLio.ui.models.ComposeHelpers
import androidx.compose.foundation.text.c2
import androidx.compose.material3.pc
import androidx.compose.material3.y6
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterSet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import arch.compose.ComposerCalls

class c1(
    val a: androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.h>,
    val b: pc.b_2,
    val c: PaddingValues,
    val d: Function2<Composer, Int, Unit>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // A changed value of 2 gives false and may skip; a value of 3 or 0 gives true and the body
        // runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.ui.layout.v.b(Modifier, "Container")
            // A reference to a's value is passed on rather than the value itself, so the state is
            // read when the reference is used, not here.
            val sizeReference = `TextFieldImplKt$CommonDecorationBox$3$borderContainerWithId$1$1`(
                a,
                androidx.compose.runtime.MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0
            )
            val alignment = n1.e(b)
            val minHeight = y6.a
            val borderModifier = modifier.drawWithContent(c2(sizeReference, 1, this.c, alignment))
            sourceInformationMarkerStart(composer, 733328855, "")
            val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            sourceInformationMarkerStart(composer, -1323940314, "")
            val compositeKeyHash = androidx.compose.runtime.g.b(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposeModifiers.materializeModifier(composer, borderModifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "")
            // Without an applier there is nowhere to insert the node, so composition fails here
            // before any node work starts.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node comes from the ComposeUiNode factory; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written only on insertion or when it differs from the remembered value,
            // so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            updaterSet(composer, materialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -2146730711, "")
            sourceInformationMarkerStart(composer, 1233755264, "")
            // d is composed after the node's setters run and before endBox, which places its
            // output inside this node.
            ContentHelpers.invokeBoxContent(0, d, composer, composer, composer)
            NodeHelpers.endBox(composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
