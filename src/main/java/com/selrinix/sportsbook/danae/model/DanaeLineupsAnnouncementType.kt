/*
 * Two lineup announcement states: Announced and Expected.
 */
package com.selrinix.sportsbook.danae.model

enum class DanaeLineupsAnnouncementType {
    Announced, Expected
}
