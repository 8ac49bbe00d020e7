package com.callaria.networking.gateway;

/**
 * Gateway type with no members.
 */
public interface NetworkGateway {}
