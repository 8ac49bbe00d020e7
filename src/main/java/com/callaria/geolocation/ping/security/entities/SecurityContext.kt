package com.callaria.geolocation.ping.security.entities

/**
 * Contains all settings related to the CSRF protection and related fields required for the successful secure
 * communication via public key infrastructure.
 */
public data class SecurityContext(

    /**
     * Represents basic parameters related to the CSRF protection and public key infrastructure.
     */
    public val parameters: SecurityParameters,

    /**
     * Represents correlation ID.
     * It is randomly generated UUID.
     */
    public val transactionId: String,

    /**
     * Represents time, measured in milliseconds, after which the security parameters are not more relevant.
     */
    public val expirationTime: Long,
)
