/*
 * Shared score and comment shape for the create and update request bodies.
 */
package com.selrinix.sportsbook.network.model

internal sealed interface FeedbackRequestDto {
    val score: Int
    val comment: String?
}
