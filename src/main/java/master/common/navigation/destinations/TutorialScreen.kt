/*
 * Declares a serializable singleton with no arguments, and @Keep stops shrinking from removing or
 * renaming it.
 */
package master.common.navigation.destinations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data object TutorialScreen
