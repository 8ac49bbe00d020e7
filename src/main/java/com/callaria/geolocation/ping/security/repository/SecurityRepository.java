package com.callaria.geolocation.ping.security.repository;

import com.callaria.geolocation.ping.security.entities.SecurityContext;

/**
 * Stores the gateway's security context and CSRF state.
 */
public interface SecurityRepository {
    void saveSecurityContext(SecurityContext securityContext);

    SecurityContext loadSecurityContext();

    void setCsrfEnabled(boolean enabled);

    void clearCsrfData();
}
