package arena.presentation.components

import com.selrinix.ui.image.ImageSource

/**
 * Maps a URL string to [ImageSource] for Arena UI: blank means use [drawableRes], otherwise [ImageSource.Url].
 */
fun String.toImageSource(drawableRes: Int): ImageSource =
    if (isBlank()) ImageSource.Drawable(drawableRes) else ImageSource.Url(this)
