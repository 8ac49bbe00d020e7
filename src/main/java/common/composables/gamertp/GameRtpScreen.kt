/*
 * Draws a game's RTP screen from the view model's state: a centred loader, a centred generic error
 * text, or the scrolling content. The content stacks a title with its description, an RTP table of
 * fixed height and, only when a back callback is given, a full-width Android view whose click
 * calls that callback. Loading is checked before the error flag, and the error flag before the
 * content.
 */
package common.composables.gamertp

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTheme
import common.models.gamertp.GameRtpScreenUiModel
import common.viewmodels.gamertp.GameRTPUiState
import common.viewmodels.gamertp.GameRTPViewModel

@Composable
fun GameRtpScreen(
    viewModel: GameRTPViewModel,
    onBack: (() -> Unit)?
) {
    // The state is collected with lifecycle awareness, so updates pause while the lifecycle is
    // below started, and each new state re-runs the choice below.
    val state: GameRTPUiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val rtpData = state.rtpData
    val isLoading = state.isLoading

    // The first match wins: a state that is both loading and in error shows the loader, and
    // rtpData is drawn only when neither flag is set.
    when {
        isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(kdsSizes().loaderSize)
                        .padding(kdsSpacing().extraSmall),
                    strokeWidth = kdsSizes().loaderStrokeWidth,
                    color = kdsTheme().loader.circular.indicator,
                    trackColor = kdsTheme().loader.circular.track,
                )
            }
        }

        state.isShowingError -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.generic___error),
                    color = kdsTheme().text.body.emphasis,
                )
            }
        }

        else -> {
            // Only the width is filled here; the height comes from the scrolling column inside.
            GameRtpContent(
                data = rtpData,
                modifier = Modifier.fillMaxWidth(),
                onBack = onBack
            )
        }
    }
}

@Composable
fun GameRtpContent(
    data: GameRtpScreenUiModel,
    modifier: Modifier,
    onBack: (() -> Unit)?
) {
    // Padding is set only at the start and top, so the table can reach the right edge; the title
    // adds its own end padding instead.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(kdsTheme().surface.primary)
            .padding(start = kdsSpacing().medium, top = kdsSpacing().medium),
        verticalArrangement = Arrangement.spacedBy(kdsSpacing().large),
    ) {
        TitleWithDescription(
            data.pageHeader,
            data.pageDescription,
            modifier = Modifier.padding(end = kdsSpacing().medium),
            model = data.translations,
        )
        // The fixed RtpTableHeight bounds the table's height, since a vertically scrolling column
        // gives its children unbounded height.
        RtpTable(
            data.table.header,
            data.table.rows,
            Modifier.fillMaxWidth().height(RtpTableHeight),
        )
        if (onBack != null) {
            // The factory runs once, so the click listener keeps the onBack it captured when the
            // view was created.
            AndroidView(
                factory = { context -> View(context).apply { setOnClickListener { onBack() } } },
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            )
        }
    }
}
