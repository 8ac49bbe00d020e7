package com.callaria.geolocation.ping.security.repository;

/**
 * Repository type with no members.
 */
public interface SecurityRepository {}
