package gr.valdelor.sportsbook.helpers

import com.google.gson.Gson
import common.helpers.DefaultDataStoreHelper
import common.models.DefaultSettingItemFactory
import common.models.SettingItem
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import java.util.Objects
import java.util.Observable
import java.util.concurrent.ConcurrentHashMap

// Callers name this store FavouriteStoreImpl (Java ones through INSTANCE) or UserFavouritesStore.
typealias UserFavouritesStore = FavouriteStoreImpl

object FavouriteStoreImpl : Observable(), KeyValueStore {
    var items: ConcurrentHashMap<String, SettingItem>? = null
    private var leagues: List<LeagueDescriptionDto>? = null

    var dataStoreHelper: DefaultDataStoreHelper? = null

    var settingItemFactory: DefaultSettingItemFactory? = null

    fun setLeagues(leagues: List<LeagueDescriptionDto>?) {
        this.leagues = leagues
        setChanged()
        notifyObservers()
    }

    fun getItemsByType(type: Int): ArrayList<SettingItem> {
        val arrayList = ArrayList<SettingItem>()
        for (settingItem in items!!.values) {
            if (settingItem.type == type) {
                arrayList.add(settingItem)
            }
        }
        return arrayList
    }

    fun isEventFavourite(eventId: String?): Boolean {
        return items!!.containsKey(SettingItem.getIndexId(eventId, 0))
    }

    override fun put(eventId: String, marketType: String) {
        val key = buildKey(eventId, marketType)
        val item = createItem(4, key, false)
        if (items!!.containsKey(SettingItem.getIndexId(key, 4))) return

        putItem(item, 4)
        save()
    }

    override fun update(eventId: String, marketType: String) {
        val key = buildKey(eventId, marketType)
        val item = createItem(4, key, false)
        if (items!!.containsKey(SettingItem.getIndexId(key, 4))) {
            removeItem(item, 4)
        }
    }

    override fun putIfChanged(eventId: String, marketType: String): Boolean {
        val key = buildKey(eventId, marketType)
        return items!!.containsKey(SettingItem.getIndexId(key, 4))
    }

    override fun contains(marketType: String): Boolean =
        items!!.containsKey(SettingItem.getIndexId(marketType, 1))

    fun containsItem(type: Int, id: String): Boolean {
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

    fun putItem(item: SettingItem, type: Int) {
        items!![SettingItem.getIndexId(item.id, type)] = item
        save()
    }

    fun removeItem(item: SettingItem, type: Int) {
        items!!.remove(SettingItem.getIndexId(item.id, type))
        save()
    }

    fun createItem(type: Int, id: String, hasGoldenEarlyState: Boolean): SettingItem {
        Objects.requireNonNull(
            settingItemFactory,
            "SettingItemFactory is not set: call setSettingItemFactory() before adding favourites"
        )
        return settingItemFactory!!.create(id, type, hasGoldenEarlyState)
    }

    fun buildKey(eventId: String, marketType: String) = "$eventId-$marketType"

    fun save() {
        val serializedFavouritesJSON = Gson().toJson(items)
        dataStoreHelper!!.addPreference(serializedFavouritesJSON, "USER_FAVOURITES")
    }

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
