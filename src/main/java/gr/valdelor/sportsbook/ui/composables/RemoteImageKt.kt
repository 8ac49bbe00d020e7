/*
 * Shows an image loaded from a URL with Glide, using Compose state. The painter state starts as
 * the error painter and is handed to a Glide target. Whatever painter that state holds is drawn,
 * and nothing is drawn while it is null.
 */
@file:JvmName("RemoteImageKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

@Composable
fun RemoteImage(
  modifier: Modifier,
  url: String,
  contentScale: ContentScale,
  painterOnError: Painter? = null,
) {
  // remember keeps the state across recompositions. Its initial value is painterOnError, which is
  // null by default.
  val painter = remember { mutableStateOf(painterOnError) }

  val context = LocalContext.current

  // DiskCacheStrategy.ALL caches both the fetched data and the center-cropped result on disk.
  val requestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)

  // A new target is built on every recomposition, but the running effect keeps the one it captured
  // at launch.
  val glidePainterTarget = GlidePainterTarget(painterOnError, painter)

  // Reloads the image whenever the url changes; the target writes the result into the painter state.
  LaunchedEffect(url) {
    Glide.with(context)
      .asBitmap()
      .load(url)
      .apply(requestOptions)
      .into(glidePainterTarget)
  }

  // With no error painter and nothing loaded yet, no Image is emitted at all.
  painter.value?.let {
    Image(
      painter = it,
      contentDescription = null,
      contentScale = contentScale,
      modifier = modifier,
    )
  }
}
