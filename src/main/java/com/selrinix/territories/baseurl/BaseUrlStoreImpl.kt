/*
 * Keeps the override base URL in shared preferences under the single key Last.Base.Url.v2, using
 * blocking calls. A read returns null when nothing is stored, and clearing removes the key.
 */
package com.selrinix.territories.baseurl

import com.selrinix.datastore.SharedPrefsStore

class BaseUrlStoreImpl(private val defaultDataStore: SharedPrefsStore) : BaseUrlOverride {

    override fun setOverrideUrl(url: String?) =
        defaultDataStore.setBlocking(value = url, key = "Last.Base.Url.v2")

    override fun getOverrideUrl(): String? =
        defaultDataStore.getStringBlocking("Last.Base.Url.v2", null)

    override fun clearOverrideUrl() =
        defaultDataStore.clearKeyBlocking(key = "Last.Base.Url.v2")
}
