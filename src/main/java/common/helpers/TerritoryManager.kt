/*
 * Keeps the app's territory selection and server configuration in one shared TerritoryManager and
 * moves both between memory, the local store and the network. The configuration lives in a lazily
 * built SbCasinoConfigHolder that starts from the JSON saved under "Last.Server.Config". Reads of
 * it take the read lock and merges take the write lock. checkTerritoryStaleness loads the bundled
 * file configuration once, starts a remote configuration load and refreshes territories when the
 * last fetch is more than ten minutes old. The load's callbacks merge the result, notify the
 * listener lists and persist it through saveConfiguration. Territory choice goes through
 * requestTerritoriesFromUrl and applyTerritory, and onTerritoriesRefreshed restarts the app when a
 * refreshed territory's host or subdomains differ.
 */
package common.helpers

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.snapping.h
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.facebook.FacebookEvents
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.network.helpers.CookieHelper
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.territories.util.TerritoryNames
import com.selrinix.updatemanager.helpers.UpdateUi
import com.selrinix.utils.primitives.hasLength
import common.configuration.SbCasinoConfigHolder
import common.geo.GeolocationManager
import common.helpers.firebase.FirebaseHelper
import common.models.BuildInfoDto
import common.models.CommonSbCasinoConfiguration
import common.models.FileConfigurationDto
import common.models.PackageConfigDto
import common.viewmodels.EntryPointLeagueViewModel
import gr.valdelor.sportsbook.SportsbookApplication
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.offersDesign.OffersDesignConfigDto
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.net.CookieHandler
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CompositeHelpers
import android.content.Intent
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrinix.android_utils.connectivity.ConnectivityChecker
import com.selrinix.logging.Logger
import common.enums.EntryPointLeagueType
import common.geo.GeolocationConfigResponseListener
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Constructing an instance replaces the shared companion instance, so the most recently built
 * manager is the one every static caller sees.
 */
