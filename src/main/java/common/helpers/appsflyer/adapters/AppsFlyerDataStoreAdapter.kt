/*
 * Holds a DefaultDataStoreHelper for AppsFlyer code, with no behaviour.
 */
package common.helpers.appsflyer.adapters

import common.helpers.DefaultDataStoreHelper

class AppsFlyerDataStoreAdapter(
    val dataStore: DefaultDataStoreHelper,
)
