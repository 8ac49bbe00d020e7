/*
 * Empty marker interface that lobby item models can implement.
 */
package com.selrinix.casino.network.model.interfaces

interface CasinoLobbyItemDto {
}
