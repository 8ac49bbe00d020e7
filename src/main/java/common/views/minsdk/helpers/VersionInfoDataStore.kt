/*
 * Stores whether the version info message was shown as a boolean preference under one key. It
 * reads false until markVersionInfoMessageShown stores true.
 */
package common.views.minsdk.helpers

import common.helpers.DefaultDataStoreHelper
import common.views.minsdk.interfaces.MinSdkListener

class VersionInfoDataStore(
    private val defaultDataStoreHelper: DefaultDataStoreHelper
) : MinSdkListener {

    override fun isVersionInfoMessageShown(): Boolean {
        return defaultDataStoreHelper.getBoolean("version_info_message", false)
    }

    override fun markVersionInfoMessageShown() {
        defaultDataStoreHelper.addPreference(true, "version_info_message")
    }

}