class TerritoryManager(
    @JvmField val storage: PreCheckConfigLoader,
    @JvmField val territoryRepository: TerritoriesRepository,
    @JvmField val territoryRefresher: h,
    @JvmField val territoryApplier: TerritoryNames,
    @JvmField val territoryKeys: BaseUrlStore,
    @JvmField val territoryRequester: AppRestarter,
) : LocalConfiguration() {

    /**
     * getInstance reads a lateinit property, so a Kotlin call before any TerritoryManager exists
     * throws UninitializedPropertyAccessException rather than returning null.
     */
    companion object {
        /** Set when the TerritoryManager is created; Java reads null before that. */
        lateinit var instance: TerritoryManager

        /** For Kotlin callers; Java callers read [instance] or LocalConfiguration.getInstance(). */
        @JvmStatic
        @JvmName("current")
        fun getInstance(): TerritoryManager = instance

        /**
         * Ten minutes, which is 600000 ms. checkTerritoryStaleness refreshes only when the time
         * since the last territories fetch exceeds this value.
         */
        @JvmField
        val STALE_INTERVAL_MS: Long = TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * Parsed from the bundled asset on the first checkTerritoryStaleness call that has an app
     * context. requestTerritoriesFromUrl dereferences it with !!, so it must be loaded before that
     * method runs.
     */
    @JvmField
    var fileConfiguration: FileConfigurationDto? = null
    /**
     * Used by checkTerritoryStaleness to start the remote configuration load. While it is null, no
     * load starts and remoteLoaded stays false.
     */
    @JvmField
    var geoLocation: SportsbookApi? = null
    /**
     * These lateinit dependencies must be assigned before getLocale, myAccountUrl, applyTerritory
     * or the configuration callbacks run, because reading one unassigned throws.
     */
    lateinit var sessionHelper: LocaleHelper
    lateinit var settingsStore: UserPreferences
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    lateinit var sessionStateHelper: SessionStateHelper
    @JvmField
    var facebookManager: FacebookEvents? = null
    lateinit var resources: StringResources
    lateinit var contentHelper: ContentHelper
    lateinit var networkHelper: ConnectivityChecker

    /**
     * Volatile so the unlocked fast path in getConfigurationHolder sees a holder that another
     * thread has fully built. Once it is set, merges change the holder's configuration rather than
     * replace the holder.
     */
    @Volatile
    @JvmField
    var configurationCache: SbCasinoConfigHolder? = null
    @JvmField
    var updateManager: UpdateUi? = null
    /**
     * Cleared when checkTerritoryStaleness starts a remote load and set by saveConfiguration after
     * the configuration JSON is written.
     */
    @JvmField
    var configSaved = false
    @JvmField
    var cachedMyAccountUrl: String? = null
    /**
     * Holds the value returned by loadConfiguration when a load starts, and both load callbacks
     * clear it. While it is true, checkTerritoryStaleness starts no further load.
     */
    @JvmField
    var remoteLoaded = false

    /**
     * Rebuilt from the configuration's entry-point league data on every successful load. A
     * copy-on-write list lets other threads iterate while it is being rebuilt.
     */
    @JvmField
    val entryPointLeagueViewModelsList: CopyOnWriteArrayList<EntryPointLeagueViewModel> = CopyOnWriteArrayList()

    /**
     * Receives each configuration passed to onConfigurationLoaded, including a null one, before
     * the merge into the cache.
     */
    @JvmField
    val territoryState: MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmField
    var geolocationManager: GeolocationManager? = null

    /**
     * Both come from one ReentrantReadWriteLock. getCachedConfiguration reads under readLock, and
     * the configuration callbacks assign or merge the holder's configuration under writeLock.
     */
    @JvmField
    val readLock: ReentrantReadWriteLock.ReadLock
    @JvmField
    val writeLock: ReentrantReadWriteLock.WriteLock

    /**
     * Kotlin runs initializers in declaration order. The locks and instance are therefore set here
     * before the listener lists and countryCode declared below are initialized.
     */
    init {
        val lock = ReentrantReadWriteLock()
        readLock = lock.readLock()
        writeLock = lock.writeLock()
        instance = this
    }

    /**
     * Each notification loop in this class holds the list's own monitor while iterating, so a
     * listener added or removed concurrently does not corrupt the iteration.
     */
    @JvmField
    val configRefreshListeners: MutableList<ConfigRefreshListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val territoryStateListeners: MutableList<TerritoryStateListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val loginStateListeners: MutableList<LoginStateListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val territoryChangeListeners: MutableList<TerritoryChangeListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val configUpdateListeners: MutableList<ConfigUpdateListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val refreshListeners: MutableList<RefreshListener> = CompositeHelpers.newSynchronizedList()
    @JvmField
    val accountStateListeners: MutableList<AccountStateListener> = CompositeHelpers.newSynchronizedList()

    /**
     * When this initializer runs, the countryCode field is still null. lastCountryCode therefore
     * falls back to the stored "Last.Country.Code", and the result seeds the field.
     */
    @JvmField
    var countryCode: String? = lastCountryCode

    override fun isOffersDesignEnabled(): Boolean = offersDesignEnabled

    /**
     * Always delegates to the base URL store, so the value can change after reset or refresh
     * without this class caching it.
     */
    override fun getBaseUrl(): String = territoryKeys.getBaseUrl()

    override fun getArticlesUrl(): String? = articleApiUrl

    override fun getCurrentTerritory(): Territory? = territoryRepository.getCurrentTerritory()

    /**
     * The manually chosen language, else the current territory's (without a region suffix, as the
     * locale helper stores it), in the territory's country. The default locale when no territory is
     * known.
     */
    override fun getLocale(): Locale {
        val territory = getCurrentTerritory() ?: return Locale.getDefault()
        val language = sessionHelper.manualLanguage.takeIf { hasLength(it) } ?: territory.locale
        // substringBefore returns the whole string when there is no "-". For example, manual
        // language "pt-BR" with territory country "BR" gives Locale("pt", "BR"), and "en" with
        // "GB" gives Locale("en", "GB").
        return Locale(language.substringBefore("-"), territory.country)
    }

    /**
     * False when there is no configuration or no offers-design section. A null newIconsEnabled
     * also counts as false, because only an explicit true passes the comparison.
     */
    val offersDesignEnabled: Boolean
        get() {
            val configuration = getConfiguration() ?: return false
            val offersDesignConfigDto: OffersDesignConfigDto = configuration.offersDesignConfigDto ?: return false
            return offersDesignConfigDto.newIconsEnabled == true
        }

    val articleApiUrl: String?
        get() {
            val baseUrl = territoryKeys.getBaseUrl()
            if (!hasLength(baseUrl)) {
                return null
            }
            return baseUrl + "api/article/index/"
        }

    /**
     * The in-memory countryCode takes precedence, and the value stored under "Last.Country.Code"
     * is used only while that field is null.
     */
    val lastCountryCode: String?
        get() {
            val code = countryCode
            if (code != null) {
                return code
            }
            return storage.defaultDataStoreHelper.getString("Last.Country.Code", null)
        }

    val myAccountUrl: String?
        get() {
            // The stored URL is read only when the in-memory copy is null or empty, so later calls
            // avoid the store read.
            val hasCachedUrl = hasLength(cachedMyAccountUrl)
            val loader = storage
            if (!hasCachedUrl) {
                cachedMyAccountUrl = loader.defaultDataStoreHelper.getString("Last.MyAccount.Url", null)
            }
            val hasStoredUrl = hasLength(cachedMyAccountUrl)
            val repository = territoryRepository
            // A URL is built only when neither memory nor the store has one. The destination
            // territory is preferred; if there is none, the current territory is used and also
            // becomes the destination.
            if (!hasStoredUrl) {
                var territory: Territory? = repository.getDestinationTerritory()
                if (territory == null) {
                    territory = repository.getCurrentTerritory()
                    repository.setDestinationTerritory(territory)
                }
                // Without any territory there is nothing to build from, so the empty or null
                // cached value is returned and no casino-path adjustment is made.
                if (territory == null) {
                    return cachedMyAccountUrl
                }
                val language = sessionHelper.manualLanguage
                val url = String.format(
                    "https://%s.%s/%s/",
                    territory.subdomainPerLocale[if (!hasLength(language)) territory.locale else language],
                    territory.host,
                    "myaccount",
                )
                loader.defaultDataStoreHelper.addPreference(url, "Last.MyAccount.Url")
                cachedMyAccountUrl = url
            }
            // The casino path comes from the current territory even when the URL was built from
            // the destination territory above.
            val currentTerritory = repository.getCurrentTerritory()
            val routes: PathPerProduct? = currentTerritory?.pathPerProduct
            // The path is "" when there is no territory or no path mapping, and it can be null
            // when the mapping has no casino entry.
            var casinoPath: String? = if (currentTerritory != null && routes != null) routes.casino else ""
            val configuration = getConfiguration()
            val casinoAvailable = configuration != null && configuration.isCasinoAvailable
            // A blank territory path is replaced by "/casino/" only when the configuration reports
            // the casino as available. Otherwise the territory's own path, possibly blank or null,
            // is used and a blank one skips the adjustment.
            val effectivePath = if (!casinoPath.isNullOrBlank() || !casinoAvailable) casinoPath else "/casino/"
            // Adds or strips the casino path of the account URL depending on the product
            if (effectivePath != null && !effectivePath.isBlank()) {
                // Non-null here, because reaching this point means a URL was found in memory or
                // the store, or was just built.
                var url: String = cachedMyAccountUrl!!
                val isSportsbook = AppUtils.getProductType() == "sportsbook"
                if (casinoPath.isNullOrBlank() && casinoAvailable) {
                    casinoPath = "/casino/"
                }
                if (!casinoPath.isNullOrBlank()) {
                    val containsPath = url.contains(casinoPath, false)
                    if (isSportsbook) {
                        if (containsPath) {
                            url = url.replace(casinoPath, "/", false)
                        }
                    } else if (!containsPath) {
                        url = url.replace("/myaccount", casinoPath + "myaccount", false)
                    }
                }
                // The adjusted URL is kept in memory only, and the store keeps the unadjusted
                // form. Each read therefore re-applies the adjustment to the cached value.
                cachedMyAccountUrl = url
            }
            return cachedMyAccountUrl
        }

    @Deprecated("")
    override fun getConfiguration(): CommonSbCasinoConfiguration? {
        // getCachedConfiguration builds the holder on first use, so the first call here may
        // already parse the stored JSON. Each of the two calls takes the read lock separately.
        if (getCachedConfiguration() != null) {
            return getCachedConfiguration()
        }
        val loader = storage
        val configJson = loader.defaultDataStoreHelper.getString("Last.Server.Config", null)
        // The fallback parses "Last.Server.Config" again on every call and does not cache the
        // result.
        if (configJson != null && configJson.length != 0) {
            return loader.serializerHelper.fromJson<CommonSbCasinoConfiguration>(configJson, CommonSbCasinoConfiguration::class.java) as CommonSbCasinoConfiguration?
        }
        return null
    }

    /**
     * Returns the holder's configuration under the read lock, so a caller never reads it while
     * onConfigurationLoaded is assigning or merging it under the write lock.
     */
    override fun getCachedConfiguration() = readLock.let { lock ->
        lock.lock()
        try {
            getConfigurationHolder().configuration
        } finally {
            lock.unlock()
        }
    }

    fun requestTerritoriesFromUrl(
        activity: AppCompatActivity,
        urlIndex: Int,
        countryCode: String?,
        useCurrentTerritory: Boolean,
        origin: String?,
        onSuccess: Runnable?,
        onFailure: Runnable?,
    ) {
        val repository = territoryRepository
        val territory = repository.getCurrentTerritory()
        // With useCurrentTerritory set and a current territory known, no network request is made
        // and onSuccess runs from applyTerritory.
        if (territory != null && useCurrentTerritory) {
            applyTerritory(activity, territory, onSuccess)
            return
        }
        var country = countryCode
        // An empty or null country argument falls back to the in-memory or stored last country
        // code.
        if (!hasLength(country)) {
            country = lastCountryCode
        }
        // Nothing is requested, and neither callback runs, when the list is null or the index is
        // past its end. For example, with two URLs, urlIndex 2 fails the test 2 <= 1.
        if (fileConfiguration!!.baseUrlList != null && urlIndex <= fileConfiguration!!.baseUrlList!!.size - 1) {
            val requestCountry = country
            // The selection handler receives urlIndex and the original arguments, so it has what
            // it needs to issue a further requestTerritoriesFromUrl call.
            repository.fetchTerritoriesLegacy(
                fileConfiguration!!.baseUrlList!![urlIndex] as String,
                requestCountry,
                TerritoriesFetchedHandler(this, activity, onSuccess, onFailure),
                TerritorySelectionHandler(this, urlIndex, activity, requestCountry, useCurrentTerritory, origin, onSuccess, onFailure),
            )
        }
    }

    fun refreshTerritories() {
        val repository = territoryRepository
        val territory = repository.getCurrentTerritory()
        // Territories flagged isKzn are never refreshed from the network.
        if (territory != null && territory.isKzn) {
            return
        }
        // Fetches from the base URL currently in use with the last known country. Results go to
        // onTerritoriesRefreshed, and the failure lambda discards errors.
        repository.fetchTerritoriesLegacy(
            territoryKeys.getBaseUrl(),
            lastCountryCode,
            ::onTerritoriesRefreshed,
            { _ -> },
        )
    }

    fun applyTerritory(context: Context, territory: Territory, onComplete: Runnable?) {
        val repository = territoryRepository
        // The destination is set first, so getDestinationTerritory below reads back this
        // territory.
        repository.setDestinationTerritory(territory)
        var language = sessionHelper.manualLanguage
        if (!hasLength(language)) {
            language = territory.locale
        }
        val selected = repository.getDestinationTerritory()
        if (selected != null) {
            val selectedCompanyCode = selected.companyCode
            // Without a manual language or a territory locale, the my-account URL, staleness
            // check, saved territory and locale are all left unchanged, while the steps below
            // still run.
            if (hasLength(language)) {
                // Builds the URL without any casino path. The myAccountUrl getter adds or strips
                // that path when it is read.
                val url = "https://" + selected.subdomainPerLocale[language] + "." + selected.host + "/myaccount/"
                storage.defaultDataStoreHelper.addPreference(url, "Last.MyAccount.Url")
                cachedMyAccountUrl = url
                // May start the remote configuration load and a territory refresh, and it runs
                // before the locale is applied.
                checkTerritoryStaleness()
                repository.setLastSavedTerritory(selected)
                // The timezone is "" until a cached configuration exists. The company code is
                // passed when it is non-empty, and the territory country is passed otherwise.
                sessionHelper.setLocale(
                    context,
                    language,
                    if (getCachedConfiguration() != null) getCachedConfiguration()!!.timezone else "",
                    if (!hasLength(selectedCompanyCode)) selected.country else selectedCompanyCode,
                )
            }
        }
        val settings = settingsStore
        val isRaltefen = territory.isKzn
        val companyCode = territory.companyCode
        // A failure to write the flag is logged and does not stop the territory from being
        // applied.
        try {
            settings.setBoolean("IS_RALTEFEN", isRaltefen, true)
        } catch (e: Exception) {
            UserPreferences.logError(e)
        }
        if (territory.isKzn) {
            // The cast requires the process-wide CookieHandler to be a CookieHelper. Any other
            // handler makes this throw ClassCastException.
            val cookieHelper = CookieHandler.getDefault() as CookieHelper
            val iterator = territory.subdomainPerLocale.entries.iterator()
            while (iterator.hasNext()) {
                cookieHelper.registerUrl(String.format("https://%s.%s%s/", iterator.next().value, territory.host, ""))
            }
        }
        val analyticsContext: Context? = AnalyticsHelper.appContext
        val firebase: FirebaseHelper? = AnalyticsHelper.firebaseHelper
        val firebaseInitialized: Boolean = if (firebase != null) {
            firebase.isFirebaseInitialized()
        } else {
            false
        }
        if (!firebaseInitialized) {
            Logger3.log(4, "FIREBASE:::", "NOT Initialized")
            Logger3.logBreadcrumb("Analytics Helper", "Firebase not initialized")
        }
        // The territory is reported to analytics only when analytics is initialized, an app
        // context is available and the company code is non-empty.
        if (firebaseInitialized && analyticsContext != null && companyCode != null && companyCode.length != 0) {
            val analytics = AnalyticsHelper.firebaseHelper
            if (analytics != null) {
                Logger3.log(4, "Analytics Helper", "Setting Territory to: $companyCode")
                analytics.setUserProperty(analyticsContext, "user_territory", companyCode)
                val bundle = Bundle()
                bundle.putString("userProperty", companyCode)
                analytics.analyticsProvider.initAnalytics(analyticsContext).logEvent("ChangeUserProperty", bundle)
            }
        }
        // Crash-log keys are set on every call, and setIfNotNull skips a null country or company
        // code.
        val country = territory.country
        val keysBuilder = CustomKeysBuilder()
        keysBuilder.setIfNotNull(CustomKey.TERRITORY_COUNTRY, country)
        keysBuilder.setIfNotNull(CustomKey.TERRITORY_COMPANY_CODE, companyCode)
        Logger3.addExtras(keysBuilder.getCustomKeys())
        // Runs synchronously on the calling thread after every step above has finished.
        if (onComplete != null) {
            onComplete.run()
        }
    }

    fun saveConfiguration() {
        // Requires a cached configuration, because both reads use !! and throw when it is null.
        val buildInfo: BuildInfoDto? = getCachedConfiguration()!!.buildInfo
        val packageConfig: PackageConfigDto? = getCachedConfiguration()!!.packageConfig
        val loader = storage
        val configuration = getConfiguration()
        // Writes the current configuration to the key that getConfigurationHolder reads on the
        // next start.
        val configJson = loader.serializerHelper.serialize(configuration)
        loader.defaultDataStoreHelper.addPreference(configJson, "Last.Server.Config")
        configSaved = true
        // Without build info, the method stops here, so update data, the Facebook session and
        // ConfigRefreshListener are all skipped.
        if (buildInfo == null) {
            return
        }
        val updateUi = updateManager
        if (updateUi != null) {
            // The build number is widened to Long for the update store. The text arguments come
            // from app string resources, not from the configuration.
            updateUi.saveUpdateInfo(
                buildInfo.currentBuildNumber.toLong(),
                buildInfo.currentVersion,
                resources.getString(R.string.app_name),
                resources.getString(R.string.update___default_update_message),
                buildInfo.updateArticle,
                resources.getString(R.string.seamless_update___update_download),
                buildInfo.minimumMandatory,
                buildInfo.updateUrl,
                buildInfo.numberOfSkips,
                buildInfo.minimumSupportedSDK,
            )
            // Package config is saved only when there is an update manager, because this check
            // sits inside that branch.
            if (packageConfig != null) {
                updateManager!!.saveRemotePackageConfig(packageConfig.playStore)
            }
        }
        val facebook = facebookManager
        if (facebook != null) {
            facebook.onSessionChanged(getCachedConfiguration()!!.facebookAppId, true)
        }
        // Listeners run in registration order while the list's monitor is held, so a listener that
        // edits this list from another thread waits until notification ends.
        synchronized(configRefreshListeners) {
            for (listener in configRefreshListeners) {
                if (listener != null) {
                    listener.onConfigRefreshed()
                }
            }
        }
    }

    override fun getConfigurationHolder(): SbCasinoConfigHolder {
        // Fast path without locking. It relies on configurationCache being volatile.
        configurationCache?.let { return it }
        synchronized(this) {
            // Checked again inside the lock, so two threads racing past the fast path build only
            // one holder.
            configurationCache?.let { return it }
            val dataStore = storage.defaultDataStoreHelper
            var config: CommonSbCasinoConfiguration? = null
            // The stored analytics id seeds a default configuration when no configuration JSON is
            // stored.
            val gAnalyticsId = dataStore.getString("Last.GAnalytics.Id", null)
            val loader = storage
            val configJson = loader.defaultDataStoreHelper.getString("Last.Server.Config", null)
            if (configJson != null && configJson.length != 0) {
                config = loader.serializerHelper.fromJson<CommonSbCasinoConfiguration>(configJson, CommonSbCasinoConfiguration::class.java) as CommonSbCasinoConfiguration?
            }
            // The holder is published only after its configuration is set, so readers never see a
            // holder with no configuration.
            return SbCasinoConfigHolder().also {
                it.configuration = config ?: CommonSbCasinoConfiguration(gAnalyticsId)
                configurationCache = it
            }
        }
    }

    override fun checkTerritoryStaleness() {
        try {
            // Does nothing when there is no application context.
            val app: SportsbookApplication? = AppUtils.appContext
            if (app != null) {
                if (fileConfiguration == null) {
                    // The asset is parsed once. After a successful parse, fileConfiguration is
                    // non-null and the read is skipped.
                    val json = AppUtils.readAsset(app, "JsonFile.json")
                    if (json != null) {
                        val stream = ByteArrayInputStream(json.toByteArray(Charset.defaultCharset()))
                        fileConfiguration = Gson().fromJson(InputStreamReader(stream), FileConfigurationDto::class.java)
                    }
                }
                // Starts at most one remote load at a time. A new load can start only after
                // onConfigurationLoaded or onConfigurationFailed has cleared remoteLoaded.
                if (!remoteLoaded) {
                    configSaved = false
                    val api = geoLocation
                    if (api != null) {
                        remoteLoaded = api.loadConfiguration(
                            ::onConfigurationLoaded,
                            ::onConfigurationFailed,
                        )
                    }
                }
                // A null fetch time means territories were never fetched, and then no refresh is
                // triggered here.
                val lastUpdate = territoryRepository.getLastTerritoriesFetchAt()
                // For example, a last fetch 11 minutes ago gives 660000 > 600000, which triggers a
                // refresh, while 9 minutes gives 540000 and does not.
                if (lastUpdate != null && System.currentTimeMillis() - lastUpdate > STALE_INTERVAL_MS) {
                    Logger3.log(5, null, "Refreshing territories due to staleness")
                    refreshTerritories()
                }
            }
            return
        } catch (e: Exception) {
            // Any exception from the asset read, JSON parse or load start is logged and swallowed,
            // so callers such as applyTerritory continue.
            AppUtils.logException(e)
            return
        }
    }

    /**
     * Applies the territory list that refreshTerritories fetched: saves it, adopts the matching
     * destination territory and restarts the app when its host or locale subdomains changed.
     */
    internal fun onTerritoriesRefreshed(territories: List<Territory>) {
        val manager = this
        val baseUrlProvider = manager.territoryKeys
        val repository = manager.territoryRepository
        val destination = repository.getDestinationTerritory()
        // An empty list, a missing destination or a destination without a country saves nothing,
        // and the fetch time is not updated.
        if (territories.isNotEmpty() && destination != null && hasLength(destination.country)) {
            var territoryChanged = false
            repository.setSavedTerritories(territories)
            // Recorded before applyTerritory below, so the staleness check inside applyTerritory
            // sees a fresh fetch and does not refresh again.
            repository.setLastTerritoriesFetchAt(System.currentTimeMillis())
            val country = destination.country
            // The match requires both country and company code. Without a match, the list and
            // fetch time are saved but the destination is left as it was.
            val territory = territories.find {
                (it.country == country) && (it.companyCode == destination.companyCode)
            }
            if (territory != null) {
                // A changed host makes the base URL store reset, so it stops using the old host.
                if (territory.host != destination.host) {
                    baseUrlProvider.reset()
                    territoryChanged = true
                }
                // The subdomain maps are compared by content. A change also saves the territory
                // locale as the manual language and re-applies the territory without a completion
                // callback.
                if (territory.subdomainPerLocale != destination.subdomainPerLocale) {
                    baseUrlProvider.reset()
                    manager.storage.defaultDataStoreHelper.setPreference(territory.locale, "Locale.Helper.Manual.Selected.Language")
                    manager.applyTerritory(AppUtils.appContext, territory, null)
                    territoryChanged = true
                }
                repository.setLastSavedTerritory(territory)
                repository.setDestinationTerritory(territory)
                // The base URL store is refreshed only after the new territory has been saved as
                // the destination.
                if (territoryChanged) {
                    baseUrlProvider.refresh()
                }
                val currentCustomUrl = baseUrlProvider.customUrl
                val preCheckConfigLoader = manager.storage
                val lastMyAccountUrl = preCheckConfigLoader.defaultDataStoreHelper.getString("Last.MyAccount.Url", null)
                // A stored my-account URL that no longer contains the store's custom URL is
                // discarded.
                if (currentCustomUrl != null && lastMyAccountUrl != null && !lastMyAccountUrl.contains(currentCustomUrl)) {
                    preCheckConfigLoader.defaultDataStoreHelper.remove("Last.MyAccount.Url")
                    manager.cachedMyAccountUrl = null
                    // The getter is read only for its side effect of rebuilding and storing the
                    // URL, and the value itself is ignored.
                    manager.myAccountUrl
                }
                if (territoryChanged) {
                    Logger.logWarn(5, null, "Territory change detected, restarting app")
                    val appRestarter = manager.territoryRequester
                    val source = AppRestarter.Source.LOCAL_CONFIGURATION
                    val delay = 0L.toDuration(DurationUnit.MILLISECONDS)
                    // Requests an immediate restart. When no frame has been drawn yet, the restart
                    // is skipped and only logged.
                    val outcome = appRestarter.scheduleRestart(source, AppRestarter.RestartDelay.After(delay), true)
                    if (outcome == AppRestarter.Outcome.SKIPPED_FIRST_FRAME_NOT_REACHED) {
                        Logger.logInfo(5, null, "Territory change detected but no top activity; restart deferred to next launch")
                    }
                }
            }
        }
    }

    /**
     * Takes a configuration that loadConfiguration delivered: compares it with the cached one,
     * replaces the cached values, notifies the listeners of what changed and persists it.
     */
    internal fun onConfigurationLoaded(newConfig: CommonSbCasinoConfiguration?) {
        val manager = this
        // Cleared first, so a later checkTerritoryStaleness call can start another load.
        manager.remoteLoaded = false
        val currentConfig = manager.configuration
        // When there is no cached configuration, a default one built from the stored analytics id
        // is installed under the write lock. This gives the comparisons below a base.
        if (currentConfig == null) {
            val lastGaId = manager.settingsStore.dataStoreHelper.getString("Last.GAnalytics.Id", null)
            val fetchedConfig = CommonSbCasinoConfiguration(lastGaId)
            manager.writeLock.lock()
            try {
                manager.configurationHolder.configuration = fetchedConfig
            } finally {
                manager.writeLock.unlock()
            }
        }
        manager.territoryState.value = newConfig
        // The comparisons below read this cached object before replaceValues is applied to it.
        // Moving the merge earlier would make every old and new pair read the same source.
        val existingConfig = manager.configuration!!

        var hasFullStoryUpdateFlag = false
        val oldFullStoryCfg = existingConfig.fullStoryConfiguration
        // newConfig must be non-null. A null one has already reached territoryState and throws
        // here.
        val newFullStoryCfg = newConfig!!.fullStoryConfiguration
        // Full-story and feature-flag changes also fire when the setting first appears, for
        // example old null and new enabled. The checks further down fire only when both sides
        // exist and differ.
        val fullStoryFirstTimeSetting = oldFullStoryCfg == null && newFullStoryCfg != null
        val fullStoryBothExistButDifferent =
            oldFullStoryCfg != null && newFullStoryCfg != null && oldFullStoryCfg.isEnabled != newFullStoryCfg.isEnabled
        if (fullStoryFirstTimeSetting || fullStoryBothExistButDifferent) hasFullStoryUpdateFlag =
            true

        var isFeatureFlagsUpdateNeeded = false
        val oldFeatureFlagCfg = manager.configuration!!.featureFlagsConfigDto
        val newFeatureFlagCfg = newConfig.featureFlagsConfigDto
        val isFirstFeatureFlagsTimeSetting =
            oldFeatureFlagCfg == null && newFeatureFlagCfg != null
        val isDifferentFlags =
            oldFeatureFlagCfg != null && newFeatureFlagCfg != null && oldFeatureFlagCfg.isEnabled != newFeatureFlagCfg.isEnabled
        if (isFirstFeatureFlagsTimeSetting || isDifferentFlags) isFeatureFlagsUpdateNeeded =
            true

        // The seri, copilot and social checks compare only their enabled flags, so other field
        // changes raise no notification.
        var isSeriStateUpdateNeeded = false
        val oldSeriCfg = manager.configuration!!.seriConfiguration
        val newSeriCfg = newConfig.seriConfiguration
        val seriEnablementChanged =
            oldSeriCfg != null && newSeriCfg != null && oldSeriCfg.isEnabled() != newSeriCfg.isEnabled()
        if (seriEnablementChanged) isSeriStateUpdateNeeded = true

        var isCopilotEnablementUpdateNeeded = false
        val oldCopilotCfg = manager.configuration!!.copilotSettings
        val newCopilotCfg = newConfig.copilotSettings
        val copilotEnablementChanged =
            oldCopilotCfg != null && newCopilotCfg != null && oldCopilotCfg.getEnabled() != newCopilotCfg.getEnabled()
        if (copilotEnablementChanged) isCopilotEnablementUpdateNeeded = true

        var isSocialEnablementUpdateNeeded = false
        val oldSocialCfg = manager.configuration!!.socialSettings
        val newSocialCfg = newConfig.socialSettings
        val socialAccountSettingsChanged =
            oldSocialCfg != null && newSocialCfg != null && oldSocialCfg.socialEnabled != newSocialCfg.socialEnabled
        if (socialAccountSettingsChanged) isSocialEnablementUpdateNeeded = true

        // For the renlaFen config, only a version difference counts, for example 3 against 4.
        var isAiCardUpdateNeeded = false
        val oldRenlaFenConfig = manager.configuration!!.renlaFenConfig
        val newRenlaFenConfig = newConfig.renlaFenConfig
        val renlaFenVersionDiffer = oldRenlaFenConfig != null &&
                newRenlaFenConfig != null && oldRenlaFenConfig.version != newRenlaFenConfig.version
        if (renlaFenVersionDiffer) {
            isAiCardUpdateNeeded = true
        }

        // Compares seri unavailability rather than its enabled flag. This is reported separately
        // to LoginStateListener.
        var isLoginStatesUpdateNeeded = false
        val availabilityChanged =
            oldSeriCfg != null && newSeriCfg != null && oldSeriCfg.getUnavailability().isUnavailable() != newSeriCfg.getUnavailability().isUnavailable()
        if (availabilityChanged) isLoginStatesUpdateNeeded = true

        // Merges the new values into the cached configuration under the write lock, so
        // getCachedConfiguration readers wait for the merge to finish.
        manager.writeLock.lock()
        try {
            manager.configurationHolder.configuration.replaceValues(newConfig)
        } finally {
            manager.writeLock.unlock()
        }

        // Listeners are notified only after the merge, so a listener that reads the configuration
        // sees the new values.
        if (isSeriStateUpdateNeeded ||
            isLoginStatesUpdateNeeded ||
            hasFullStoryUpdateFlag ||
            isCopilotEnablementUpdateNeeded ||
            isSocialEnablementUpdateNeeded ||
            isFeatureFlagsUpdateNeeded ||
            isAiCardUpdateNeeded
        ) {
            // Each listener list gets the new value of its own setting. Full-story and
            // feature-flag listeners are skipped when the new section is null.
            if (hasFullStoryUpdateFlag && newConfig.fullStoryConfiguration != null) {
                synchronized(manager.territoryChangeListeners) {
                    for (territoryChangeListener in manager.territoryChangeListeners) {
                        territoryChangeListener?.onTerritoryChanged(
                            newConfig.fullStoryConfiguration!!.isEnabled,
                        )
                    }
                }
            }
            if (isFeatureFlagsUpdateNeeded && newConfig.featureFlagsConfigDto != null) {
                synchronized(manager.configUpdateListeners) {
                    for (configUpdateListener in manager.configUpdateListeners) {
                        configUpdateListener?.onConfigUpdated(
                            newConfig.featureFlagsConfigDto?.isEnabled!!,
                        )
                    }
                }
            }
            if (isSeriStateUpdateNeeded) {
                synchronized(manager.territoryStateListeners) {
                    for (territoryStateListener in manager.territoryStateListeners) {
                        territoryStateListener?.onTerritoryStateChanged(newSeriCfg!!.isEnabled())
                    }
                }
            }
            // Copilot changes are signalled without a value. The listener must read the
            // configuration to learn the new state.
            if (isCopilotEnablementUpdateNeeded) {
                synchronized(manager.refreshListeners) {
                    for (refreshListener in manager.refreshListeners) {
                        if (refreshListener != null) {
                            newCopilotCfg!!.getEnabled()
                            refreshListener.onRefresh()
                        }
                    }
                }
            }
            if (isSocialEnablementUpdateNeeded) {
                synchronized(manager.accountStateListeners) {
                    for (socialSettingsConfigUpdateListener in manager.accountStateListeners) {
                        socialSettingsConfigUpdateListener?.onAccountStateChanged(
                            newSocialCfg!!.socialEnabled,
                        )
                    }
                }
            }
            if (isLoginStatesUpdateNeeded) {
                synchronized(manager.loginStateListeners) {
                    for (loginStateListener in manager.loginStateListeners) {
                        loginStateListener?.onLoginStateChanged(newSeriCfg!!.getUnavailability().isUnavailable())
                    }
                }
            }
        }

        // Persists the merged configuration and notifies ConfigRefreshListener before the stored
        // flags, theme and geolocation settings below are updated.
        manager.saveConfiguration()
        // The casino balance is shown only for configurations that are not seamless-wallet.
        manager.settingsStore.setBoolean(
            "SHOW_CASINO_BALANCE",
            !manager.configuration!!.isSeamlessWallet,
            false,
        )
        manager.settingsStore.setBoolean(
            "SHOW_CASINO_BONUS",
            manager.configuration!!.showCasinoBonus(),
            false,
        )
        val dataStoreHelper = manager.themeDataStoreHelper
        val kdsConfig = manager.configuration!!.kdsConfig
        val localStore = dataStoreHelper.defaultDataStoreHelper
        // A theme the user already chose is kept. Otherwise one is parsed from the mode with its
        // first letter uppercased, so "dark" becomes "Dark".
        var currentTheme = dataStoreHelper.selectedTheme
        if (currentTheme == null) {
            currentTheme =
                dataStoreHelper.parseTheme(kdsConfig?.mode?.replaceFirstChar { char -> char.uppercase() }).name
        }
        dataStoreHelper.selectedTheme = currentTheme
        dataStoreHelper.switchEnabled = kdsConfig?.switchEnabled ?: false
        dataStoreHelper.onboardingEnabled = kdsConfig?.onboardingEnabled ?: false
        val mode: String? =
            kdsConfig?.mode?.replaceFirstChar { char -> char.uppercase() }
        val theme = dataStoreHelper.parseTheme(mode).name
        dataStoreHelper.javaClass
        // When theme switching is disabled, the server mode overrides the user's theme and is
        // stored under "current-theme-selected".
        if (!dataStoreHelper.switchEnabled) {
            dataStoreHelper.selectedTheme = theme
            localStore.addPreference(theme, "current-theme-selected")
        }
        // The switch flag is stored on every load, including when it defaults to false because
        // there is no theme configuration.
        localStore.addPreference(
            dataStoreHelper.switchEnabled,
            "switch_enabled",
        )
        // Polling is set up only when a geolocation manager exists, the new configuration has a
        // behaviour section and the manager's own behaviour config enables health-check polling.
        val geolocationBehaviorConfig = newConfig.geolocationBehaviorConfig
        val geoLocationManager = manager.geolocationManager
        if (geoLocationManager != null) {
            if (geolocationBehaviorConfig != null) {
                // The polling period is in seconds and defaults to 300, which becomes 300000 ms
                // below.
                val healthCheckPollingTime =
                    geoLocationManager.behaviorConfig?.healthCheckPolling ?: 300L
                if (geoLocationManager.behaviorConfig != null &&
                    geoLocationManager.behaviorConfig!!.enabledHealthCheckPolling
                ) {
                    if (geoLocationManager.geolocationResponse != null) {
                        // An existing fetcher gets the polling value converted from seconds
                        // to milliseconds, the same as a new one below.
                        geoLocationManager.geolocationResponse!!.setIntervalMillis(
                            TimeUnit.SECONDS.toMillis(healthCheckPollingTime),
                        )
                        val geolocationResponse = geoLocationManager.geolocationResponse
                        // An existing fetcher gets the new interval and is started only when it is
                        // not already running.
                        if (geolocationResponse != null && !geolocationResponse.isRunning) {
                            geolocationResponse.start()
                        }
                    } else {
                        val interval = TimeUnit.SECONDS.toMillis(healthCheckPollingTime)
                        // A new fetcher is created and stored but not started here. The
                        // no-argument Handler binds to the calling thread's Looper, so this
                        // callback must run on a thread that has one.
                        val config = GeolocationTask(geoLocationManager.pollingManagerFactory)
                        val geolocationResponse = RepeatingFetcher(
                            config,
                            interval,
                            Handler(),
                            GeolocationConfigResponseListener(geoLocationManager, interval),
                        )
                        geoLocationManager.geolocationResponse = geolocationResponse
                        geolocationResponse.setIntervalMillis(interval)
                    }
                }
            } else {
                geoLocationManager.javaClass
            }
        }
        val cashOutPushChangeListeners = manager.entryPointLeagueViewModelsList
        // Cleared before rebuilding, so league entries from the previous configuration never
        // remain.
        cashOutPushChangeListeners.clear()
        // Entries whose type has no mapping in EntryPointLeagueType.map are dropped. Missing
        // league data gives an empty list.
        val entryPointLeagueConfigDto =
            manager.getConfiguration()!!.entryPointLeaguesData?.getEntryPointLeaguesList()?.mapNotNull { config ->
                EntryPointLeagueType.map[config.getEntryPointLeagueType()]?.let { type ->
                    EntryPointLeagueViewModel(
                        type = type,
                        leagueId = config.getId(),
                        sportId = config.getSportId(),
                        logoUrlLight = config.getLeagueLogoLight(),
                        logoUrlDark = config.getLeagueLogoDark(),
                    )
                }
            } ?: emptyList()
        cashOutPushChangeListeners.addAll(entryPointLeagueConfigDto)
    }

    /**
     * Called when loadConfiguration fails: the remote configuration counts as not loaded again.
     */
    internal fun onConfigurationFailed() {
        val z = this
        // Cleared so the next checkTerritoryStaleness call can retry the load.
        z.remoteLoaded = false
        // The possible_api_error broadcast goes out only while the device is online, so a failure
        // while offline is not broadcast.
        if (z.networkHelper.isOnline()) {
            val intent = Intent("possible_api_error")
            val localBroadCastManager = LocalBroadcastManager.getInstance(AppUtils.appContext)
            localBroadCastManager.sendBroadcast(intent)
        }
    }

    /**
     * Receives the new full-story enabled flag when that setting first appears or changes.
     */
    interface TerritoryChangeListener {
        fun onTerritoryChanged(value: Boolean)
    }

    /**
     * Receives the new feature-flags enabled flag when that section first appears or changes.
     */
    interface ConfigUpdateListener {
        fun onConfigUpdated(value: Boolean)
    }

    /**
     * Receives the new seri enabled flag when it differs from the cached one.
     */
    interface TerritoryStateListener {
        fun onTerritoryStateChanged(value: Boolean)
    }

    /**
     * Signalled when the copilot enabled flag changes. No value is passed.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Receives the new social enabled flag when it differs from the cached one.
     */
    interface AccountStateListener {
        fun onAccountStateChanged(value: Boolean)
    }

    /**
     * Receives whether seri is now unavailable when that state changes.
     */
    interface LoginStateListener {
        fun onLoginStateChanged(value: Boolean)
    }

    /**
     * Called by saveConfiguration only when the cached configuration has build info.
     */
    interface ConfigRefreshListener {
        fun onConfigRefreshed()
    }
}
