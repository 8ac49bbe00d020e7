/*
 * Empty subtype of CasinoMoreGameInfoDto returned when more-game-info deserialization fails.
 */
package com.selrinix.casino.network.model.moregameinfo

class UnhandledMoreGameInfoDto : CasinoMoreGameInfoDto()
