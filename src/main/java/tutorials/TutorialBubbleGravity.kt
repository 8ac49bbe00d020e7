package tutorials

/**
 * Preferred side of the anchor on which the popup appears; it flips when there is not enough room.
 */
enum class TutorialBubbleGravity {
    /**
     * Falls back to above the anchor when the bubble would come within the edge margin of the
     * screen bottom.
     */
    BELOW_ANCHOR,
    ABOVE_ANCHOR
}
