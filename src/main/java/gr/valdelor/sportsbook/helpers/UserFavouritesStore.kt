/*
 * Keeps the user's favourites as one process-wide map of SettingItem entries, keyed by
 * SettingItem.getIndexId(id, type), and saves it as JSON through dataStoreHelper under
 * "USER_FAVOURITES". Set dataStoreHelper and call loadFavourites before anything else, because
 * every lookup and change dereferences items with !!. Adding event favourites also needs
 * settingItemFactory. Each put or remove writes the whole map back. A separate league list is
 * supplied from outside, and setLeagues is the only shown call that notifies observers.
 */
package gr.valdelor.sportsbook.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.helpers.logThrowable
import common.helpers.DefaultDataStoreHelper
import common.models.DefaultSettingItemFactory
import common.models.SettingItem
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Objects
import java.util.Observable
import java.util.concurrent.ConcurrentHashMap

// Callers name this store FavouriteStoreImpl (Java ones through INSTANCE) or UserFavouritesStore.
typealias UserFavouritesStore = FavouriteStoreImpl

object FavouriteStoreImpl : Observable(), KeyValueStore {
    /**
     * Null until loadFavourites assigns it, so every accessor below throws before that.
     */
    var items: ConcurrentHashMap<String, SettingItem>? = null
    private var leagues: List<LeagueDescriptionDto>? = null

    var dataStoreHelper: DefaultDataStoreHelper? = null

    var settingItemFactory: DefaultSettingItemFactory? = null

    fun setLeagues(leagues: List<LeagueDescriptionDto>?) {
        this.leagues = leagues
        setChanged()
        notifyObservers()
    }

    // The leagues setLeagues stored (none before the first list), as the hub reads them.
    val favouriteLeagues: List<LeagueDescriptionDto>
        get() = leagues.orEmpty()

    /**
     * Scans every stored entry and returns a new list, so the caller can change the result without
     * touching the store.
     */
    fun getItemsByType(type: Int): ArrayList<SettingItem> {
        val arrayList = ArrayList<SettingItem>()
        for (settingItem in items!!.values) {
            if (settingItem.type == type) {
                arrayList.add(settingItem)
            }
        }
        return arrayList
    }

    /**
     * Looks the id up under type 0, not under the type-4 event-market keys that put creates.
     */
    fun isEventFavourite(eventId: String?): Boolean {
        return items!!.containsKey(SettingItem.getIndexId(eventId, 0))
    }

    /**
     * Stores one entry per event and market, for example key "123-MR" for event 123 and market MR.
     * createItem runs before the duplicate check, so a missing factory throws even when the entry
     * already exists. A duplicate returns without writing.
     */
    override fun put(eventId: String, marketType: String) {
        val key = buildKey(eventId, marketType)
        val item = createItem(4, key, false)
        if (items!!.containsKey(SettingItem.getIndexId(key, 4))) return

        putItem(item, 4)
        save()
    }

    /**
     * Removes the event-market entry if it is present, and removeItem saves the map. An absent key
     * causes no write.
     */
    override fun update(eventId: String, marketType: String) {
        val key = buildKey(eventId, marketType)
        val item = createItem(4, key, false)
        if (items!!.containsKey(SettingItem.getIndexId(key, 4))) {
            removeItem(item, 4)
        }
    }

    /**
     * Only reports whether the event-market entry exists and stores nothing.
     */
    override fun putIfChanged(eventId: String, marketType: String): Boolean {
        val key = buildKey(eventId, marketType)
        return items!!.containsKey(SettingItem.getIndexId(key, 4))
    }

    /**
     * Looks marketType up among type-1 entries, the same type that addLeague uses.
     */
    override fun contains(marketType: String): Boolean =
        items!!.containsKey(SettingItem.getIndexId(marketType, 1))

    fun containsItem(type: Int, id: String?): Boolean {
        return items!!.containsKey(SettingItem.getIndexId(id, type))
    }

    fun addLeague(leagueId: String?) {
        val item = SettingItem(leagueId, 1)
        if (items!!.containsKey(SettingItem.getIndexId(leagueId, 1))) return

        putItem(item, 1)
        save()
    }

    fun removeLeague(leagueId: String?) {
        val item = SettingItem(leagueId, 1)
        if (items!!.containsKey(SettingItem.getIndexId(leagueId, 1))) removeItem(item, 1)
    }

    /**
     * The key combines the id and the given type, so the same id under two types makes two
     * separate entries.
     */
    fun putItem(item: SettingItem, type: Int) {
        items!![SettingItem.getIndexId(item.id, type)] = item
        save()
    }

    fun removeItem(item: SettingItem, type: Int) {
        items!!.remove(SettingItem.getIndexId(item.id, type))
        save()
    }

    /**
     * Fails with a message naming the missing setup, instead of failing at the later !!
     * dereference.
     */
    fun createItem(type: Int, id: String, hasGoldenEarlyState: Boolean): SettingItem {
        Objects.requireNonNull(
            settingItemFactory,
            "SettingItemFactory is not set: call setSettingItemFactory() before adding favourites"
        )
        return settingItemFactory!!.create(id, type, hasGoldenEarlyState)
    }

    /** Reads the stored favourites (JSON under "USER_FAVOURITES") and drops entries older than a day. */
    fun loadFavourites() {
        val settings = dataStoreHelper!!
        val json = settings.getString("USER_FAVOURITES", null)
        if (json != null) {
            try {
                items = Gson().fromJson(
                    json,
                    object : TypeToken<ConcurrentHashMap<String, SettingItem>>() {}.type
                ) as ConcurrentHashMap<String, SettingItem>
            } catch (ex: Exception) {
                logThrowable(ex)
            }
        }
        // Covers both a missing stored value and a failed parse, so items is non-null from here
        // on.
        if (items == null) {
            items = ConcurrentHashMap()
        }
        // The cutoff is now minus one calendar day. An entry stamped 25 hours ago is removed and
        // one stamped 23 hours ago is kept.
        val dayAgo = GregorianCalendar()
        dayAgo.add(Calendar.DATE, -1)
        val toRemove = ArrayList<String>()
        for ((key, info) in items!!) {
            if (info.time != null) {
                // The two clauses reduce to keeping any entry whose time is not before the cutoff,
                // so isStayLong does not change the outcome here. Entries with a null time are
                // always kept.
                if ((!info.time!!.before(dayAgo.time) || info.isStayLong) &&
                    (!info.time!!.before(dayAgo.time) || !info.isStayLong)) {
                    continue
                }
                toRemove.add(key)
            }
        }
        // The pruned map is not written back here; it is persisted only at the next save.
        for (key in toRemove) {
            items!!.remove(key)
        }
    }

    fun buildKey(eventId: String, marketType: String) = "$eventId-$marketType"

    fun save() {
        val serializedFavouritesJSON = Gson().toJson(items)
        dataStoreHelper!!.addPreference(serializedFavouritesJSON, "USER_FAVOURITES")
    }

    /**
     * Built from the list given to setLeagues, not from stored favourites. Leagues with a null id
     * are skipped, and an unset list gives an empty result.
     */
    val leagueIds: ArrayList<String>
        get() {
            val leagueIds = ArrayList<String>()
            if (leagues != null) {
                for (league in leagues!!) {
                    league.leagueId?.let { leagueIds.add(it) }
                }
            }

            return leagueIds
        }
}
