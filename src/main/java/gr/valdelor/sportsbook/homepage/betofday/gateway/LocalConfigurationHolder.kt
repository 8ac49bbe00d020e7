/*
 * Wraps a LocalConfiguration so it can be passed around as one read-only property.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import common.helpers.LocalConfiguration

class LocalConfigurationHolder(val localConfiguration: LocalConfiguration)
