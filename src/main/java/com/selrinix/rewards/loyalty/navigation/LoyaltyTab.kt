package com.selrinix.rewards.loyalty.navigation

/**
 * Tabs of the loyalty hub; [LoyaltyHubKey.initialTab] picks the one shown first.
 */
enum class LoyaltyTab { Hub, Marketplace }
