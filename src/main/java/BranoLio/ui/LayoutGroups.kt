package BranoLio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

/**
 * Shared start and end steps of an inlined layout node. The start opens the layout's source marker
 * and returns the composite key hash the node is keyed with; the ends close, in order, what the
 * layout and its content opened. Each call must pair with the groups its caller opened.
 */
object LayoutGroups {

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun startLayout(key: Int, composer: Composer, keyComposer: Composer, sourceInformation: String): Int {
        sourceInformationMarkerStart(composer, key, sourceInformation)
        return keyComposer.compositeKeyHashCode.hashCode()
    }

    @JvmStatic
    fun startLayoutGroup(key: Int, composer: Composer, keyComposer: Composer, sourceInformation: String): Int =
        startLayout(key, composer, keyComposer, sourceInformation)

    @JvmStatic
    fun start(key: Int, composer: Composer, keyComposer: Composer, sourceInformation: String): Int =
        startLayout(key, composer, keyComposer, sourceInformation)

    /**
     * Closes the content's replace group and its two markers, then the node and the node and
     * layout markers.
     */
    @JvmStatic
    fun endLayout(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) {
        composer.endReplaceGroup()
        sourceInformationMarkerEnd(first)
        sourceInformationMarkerEnd(second)
        composer.endNode()
        sourceInformationMarkerEnd(third)
        sourceInformationMarkerEnd(fourth)
    }

    @JvmStatic
    fun endLayouts(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
        endLayout(composer, first, second, third, fourth)

    @JvmStatic
    fun endColumn(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
        endLayout(composer, first, second, third, fourth)

    /** Closes the node, then the node and layout markers. */
    @JvmStatic
    fun end(composer: Composer, first: Composer, second: Composer) {
        composer.endNode()
        sourceInformationMarkerEnd(first)
        sourceInformationMarkerEnd(second)
    }
}
