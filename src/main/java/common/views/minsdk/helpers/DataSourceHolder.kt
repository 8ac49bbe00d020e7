/*
 * Wraps a single MinSdkListener so it can be passed around as one object.
 */
package common.views.minsdk.helpers

import common.views.minsdk.interfaces.MinSdkListener

class DataSourceHolder(val dataInterface: MinSdkListener)
