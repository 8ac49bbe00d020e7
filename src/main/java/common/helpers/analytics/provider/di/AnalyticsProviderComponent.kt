/*
 * Dependency-injection component interface through which callers obtain the
 * GoogleAnalyticsProvider.
 */
package common.helpers.analytics.provider.di

import common.helpers.analytics.provider.GoogleAnalyticsProvider

interface AnalyticsProviderComponent {
    fun getProvider() : GoogleAnalyticsProvider
}
