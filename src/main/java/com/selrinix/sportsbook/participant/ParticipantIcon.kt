package com.selrinix.sportsbook.participant

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

/**
 * A polymorphic icon that can render itself anywhere in the UI tree.
 * Each variant encapsulates both the *data* (URL, resource id, …) and the
 * Compose rendering logic.
 */
sealed interface ParticipantIcon {

    /** Render this icon at the given [size] (in dp). */
    @Composable
    fun render(size: Float)

    /**
     * A 2-D jersey: an inner shape tinted with [color] under an untinted stroke.
     */
    data class Jersey(
        val jerseyInnerRes: Int,
        val jerseyStrokeRes: Int,
        val color: Color,
    ) : ParticipantIcon {
        @Composable
        override fun render(size: Float) {
            // Both layers fill this box, so the inner shape and the stroke must be drawn on
            // matching canvases to line up.
            Box(modifier = Modifier.size(size.dp)) {
                // Drawn first so the untinted stroke below paints over the tinted inner shape;
                // swapping the order would hide the outline.
                Icon(
                    painter = painterResource(jerseyInnerRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = color,
                )
                Image(
                    painter = painterResource(jerseyStrokeRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /**
     * A 3-D jersey rendered with [PlayerJersey].
     */
    data class Jersey3D(val image: DetailedInfoImage3D) : ParticipantIcon {
        @Composable
        override fun render(size: Float) {
            // Fit scales the 3-D image to the square without cropping, so it may leave empty bands
            // on one axis.
            PlayerJersey(
                image = image,
                modifier = Modifier.size(size.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }

    /**
     * A logo loaded from [url], with a default flag as placeholder.
     */
    data class Logo(val url: String) : ParticipantIcon {
        @Composable
        override fun render(size: Float) {
            // The placeholder flag shows while the URL loads.
            LoadImage(
                source = ImageSource.Url(url),
                modifier = Modifier.size(size.dp),
                placeholder = R.drawable.ic_default_flag,
            )
        }
    }

    /**
     * An icon from a drawable resource with an optional tint.
     *
     * [tint] is composable, so it is evaluated during composition.
     */
    data class Server(
        val iconRes: Int,
        /** Returns the tint to use, or `null` for no tint. */
        val tint: @Composable () -> Color?,
        val isSelected: Boolean,
    ) : ParticipantIcon {
        @Composable
        override fun render(size: Float) {
            // The outer box keeps the requested footprint, and wrapContentSize centres a fixed 9dp
            // glyph inside it, so the drawn icon never grows with size; at size 24 it sits in a
            // 24dp slot with 7.5dp margins on each side.
            val modifier = Modifier
                .size(size.dp)
                .wrapContentSize()
                .size(9.dp)
                .graphicsLayer { alpha = if (isSelected) 1f else 0.5f }
            val painter = painterResource(iconRes)
            // Invoked here because tint is composable and may read composition locals such as the
            // theme; a null result means no color filter is applied.
            val tintColor = tint()

            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                colorFilter = tintColor?.let { ColorFilter.tint(it) },
            )
        }
    }
}

/** Renders this icon at the given [size] (in dp). */
@Composable
fun ParticipantIcon.renderIcon(size: Float) {
    render(size)
}
