/*
 * Shows a cached image from a URL through LoadImage with a blur, optionally clipped to a circle,
 * and picks the blur mechanism from the running Android SDK level. Only one of the two blur paths
 * is active on any device.
 */
@file:JvmName("CachedImageKt")

package common.composables.images

import android.os.Build
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.CachePolicy
import unnamed.BlurTransformation
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun CachedImage(
    imageSource: ImageSource.Url,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    size: Int = 300,
    circular: Boolean = true,
    cachePolicy: CachePolicy = CachePolicy.ENABLED
) {
    // Read during composition because BlurTransformation needs a Context, which only the pre-API
    // 31 path uses.
    val context = LocalContext.current
    val isAtLeastAndroid12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // API 31+ blurs through the modifier; older versions use an image transformation instead
    val blurEffect = if (isAtLeastAndroid12 == true) {
        // Both axes use a 20dp radius, and the Rectangle edge treatment keeps the blurred result
        // within the rectangular bounds.
        Modifier.blur(radiusX = 20.dp, radiusY = 20.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle)
    } else {
        Modifier
    }
    LoadImage(
        source = imageSource,
        modifier = modifier.then(blurEffect),
        shape = if (circular) CircleShape else null,
        size = size,
        cachePolicy = cachePolicy,
        contentScale = contentScale,
        transformations = if (isAtLeastAndroid12) emptyList() else listOf(BlurTransformation(context))
    )
}
