package gr.valdelor.sportsbook.live.event.pitches

/**
 * Theme colors filled into the placeholders of a Obraria pitch HTML template.
 */
data class ObrariaThemeColors(
    val primary: String,
    val tabActive: String,
    val background: String,
    val text: String,
    val surface: String,
    val surface2: String
)
