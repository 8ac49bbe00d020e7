package common.services.responsible_gaming.risk_level.model

/**
 * Structured representation of the action UI content block.
 */
data class Content(
    val icon: RgpaPromptIcon,
    val title: String,
    val description: RgpaText?,
    val sections: List<ContentSection>,
    val note: RgpaText?,
    val cta: ContentCta?,
    val footer: RgpaText?,
    val showCloseButton: Boolean,
)
