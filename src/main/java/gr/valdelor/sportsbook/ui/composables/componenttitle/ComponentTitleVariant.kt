package gr.valdelor.sportsbook.ui.composables.componenttitle

/**
 * Resource IDs and test tags for a title kind. Only the title resource and the title tag are
 * non-null.
 */
interface ComponentTitleVariant {
    val drawableRes: Int? get() = null

    val drawableTestTag: String? get() = null

    val overrideSubtitleRes: Int?

    val subtitleRes: Int?

    val subtitleTestTag: String?

    val titleRes: Int

    val titleTestTag: String

    val viewMoreTestTag: String?
}
