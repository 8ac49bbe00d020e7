/*
 * Declares five constants naming casino push targets, with no fields or methods.
 */
package com.selrinix.casino.network.push

enum class CasinoPushTarget {
    TOP_WINNERS,
    LIVE_FEED,
    JACKPOT_POOL_AMOUNTS,
    BETANO_JACKPOTS_POOL_AMOUNTS,
    BETANO_JACKPOTS_WIN,
}
