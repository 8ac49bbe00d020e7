/*
 * Wraps a DefaultDataStoreHelper and exposes that same instance read-only through dataStoreHelper.
 */
package common.views.limits.helpers

import common.helpers.DefaultDataStoreHelper

class DataStoreHolder(private val defaultDataStoreHelper: DefaultDataStoreHelper) {

    val dataStoreHelper: DefaultDataStoreHelper
        get() = defaultDataStoreHelper
}
