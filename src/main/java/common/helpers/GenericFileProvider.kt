/*
 * Subclasses the androidx FileProvider with no added behaviour, under its own name.
 */
package common.helpers

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
