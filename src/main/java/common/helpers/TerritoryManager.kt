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

/**
 * Holds the selected territory and the cached server configuration, and derives URLs from them.
 * Most state is public and mutable so other callers can set collaborators after construction.
 */
class TerritoryManager(
    @JvmField val storage: PreCheckConfigLoader,
    @JvmField val territoryRepository: TerritoriesRepository,
    @JvmField val territoryRefresher: h,
    @JvmField val territoryApplier: TerritoryNames,
    @JvmField val territoryKeys: BaseUrlStore,
    @JvmField val territoryRequester: AppRestarter,
) : LocalConfiguration() {

    companion object {
        /** Set when the TerritoryManager is created; Java reads null before that. */
        lateinit var instance: TerritoryManager

        /** For Kotlin callers; Java callers read [instance] or LocalConfiguration.getInstance(). */
        @JvmStatic
        @JvmName("current")
        fun getInstance(): TerritoryManager = instance

        /**
         * Ten minutes in milliseconds (600000). checkTerritoryStaleness refetches territories once
         * the repository's last update is older than this.
         */
        @JvmField
        val STALE_INTERVAL_MS: Long = TimeUnit.MINUTES.toMillis(10)
    }

    @JvmField
    var fileConfiguration: FileConfigurationDto? = null
    @JvmField
    var geoLocation: SportsbookApi? = null
    lateinit var sessionHelper: LocaleHelper
    lateinit var settingsStore: UserPreferences
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    lateinit var sessionStateHelper: SessionStateHelper
    @JvmField
    var facebookManager: FacebookEvents? = null
    lateinit var resources: StringResources
    lateinit var contentHelper: ContentHelper

    /**
     * Volatile so the unlocked first check in getConfigurationHolder sees a holder published by
     * another thread.
     */
    @Volatile
    @JvmField
    var configurationCache: SbCasinoConfigHolder? = null
    @JvmField
    var updateManager: UpdateUi? = null
    @JvmField
    var configSaved = false
    @JvmField
    var cachedMyAccountUrl: String? = null
    @JvmField
    var remoteLoaded = false

    @JvmField
    val viewModelListeners: CopyOnWriteArrayList<EntryPointLeagueViewModel> = CopyOnWriteArrayList()

    @JvmField
    val territoryState: MutableStateFlow<Any?> = MutableStateFlow(null)

    @JvmField
    var geolocationManager: GeolocationManager? = null

    /**
     * The read lock guards reads of the cached configuration. Readers may overlap, but none can
     * run while the write lock is held.
     */
    @JvmField
    val readLock: ReentrantReadWriteLock.ReadLock
    @JvmField
    val writeLock: ReentrantReadWriteLock.WriteLock

    init {
        val lock = ReentrantReadWriteLock()
        readLock = lock.readLock()
        writeLock = lock.writeLock()
        instance = this
    }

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
     * Initialised from the lastCountryCode getter. At this point the field is still null, so this
     * reads the persisted "Last.Country.Code" value.
     */
    @JvmField
    var countryCode: String? = lastCountryCode

    override fun isOffersDesignEnabled(): Boolean = offersDesignEnabled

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
        return Locale(language.substringBefore("-"), territory.country)
    }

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
     * The in-memory code wins, and storage is only a fallback. Returns null when neither is set.
     */
    val lastCountryCode: String?
        get() {
            val code = countryCode
            if (code != null) {
                return code
            }
            return storage.defaultDataStoreHelper.getString("Last.Country.Code", null)
        }

    /**
     * Resolves the account URL in this order: memory, then storage, then a URL built from the
     * territory. It then adjusts the casino path for the product type, so the cached value can be
     * rewritten on every call.
     */
    val myAccountUrl: String?
        get() {
            val hasCachedUrl = hasLength(cachedMyAccountUrl)
            val loader = storage
            if (!hasCachedUrl) {
                cachedMyAccountUrl = loader.defaultDataStoreHelper.getString("Last.MyAccount.Url", null)
            }
            val hasStoredUrl = hasLength(cachedMyAccountUrl)
            val repository = territoryRepository
            if (!hasStoredUrl) {
                // When nothing is selected yet, the current territory is selected as a side
                // effect. This means later calls see it as selected.
                var territory: Territory? = repository.getDestinationTerritory()
                if (territory == null) {
                    territory = repository.getCurrentTerritory()
                    repository.setDestinationTerritory(territory)
                }
                // With no territory available, this returns whatever is cached, possibly null, and
                // skips the casino path adjustment.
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
            val currentTerritory = repository.getCurrentTerritory()
            val routes: PathPerProduct? = currentTerritory?.pathPerProduct
            var casinoPath: String? = if (currentTerritory != null && routes != null) routes.casino else ""
            val configuration = getConfiguration()
            val casinoAvailable = configuration != null && configuration.isCasinoAvailable
            // A blank territory casino path is replaced by "/casino/" only when the configuration
            // says casino is available. Otherwise the territory value, possibly blank, is kept.
            val effectivePath = if (!casinoPath.isNullOrBlank() || !casinoAvailable) casinoPath else "/casino/"
            // Adds or strips the casino path of the account URL depending on the product
            if (effectivePath != null && !effectivePath.isBlank()) {
                var url: String = cachedMyAccountUrl!!
                val isSportsbook = AppUtils.getProductType() == "sportsbook"
                if (casinoPath.isNullOrBlank() && casinoAvailable) {
                    casinoPath = "/casino/"
                }
                if (!casinoPath.isNullOrBlank()) {
                    val containsPath = url.contains(casinoPath, false)
                    // Sportsbook builds collapse the casino segment to "/". Other products insert
                    // it before "myaccount" if it is absent. For example, "/myaccount" becomes
                    // "/casino/myaccount".
                    if (isSportsbook) {
                        if (containsPath) {
                            url = url.replace(casinoPath, "/", false)
                        }
                    } else if (!containsPath) {
                        url = url.replace("/myaccount", casinoPath + "myaccount", false)
                    }
                }
                cachedMyAccountUrl = url
            }
            return cachedMyAccountUrl
        }

    @Deprecated("")
    override fun getConfiguration(): CommonSbCasinoConfiguration? {
        if (getCachedConfiguration() != null) {
            return getCachedConfiguration()
        }
        val loader = storage
        val configJson = loader.defaultDataStoreHelper.getString("Last.Server.Config", null)
        if (configJson != null && configJson.length != 0) {
            return loader.serializerHelper.fromJson<CommonSbCasinoConfiguration>(configJson, CommonSbCasinoConfiguration::class.java) as CommonSbCasinoConfiguration?
        }
        return null
    }

    override fun getCachedConfiguration() = readLock.let { lock ->
        lock.lock()
        try {
            getConfigurationHolder().configuration
        } finally {
            lock.unlock()
        }
    }

    /**
     * Tries the base URL at urlIndex. The retry callback receives the index, so a failure can move
     * on to a later URL. An index past the end of the list does nothing and invokes neither
     * callback. fileConfiguration must already be loaded, or the non-null assertion throws.
     */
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
        // A known current territory is applied directly without any network request, but only when
        // the caller allows it.
        if (territory != null && useCurrentTerritory) {
            applyTerritory(activity, territory, onSuccess)
            return
        }
        var country = countryCode
        if (!hasLength(country)) {
            country = lastCountryCode
        }
        if (fileConfiguration!!.baseUrlList != null && urlIndex <= fileConfiguration!!.baseUrlList!!.size - 1) {
            val requestCountry = country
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
        repository.fetchTerritoriesLegacy(
            territoryKeys.getBaseUrl(),
            lastCountryCode,
            ag.obraria.virtualstadium.datasdk.services.DispatchLambda(this, 29)::invoke,
            androidx.compose.foundation.gestures.DefaultLambda(20)::invoke,
        )
    }

    /**
     * Selects and persists the territory, caches its account URL, and updates cookies, analytics
     * and crash keys. onComplete runs last, after all of these.
     */
    fun applyTerritory(context: Context, territory: Territory, onComplete: Runnable?) {
        val repository = territoryRepository
        repository.setDestinationTerritory(territory)
        var language = sessionHelper.manualLanguage
        if (!hasLength(language)) {
            language = territory.locale
        }
        val selected = repository.getDestinationTerritory()
        if (selected != null) {
            val selectedCompanyCode = selected.companyCode
            if (hasLength(language)) {
                // When the selected territory exists and a language is known, this overwrites the
                // cached account URL with the version without a casino path.
                val url = "https://" + selected.subdomainPerLocale[language] + "." + selected.host + "/myaccount/"
                storage.defaultDataStoreHelper.addPreference(url, "Last.MyAccount.Url")
                cachedMyAccountUrl = url
                // This runs before saveTerritory, so the staleness check reads the previous last
                // update time.
                checkTerritoryStaleness()
                repository.setLastSavedTerritory(selected)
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
        try {
            settings.setBoolean("IS_RALTEFEN", isRaltefen, true)
        } catch (e: Exception) {
            UserPreferences.logError(e)
        }
        if (territory.isKzn) {
            // This cast assumes the process-wide CookieHandler was installed as a CookieHelper,
            // otherwise it throws ClassCastException.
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
        // The user property is set only when Firebase is initialised, a context exists and the
        // company code is non-empty.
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
        val country = territory.country
        val keysBuilder = CustomKeysBuilder()
        keysBuilder.setIfNotNull(CustomKey.TERRITORY_COUNTRY, country)
        keysBuilder.setIfNotNull(CustomKey.TERRITORY_COMPANY_CODE, companyCode)
        Logger3.addExtras(keysBuilder.getCustomKeys())
        if (onComplete != null) {
            onComplete.run()
        }
    }

    /**
     * Requires a cached configuration, otherwise the non-null assertions throw. The configuration
     * is persisted and configSaved is set before the buildInfo check, so both happen even when
     * update setup is skipped.
     */
    fun saveConfiguration() {
        val buildInfo: BuildInfoDto? = getCachedConfiguration()!!.buildInfo
        val packageConfig: PackageConfigDto? = getCachedConfiguration()!!.packageConfig
        val loader = storage
        val configuration = getConfiguration()
        val configJson = loader.serializerHelper.serialize(configuration)
        loader.defaultDataStoreHelper.addPreference(configJson, "Last.Server.Config")
        configSaved = true
        if (buildInfo == null) {
            return
        }
        val updateUi = updateManager
        if (updateUi != null) {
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
            if (packageConfig != null) {
                updateManager!!.saveRemotePackageConfig(packageConfig.playStore)
            }
        }
        val facebook = facebookManager
        if (facebook != null) {
            facebook.onSessionChanged(getCachedConfiguration()!!.facebookAppId, true)
        }
        // Iteration must hold the list's monitor because the list is synchronized but its iterator
        // is not.
        synchronized(configRefreshListeners) {
            for (listener in configRefreshListeners) {
                if (listener != null) {
                    listener.onConfigRefreshed()
                }
            }
        }
    }

    /**
     * Double-checked lazy load. After the first call the holder is never rebuilt here. When no
     * valid stored config exists, it falls back to a configuration built from the stored analytics
     * id.
     */
    override fun getConfigurationHolder(): SbCasinoConfigHolder {
        configurationCache?.let { return it }
        synchronized(this) {
            configurationCache?.let { return it }
            val dataStore = storage.defaultDataStoreHelper
            var config: CommonSbCasinoConfiguration? = null
            val gAnalyticsId = dataStore.getString("Last.GAnalytics.Id", null)
            val loader = storage
            val configJson = loader.defaultDataStoreHelper.getString("Last.Server.Config", null)
            if (configJson != null && configJson.length != 0) {
                config = loader.serializerHelper.fromJson<CommonSbCasinoConfiguration>(configJson, CommonSbCasinoConfiguration::class.java) as CommonSbCasinoConfiguration?
            }
            return SbCasinoConfigHolder().also {
                it.configuration = config ?: CommonSbCasinoConfiguration(gAnalyticsId)
                configurationCache = it
            }
        }
    }

    override fun checkTerritoryStaleness() {
        try {
            val app: SportsbookApplication? = AppUtils.appContext
            if (app != null) {
                // The bundled "JsonFile.json" is parsed only once, and only while
                // fileConfiguration is unset.
                if (fileConfiguration == null) {
                    val json = AppUtils.readAsset(app, "JsonFile.json")
                    if (json != null) {
                        val stream = ByteArrayInputStream(json.toByteArray(Charset.defaultCharset()))
                        fileConfiguration = Gson().fromJson(InputStreamReader(stream), FileConfigurationDto::class.java)
                    }
                }
                // The remote load is retried on each call until loadConfiguration reports success.
                // configSaved is cleared so a later save can be detected.
                if (!remoteLoaded) {
                    configSaved = false
                    val api = geoLocation
                    if (api != null) {
                        remoteLoaded = api.loadConfiguration(
                            ag.obraria.virtualstadium.datasdk.services.SwitchFunction(this, 23),
                            ag.obraria.virtualstadium.braleria.views.LazyInvoker(this, 24),
                        )
                    }
                }
                val lastUpdate = territoryRepository.getLastTerritoriesFetchAt()
                // A null last update time means territories were never fetched, and no refresh is
                // triggered.
                if (lastUpdate != null && System.currentTimeMillis() - lastUpdate > STALE_INTERVAL_MS) {
                    Logger3.log(5, null, "Refreshing territories due to staleness")
                    refreshTerritories()
                }
            }
            return
        } catch (e: Exception) {
            AppUtils.logException(e)
            return
        }
    }

    interface TerritoryChangeListener {
        fun onTerritoryChanged(value: Boolean)
    }

    interface ConfigUpdateListener {
        fun onConfigUpdated(value: Boolean)
    }

    interface TerritoryStateListener {
        fun onTerritoryStateChanged(value: Boolean)
    }

    interface RefreshListener {
        fun onRefresh()
    }

    interface AccountStateListener {
        fun onAccountStateChanged(value: Boolean)
    }

    interface LoginStateListener {
        fun onLoginStateChanged(value: Boolean)
    }

    interface ConfigRefreshListener {
        fun onConfigRefreshed()
    }
}
