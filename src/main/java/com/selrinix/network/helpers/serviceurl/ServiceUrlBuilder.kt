/*
 * Builds service URLs by joining a base URL, an optional product segment, path segments and a
 * query string. The instance methods read the base from ServiceUrlProvider on every call and all
 * pass through the companion's buildUrl. buildUrl prefixes casino/ for CASINO, merges paths with
 * joinPathSegments, renders the query with buildQueryString and joins the parts with joinUrl.
 * resolveUrl starts from the provider's fallback URL instead and normalizes its result through
 * java.net.URI. An empty base gives an empty string rather than a relative URL.
 */
package com.selrinix.network.helpers.serviceurl

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import java.net.URI

/**
 * Helper class for building service URLs by combining base URLs with path suffixes.
 *
 * Handles different product types:
 * - SportsBook: Direct path concatenation (family/path)
 * - Casino: Adds /casino/ segment (family/casino/path)
 */
class ServiceUrlBuilder(
    private val configurationProvider: ServiceUrlProvider
) {
    companion object {
        @JvmStatic
        fun joinUrl(base: String, path: String, query: String): String {
            val urlBuilder = StringBuilder(base.substring(0))
            // Keeps one slash at the seam. Base a.com with path x gives a.com/x, and base a.com/
            // with path /x drops the trailing slash to give a.com/x; the query is appended
            // unchanged.
            if (path.isNotEmpty() && base.isNotEmpty() && !base.endsWith("/") && !path.startsWith("/")) urlBuilder.append("/")
            if (base.endsWith("/") && path.startsWith("/")) urlBuilder.deleteCharAt(urlBuilder.length - 1)
            urlBuilder.append(path).append(query)
            return urlBuilder.toString()
        }

        /**
         * Drops empty segments and adds a slash only where neither side has one, so [api, v1, /x]
         * becomes api/v1/x; an empty or all-empty list gives an empty string.
         */
        private fun joinPathSegments(segments: List<String>): String {
            return segments
                .map { it.toString() }
                .filter { it.isNotEmpty() }
                .takeIf { it.isNotEmpty() }
                ?.reduce { acc, segment ->
                    if (acc.isNotEmpty() && !acc.endsWith("/") && !segment.startsWith("/")) "$acc/$segment" else acc + segment
                } ?: ""
        }

        private fun buildQueryString(queryParameters: List<QueryParameter>): String {
            // With no parameters nothing is appended; otherwise the result looks like ?a=1&b=2.
            if (queryParameters.isEmpty()) return ""
            return queryParameters.joinToString("&", "?") { "${it.name}=${it.value}" }
        }
        internal fun buildUrl(productType: ProductType, baseUrl: String, pathSegments: List<String>, queryParameters: List<QueryParameter>): String {
            // An empty base stops here, so callers get an empty string rather than a bare path or
            // query.
            if (baseUrl.isEmpty()) return ""
            return joinUrl(if (productType == ProductType.CASINO) "${baseUrl}casino/" else baseUrl, joinPathSegments(pathSegments), buildQueryString(queryParameters))
        }

        @JvmStatic
        fun buildSportsBookUrl(baseUrl: String, pathSuffix: String, queryParameters: List<QueryParameter>): String = buildUrl(ProductType.SPORTS_BOOK, baseUrl, listOf(pathSuffix), queryParameters)

        /**
         * Joins the paths only, with no product segment and no query.
         */
        @JvmStatic
        fun appendPaths(baseUrl: String, pathSuffixes: List<String>): String = joinUrl(baseUrl, joinPathSegments(pathSuffixes), "")
    }

    /**
     * The overloads differ only in how paths and parameters are passed in.
     */
    fun getUrl(productType: ProductType, pathSuffix: String): String = buildUrl(productType, getBaseUrl(), listOf(pathSuffix), emptyList())
    fun getUrlWithQuery(productType: ProductType, pathSuffix: String, queryParameters: List<QueryParameter>): String = buildUrl(productType, getBaseUrl(), listOf(pathSuffix), queryParameters)
    fun getUrlWithQueryParams(productType: ProductType, pathSuffix: String, vararg queryParameters: QueryParameter): String = buildUrl(productType, getBaseUrl(), listOf(pathSuffix), queryParameters.toList())
    fun getUrlWithPaths(productType: ProductType, pathSuffixes: List<String>, queryParameters: List<QueryParameter>): String = buildUrl(productType, getBaseUrl(), pathSuffixes, queryParameters)
    fun getUrlWithPathsAndQuery(productType: ProductType, pathSuffixes: List<String>, vararg queryParameters: QueryParameter): String = buildUrl(productType, getBaseUrl(), pathSuffixes, queryParameters.toList())

    /**
     * A null base from the provider becomes empty, which buildUrl turns into an empty URL.
     */
    fun getBaseUrl(): String = configurationProvider.getBaseUrl()?.toString() ?: ""

    private fun getFallbackBaseUrl(): String = configurationProvider.getFallbackUrl()?.ifEmpty { "" } ?: ""

    fun resolveUrl(myAccountPage: String, queryParameters: List<QueryParameter> = emptyList()): String {
        // A missing or blank fallback base ends resolution with an empty string.
        val baseUrl = getFallbackBaseUrl().takeIf { it.isNotBlank() } ?: return ""
        val urlString = joinUrl(baseUrl, myAccountPage, buildQueryString(queryParameters))

        return try {
            java.net.URI(urlString).normalize().toString()
        } catch (e: Exception) {
            // For invalid URLs, return empty string instead of throwing
            ""
        }
    }

    object UrlValidator {
        /**
         * Accepts only http or https URIs with a parsed host; null input makes URI throw, which is
         * caught, logged and returned as false.
         */
        fun isValidHttpUrl(urlString: String?): Boolean {
            return try {
                val uri = URI(urlString)
                (uri.scheme == "http" || uri.scheme == "https") && uri.host != null
            } catch (e: Exception) {
                Logger.logDebug("Generic", "Url is Invalid with error: $e", LoggerType.CONSOLE)
                false
            }
        }
    }
}
