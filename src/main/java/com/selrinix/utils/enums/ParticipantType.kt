/*
 * Tells apart a single player and a team participant.
 */
package com.selrinix.utils.enums

enum class ParticipantType {
    PLAYER, TEAM
}
