/*
 * Holds a UniqueIdGenerator in a private property and defines no members.
 */
package social.core.presentation.helpers

import com.selrinix.ui.utils.UniqueIdGenerator

class GeneratorHelperWrapper(private val generatorHelper: UniqueIdGenerator) {
}
