package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

/**
 * This class represents the DTO of a Container of tabs.
 */
data class CasinoTabContainerDto(
    @SerializedName("lobbyItems")
    private val _lobbyItems: List<CasinoLobbyItemDto>? = listOf(),
    @SerializedName("ps")
    private val _promotionalShortcuts: List<PromotionalShortcutDto>? = listOf(),
    @SerializedName("quickFilters")
    private val _quickFilters: List<CasinoFilterDto>? = listOf(),
    @SerializedName("uuid")
    private val _lobbyUUID: String? = "",
    @SerializedName("lobbyCode")
    private val _lobbyCode: String? = ""
){
    /**
     * Unique identifier of this container.
     */
    val lobbyUUID: String
        get() = _lobbyUUID ?: ""

    /**
     * The code for this container.
     */
    val lobbyCode: String
        get() = _lobbyCode ?: ""

    /**
     * The promotional shortcuts of this container
     */
    val promotionalShortcuts: List<PromotionalShortcutDto>
        get() = _promotionalShortcuts ?: listOf()

    /**
     * The quick filters of this container
     */
    val quickFilters: List<CasinoFilterDto>
        get() = _quickFilters ?: listOf()

    /**
     * The lobby items of this container.
     */
    val lobbyItems: List<CasinoLobbyItemDto>
        get() = _lobbyItems ?: listOf()
}
