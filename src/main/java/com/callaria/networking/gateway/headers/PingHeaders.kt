package com.callaria.networking.gateway.headers

/**
 * The headers of one ping request, sent as the gateway call's @HeaderMap: the repository fills the
 * client id, geo vault and app state, and with a security context the CSRF token and transaction id.
 */
class PingHeaders : HashMap<String, String>()
