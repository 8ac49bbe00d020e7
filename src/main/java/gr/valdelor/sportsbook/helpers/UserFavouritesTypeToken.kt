/*
 * Keeps the ConcurrentHashMap<String, SettingItem> type arguments at runtime, so Gson can
 * deserialize into that map.
 */
package gr.valdelor.sportsbook.helpers

import com.google.gson.reflect.TypeToken
import common.models.SettingItem
import java.util.concurrent.ConcurrentHashMap

class UserFavouritesTypeToken :
    TypeToken<ConcurrentHashMap<String, SettingItem>>()
