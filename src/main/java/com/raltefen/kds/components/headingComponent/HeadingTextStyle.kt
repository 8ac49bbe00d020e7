/*
 * Maps each heading level one-to-one to the matching Heading1 to Heading6 style of the theme's
 * heading semantics. It is composable because it reads the theme, so it can only be called during
 * composition.
 */
package com.raltefen.kds.components.headingComponent

import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel

@Composable
fun KDSHeadingLevel.toTextStyle() = when (this) {
    KDSHeadingLevel.H1 -> KdsTheme.getSemanticsLocalB().heading.Heading1
    KDSHeadingLevel.H2 -> KdsTheme.getSemanticsLocalB().heading.Heading2
    KDSHeadingLevel.H3 -> KdsTheme.getSemanticsLocalB().heading.Heading3
    KDSHeadingLevel.H4 -> KdsTheme.getSemanticsLocalB().heading.Heading4
    KDSHeadingLevel.H5 -> KdsTheme.getSemanticsLocalB().heading.Heading5
    KDSHeadingLevel.H6 -> KdsTheme.getSemanticsLocalB().heading.Heading6
}
