package com.selrinix.ui.image

import androidx.annotation.DrawableRes

/** An image source for a remote url. */
fun String.toImageSource(): ImageSource = ImageSource.Url(this)

/** An image source for a drawable resource id. */
fun @receiver:DrawableRes Int.toImageSource(): ImageSource = ImageSource.Drawable(this)

/** An image source that loads this url. */
fun String.createImageRequest(): ImageSource = ImageSource.Url(this)
