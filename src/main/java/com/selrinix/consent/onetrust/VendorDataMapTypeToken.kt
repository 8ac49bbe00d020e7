/*
 * Carries the Map<String, VendorData> type so Gson can deserialize this generic map.
 */
package com.selrinix.consent.onetrust

import com.google.gson.reflect.TypeToken

internal class VendorDataMapTypeToken : TypeToken<Map<String, VendorData>>()
