package com.selrinix.sportsbook.preevent.model

// --- Immutable Selection ---
data class PreEventSelection(
    val id: String,
    val eventId: String,
    val name: String,
    val shortName: String,
    val price: String,
    val numericPrice: Double,
    val originalPrice: String?,
    val isSuspended: Boolean,
    val renderingLayout: Int?,
    val columnIndex: Int?,
    val playerId: Int?,
    val teamId: Int?,
    val typeId: Int?,
    val handicap: Float,
    val numericOriginalPrice: Double?,
    val fullName: String,
    val isBalanced: Boolean
)
