package com.selrinix.rewards.loyalty.screens.hub.presentation.mapper;

/**
 * Final class with no members, so it cannot be extended and offers nothing to call.
 */
public final class HubMapper {
}
