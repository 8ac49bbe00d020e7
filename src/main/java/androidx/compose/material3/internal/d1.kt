/*
 * Emits one reusable layout node with a TopStart box measure policy and a modifier built by v.b
 * from the tag "Container", then runs the captured content a inside it. Node creation, property
 * updates and the content call happen only when the composer decides to execute. Otherwise the
 * group is skipped whole.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material3.internal

import BranoLio.ui.ContentOutline
import BranoLio.ui.MarkerOutline
import BranoLio.ui.models.KeyHashOutline
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arch.compose.updaterSet
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Emits a single layout node tagged "Container" with [a] as its content.
 */
class d1(@JvmField val a: Function2<Composer, Int, Unit>) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = (o1 as Number).toInt()
        // Example: with changed equal to 2, the first argument is false. Only if shouldExecute
        // then returns false does skipToGroupEnd reuse the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.ui.layout.v.b(Modifier, "Container")
            sourceInformationMarkerStart(composer, 733328855, "")
            val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            sourceInformationMarkerStart(composer, -1323940314, "")
            val compositeKeyHash = androidx.compose.runtime.g.b(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c(composer, modifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "")
            // A null applier calls invalidApplier and then throws, so no node is started without
            // an applier.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created from the factory only while inserting. During recomposition,
            // useNode keeps the existing node and the updates below are applied to it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion or when it differs from the remembered
            // value, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashOutline.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            updaterSet(composer, materialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -2146730711, "")
            sourceInformationMarkerStart(composer, 2113149629, "")
            // The content runs only after the node and all its properties are set, so it composes
            // inside this node.
            ContentOutline.invokeContent(0, a, composer, composer, composer)
            MarkerOutline.endMarkers(composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
