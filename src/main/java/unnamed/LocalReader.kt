package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

/**
 * Reads a CompositionLocal's current value in composition, inside the source-information markers
 * the compiler writes around `CompositionLocal.current` (start on the first composer, end on the
 * last).
 */
object LocalReader {

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer, key: Int, sourceInformation: String, local: CompositionLocal<*>, endComposer: Composer): Any? {
        sourceInformationMarkerStart(composer, key, sourceInformation)
        val value = composer.consume(local)
        sourceInformationMarkerEnd(endComposer)
        return value
    }
}
