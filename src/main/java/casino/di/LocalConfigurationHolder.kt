/*
 * Holds one LocalConfiguration and exposes it unchanged as a public property.
 */
package casino.di

import common.helpers.LocalConfiguration

class LocalConfigurationHolder(
    val localConfiguration: LocalConfiguration,
)
