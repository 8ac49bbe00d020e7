/*
 * Home and away sides, each with a lowercase string value.
 */
package com.selrinix.utils.enums

enum class ParticipantSide(val value: String) {
    HOME("home"),
    AWAY("away"),
}
