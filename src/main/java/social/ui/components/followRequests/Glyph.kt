package social.ui.components.followRequests

/** Final confirmation glyph drawn by [GlyphDrawer]. */
internal enum class Glyph {
  /**
   * CHECK draws a tick; any other value draws clock hands.
   */
  CHECK,
  CLOCK,
}
