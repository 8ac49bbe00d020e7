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
    /** The body styles under the name most callers read (typography.body.regular ...). */
    val body: BodyText get() = bodyText
}
