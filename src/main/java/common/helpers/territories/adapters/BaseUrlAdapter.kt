/*
 * Holds a BaseUrlStore, visible inside the module, and adds no behaviour.
 */
package common.helpers.territories.adapters

import com.selrinix.territories.baseurl.BaseUrlStore

class BaseUrlAdapter(
    internal val baseUrlResolver: BaseUrlStore
)
