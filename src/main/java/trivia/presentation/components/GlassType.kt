package trivia.presentation.components

/**
 * How a glass box fills its backdrop: NONE draws no backdrop layer, BLUR a blur clipped to the
 * shape, GLASS the glass filter. GLASS is the glass box's own default.
 */
enum class GlassType {
    NONE,
    BLUR,
    GLASS;

    companion object {
        @JvmField
        val defaultValue: GlassType = GLASS
    }
}
