/*
 * Request body carrying a gateway ACL string for a client-id request.
 */
package com.callaria.geolocation.auth.dto.request

data class GetClientIdRequest(
    val gatewayAcl: String,
)
