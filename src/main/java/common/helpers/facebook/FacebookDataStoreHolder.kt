/*
 * Holds a DefaultDataStoreHelper and exposes it as a public property.
 */
package common.helpers.facebook

import common.helpers.DefaultDataStoreHelper

class FacebookDataStoreHolder(val defaultDataStoreHelper: DefaultDataStoreHelper)
