package com.raltefen.kds.semantics

/**
 * One flag is passed down to every group so all default styles agree on lineHeightStyle. Defaults
 * are computed only at construction: copy(needLineHeight = true) keeps the existing group
 * instances and changes only the top-level field. A group passed in explicitly ignores this flag.
 */
data class KdsTypography(
    val needLineHeight: Boolean = false,
    val microText: MicroText = MicroText(needLineHeight = needLineHeight),
    val tinyText: TinyText = TinyText(needLineHeight = needLineHeight),
    val extraSmallText: ExtraSmallText = ExtraSmallText(needLineHeight = needLineHeight),
    val smallText: SmallText = SmallText(needLineHeight = needLineHeight),
    val bodyText: BodyText = BodyText(needLineHeight = needLineHeight),
    val largeBody: LargeBody = LargeBody(needLineHeight = needLineHeight),
    val smallTitle: SmallTitle = SmallTitle(needLineHeight = needLineHeight),
    val largeTitle: LargeTitle = LargeTitle(needLineHeight = needLineHeight),
    val headingFallback: HeadingFallback = HeadingFallback(needLineHeight = needLineHeight),
    val heading: Heading = Heading(needLineHeight = needLineHeight),
    val display: Display = Display(needLineHeight = needLineHeight)
) {
    /** The body styles under the name most callers read (typography.body.regular ...), small the small size (14). */
    @JvmField val body: TextRoleStyles = TextRoleStyles(bodyText.regular, bodyText.medium, bodyText.bold, smallText.regular, largeBody.regular)

    /** Text by role of another version: labels at the small size (14), captions at the tiny size (12), titles at the small title size (24). */
    @JvmField val label: TextRoleStyles = TextRoleStyles(smallText.regular, smallText.medium, smallText.bold, tinyText.regular, bodyText.regular)
    @JvmField val caption: TextRoleStyles = TextRoleStyles(tinyText.regular, tinyText.medium, tinyText.bold, microText.regular, extraSmallText.regular)
    @JvmField val title: TextRoleStyles = TextRoleStyles(smallTitle.regular, smallTitle.medium, smallTitle.bold, largeBody.regular, largeTitle.regular)
}
