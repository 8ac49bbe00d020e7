package common.helpers

/**
 * The holder of the current activity, under the name the geolocation helpers and the app's
 * initializers give it (GeolocationManager takes it as an ActivityHolder).
 */
typealias AppProperties = ActivityHolder
