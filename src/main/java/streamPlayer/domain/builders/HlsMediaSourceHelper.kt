/*
 * Builds an HLS media source for a URL, using a data source factory whose user agent carries the
 * app name, hands it to the player and calls prepare last.
 */
package streamPlayer.domain.builders

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import common.helpers.AppUtils

fun ExoPlayer.prepareHlsSource(context: Context, url: String) {
    val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
        /* context = */ context,
        /* userAgent = */ Util.getUserAgent(context, AppUtils.getAppName())
    )

    val hlsMediaSource: HlsMediaSource = HlsMediaSource.Factory(/* dataSourceFactory = */ dataSourceFactory)
        .createMediaSource(/* mediaItem = */ MediaItem.fromUri(/* uri = */ Uri.parse(url)))

    // b and A run in this order, before prepare().
    b(hlsMediaSource)
    A()
    prepare()
}
