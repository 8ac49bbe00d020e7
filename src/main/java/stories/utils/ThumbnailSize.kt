/*
 * For each thumbnail size, holds the attribute set used in the normal layout and the one used in
 * the enhanced layout.
 */
package stories.utils

enum class ThumbnailSize(
    val normalAttributes: ThumbnailAttributes,
    val enhancedAttributes: ThumbnailAttributes,
) {
    X_SMALL(ThumbnailAttributes.X_SMALL_ATTRIBUTES, ThumbnailAttributes.X_SMALL_ENHANCED_ATTRIBUTES),
    SMALL(ThumbnailAttributes.SMALL_ATTRIBUTES, ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES)
}
