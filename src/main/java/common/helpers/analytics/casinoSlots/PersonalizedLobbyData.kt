package common.helpers.analytics.casinoSlots

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lobby identifiers, written by buildEvent as lobbyCode, LobbyUUID and categoryId.
 */
@Parcelize
data class PersonalizedLobbyData(val lobbyCode: String, val lobbyUUID: String, val lobbyItemId: String) : Parcelable
