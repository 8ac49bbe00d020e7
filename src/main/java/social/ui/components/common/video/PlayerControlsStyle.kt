package social.ui.components.common.video

/**
 * Controls style for video player
 */
enum class PlayerControlsStyle {
    /**
     * Selects the basic controls layout.
     */
    Simple,

    /**
     * Selects the layout with volume and seek bar.
     */
    Advanced
}
