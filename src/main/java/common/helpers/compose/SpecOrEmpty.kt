package common.helpers.compose

/**
 * A missing hex colour gives the empty colour, so callers such as [gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming]
 * can tell a set colour from an absent one.
 */
fun String?.orEmptyColor(): ColorSpec = this?.let { ColorSpec.HexColorString(it) } ?: ColorSpec.EmptyColor

/**
 * A missing url gives the empty image, which loads nothing.
 */
fun String?.orEmptyImage(): ImageSpec = this?.let { ImageSpec.UrlString(it) } ?: ImageSpec.EmptyImage
