/*
 * Works out the app's base URL from a persisted override or, if there is none, from the saved
 * destination territory and a locale. The result is kept in memory, in the override store and in a
 * cache. getBaseUrl fills the in-memory value on first use through deriveFromLastSavedTerritory,
 * which builds the URL from a subdomain picked by resolveSubdomain and persists it through
 * setBaseUrl. Each value handed out first passes through the territory code resolver. Writers
 * clear cachedBaseUrl so that getFallbackUrl rebuilds it on its next call.
 */
package com.selrinix.territories.baseurl

import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.port.TerritoryCodeResolver
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.utils.primitives.hasLength
import common.helpers.territories.adapters.AppTerminationPort
import common.helpers.territories.adapters.ManualLanguagePort

private const val TAG = "\ud83d\udd17 BaseUrlResolverImpl"

class BaseUrlResolverImpl(
    private val territoriesRepository: TerritoriesRepository,
    private val baseUrlStore: BaseUrlOverride,
    private val environmentOverride: TerritoryCodeResolver,
    private val manualLanguagePort: ManualLanguagePort,
    private val appTerminationPort: AppTerminationPort,
) : BaseUrlStore {

    /**
     * In-memory base URL; null or empty means it has not been filled yet, which getBaseUrl checks
     * before deriving.
     */
    private var baseUrl: String? = null

    // Caches the resolved base URL so the synchronous getters don't rebuild it
    // on every call. Invalidated whenever baseUrl changes or is reloaded from the store.
    @Volatile
    private var cachedBaseUrl: String? = null

    /**
     * Uses the in-memory URL if non-empty, else the persisted override, then resolves and caches
     * it; an empty result is cached too, since only null counts as a miss.
     */
    override fun getFallbackUrl(): String = cachedBaseUrl ?: run {
            val rawUrl = baseUrl?.takeIf { hasLength(it) } ?: baseUrlStore.getOverrideUrl()
            val url = environmentOverride.resolve(rawUrl).orEmpty()
            cachedBaseUrl = url
            Logger3.log(4, TAG, "peekBaseUrl -> $url")
            url
        }

    override fun getBaseUrl(): String {
            if (!hasLength(baseUrl)) {
                Logger3.log(4, TAG, "getBaseUrl: cache miss, hydrating")
                baseUrl = deriveFromLastSavedTerritory()
                cachedBaseUrl = null
            }
            // The resolved value is written back to baseUrl, so each later call resolves the
            // already resolved URL again.
            baseUrl = environmentOverride.resolve(baseUrl)
            cachedBaseUrl = null
            return baseUrl.orEmpty().also {
                cachedBaseUrl = it
                Logger3.log(4, TAG, "getBaseUrl -> $it")
            }
        }

    override fun getCustomUrl(): String? =
        baseUrlStore.getOverrideUrl().also { url ->
            Logger3.log(4, TAG, "getPersistedBaseUrl -> $url")
        }

    /**
     * Derives again from the store, where a persisted override wins over the territory.
     */
    override fun refresh() {
        baseUrl = deriveFromLastSavedTerritory()
        cachedBaseUrl = null
        Logger3.log(4, TAG, "reloadFromStore -> $baseUrl")
    }

    /**
     * Only the persisted override and the cache are cleared; baseUrl keeps its value, so
     * getBaseUrl returns it until refresh runs.
     */
    override fun reset() {
        Logger3.log(4, TAG, "clearPersistedBaseUrl")
        baseUrlStore.clearOverrideUrl()
        cachedBaseUrl = null
    }

    /**
     * Returns the chosen subdomain, not the URL; the URL itself is persisted through setBaseUrl.
     */
    override fun resolveUrl(territory: Territory, preferredLocale: String?): String? {
        Logger3.log(
            4,
            TAG,
            "applyTerritoryLocale <- " +
                "country=${territory.country} " +
                "companyCode=${territory.companyCode} " +
                "host=${territory.host} " +
                "locale=${territory.locale} " +
                "preferredLocale=$preferredLocale"
        )

        val subdomain = resolveSubdomain(
            territory = territory,
            preferredLocale = preferredLocale,
            errorCode = "CODE_13"
        )
        if (!hasLength(subdomain)) return null
        // Built as https, then subdomain and host joined by a dot, then the sportsbook path if the
        // territory has one, otherwise nothing.
        val url = "https://$subdomain.${territory.host}${territory.pathPerProduct?.sportsbook.orEmpty()}"
        setBaseUrl(url)
        Logger3.log(4, TAG, "applyTerritoryLocale -> subdomain=$subdomain")
        return subdomain
    }

    /**
     * Derives the base URL from the most recently saved [Territory]
     * (read from the [territoriesRepository]) when no base URL has been
     * persisted. If one is persisted, it is returned as-is.
     */
    private fun deriveFromLastSavedTerritory(): String? {
        var baseUrl = baseUrlStore.getOverrideUrl()
        // Only a null override starts derivation; a stored empty string is returned unchanged.
        if (baseUrl == null) {
            val territory = territoriesRepository.getDestinationTerritory()
            if (territory == null) {
                Logger3.log(4, TAG, "deriveFromLastSavedTerritory -> no saved territory")
                return null
            }
            val preferredLocale = manualLanguagePort.getPreferredLocale()
            val subdomain = resolveSubdomain(
                territory = territory,
                preferredLocale = preferredLocale,
                errorCode = "CODE_12"
            )
            // An unresolved subdomain has already triggered finishApp inside resolveSubdomain, so
            // nothing is persisted here.
            if (!hasLength(subdomain)) return null

            baseUrl = "https://$subdomain.${territory.host}${territory.pathPerProduct?.sportsbook.orEmpty()}"
            setBaseUrl(baseUrl)
            Logger3.log(4, TAG, "deriveFromLastSavedTerritory -> $baseUrl")
        }
        return baseUrl
    }

    // Falls back to the territory's own locale; finishes the app when neither maps to a subdomain.
    private fun resolveSubdomain(
        territory: Territory,
        preferredLocale: String?,
        errorCode: String,
    ): String? {
        val subDomainPerLocale = territory.subdomainPerLocale
        val locale = territory.locale
        // Example: preferred locale fr missing from the map and territory locale en mapped to uk
        // gives uk.
        val localeToUse = if (hasLength(preferredLocale)) preferredLocale else locale
        val subdomainToUse = subDomainPerLocale[localeToUse]
        val subdomain = if (hasLength(subdomainToUse)) subdomainToUse else subDomainPerLocale[locale]

        if (!hasLength(subdomain)) {
            Logger3.log(4, TAG, "resolveSubdomain -> unresolved, finishing app with $errorCode")
            // Nothing is thrown and the unresolved value is still returned, so callers check its
            // length; CODE_13 marks resolveUrl and CODE_12 marks derivation.
            appTerminationPort.finishApp(errorCode = errorCode)
        }
        return subdomain
    }

    private fun setBaseUrl(baseUrl: String?) {
        Logger3.log(4, TAG, "setBaseUrl <- $baseUrl")
        baseUrlStore.setOverrideUrl(baseUrl)
        Logger3.addExtras(CustomKeysBuilder().apply {
            // A null URL is recorded as N/A in the logger metadata.
            setIfNotNull(CustomKey.METADATA_BASE_URL, baseUrl ?: "N/A")
        }.getCustomKeys())

        Logger3.logError(4, "Debug", "baseUrl: $baseUrl")
        // Set after persisting so the field and the store agree; clearing the cache makes
        // getFallbackUrl rebuild from the new value.
        this.baseUrl = baseUrl
        cachedBaseUrl = null
    }
}
