/*
 * Draws a serving indicator for a sport as one image centred in a full-width box. Each of the four
 * per-sport composables builds the same layout and picks between its sport's server and not-server
 * drawable using the isServer flag. drawSportIcon is the entry point: it reads the sport from a
 * SportIndicatorIcon and routes the icon's isServer value to the matching composable.
 */
@file:JvmName("SportIconComposables")

package com.selrinix.sportsbook.betofday.presentation.mappers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.models.SportIndicatorIcon
import com.selrinix.sportsbook.betofday.presentation.models.SportIndicatorSport

@Composable
fun drawBaseballIcon(isServer: Boolean) {
    // The Box takes the full available width and centres the image, leaving KdsTheme's iconSpacing
    // free at the end edge. The other three composables repeat this layout, so any spacing change
    // has to be made in all four.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = KdsTheme.semanticsLocal.iconSpacing),
        contentAlignment = Alignment.Center,
    ) {
        // The image is sized by KdsTheme.textSemantics.themeModeLocal. A null contentDescription
        // makes accessibility services treat it as decorative, so the serving state is never
        // announced.
        Image(
            painter = if (isServer) {
                painterResource(id = R.drawable.ic_baseball_server)
            } else {
                painterResource(id = R.drawable.ic_baseball_not_server)
            },
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.themeModeLocal),
        )
    }

}

@Composable
fun drawBeachVolleyballIcon(isServer: Boolean) {
    // Same layout as the baseball icon; only the beach volleyball drawables differ.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = KdsTheme.semanticsLocal.iconSpacing),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = if (isServer) {
                painterResource(id = R.drawable.ic_beach_volleyball_server)
            } else {
                painterResource(id = R.drawable.ic_beach_volleyball_not_server)
            },
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.themeModeLocal),
        )
    }

}

@Composable
fun drawTennisIcon(isServer: Boolean) {
    // Same layout as the baseball icon; only the tennis drawables differ.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = KdsTheme.semanticsLocal.iconSpacing),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = if (isServer) {
                painterResource(id = R.drawable.ic_tennis_server)
            } else {
                painterResource(id = R.drawable.ic_tennis_not_server)
            },
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.themeModeLocal),
        )
    }

}

@Composable
fun drawVolleyballIcon(isServer: Boolean) {
    // Same layout as the baseball icon; only the volleyball drawables differ.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = KdsTheme.semanticsLocal.iconSpacing),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = if (isServer) {
                painterResource(id = R.drawable.ic_volleyball_server)
            } else {
                painterResource(id = R.drawable.ic_volleyball_not_server)
            },
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.themeModeLocal),
        )
    }

}

/**
 * The expression-body when must cover every SportIndicatorSport value, so adding a sport fails to
 * compile until a branch is added here.
 */
@Composable
fun drawSportIcon(icon: SportIndicatorIcon) = when (icon.sport) {
    // Only the sport picks the branch; isServer passes through unchanged, so a tennis icon with
    // isServer = true draws ic_tennis_server.
    SportIndicatorSport.Tennis -> drawTennisIcon(icon.isServer)
    SportIndicatorSport.Baseball -> drawBaseballIcon(icon.isServer)
    SportIndicatorSport.Volleyball -> drawVolleyballIcon(icon.isServer)
    SportIndicatorSport.BeachVolleyball -> drawBeachVolleyballIcon(icon.isServer)
}
