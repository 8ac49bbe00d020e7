/*
 * Shows an onboarding pop-up that fades in and out with the item's animationState, drawn over a
 * dimmed full-screen scrim. OnBoardingDialog puts a clickable scrim under a Dialog, and a scrim
 * tap, a back press, a tap outside the dialog and the "got it" button all call the same onDismiss.
 * The content is a scrollable column holding an optional video, an optional image, a "new" badge,
 * an optional subtitle, an optional description and then the button. The video's ExoPlayer is
 * remembered, follows lifecycle events for play and pause, and is released when the composable
 * leaves composition.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.noRippleClickable
import com.selrinix.ui.extensions.toAppTextStyle
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RaltefenImage

@Composable
internal fun OnBoardingDialog(
    onboarding: OnboardingUiItem,
    onDismiss: () -> Unit
) {
    // Content is shown only while animationState is true; when it turns false, fadeOut runs and
    // then the scrim and dialog leave composition, which also disposes any video player inside.
    AnimatedVisibility(
        visible = onboarding.animationState,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box {
            // The scrim lies beneath the Dialog's own window, so it dims and catches taps on the
            // screen behind the dialog.
            ClickableScrim(onClick = { onDismiss() })
            // Back press and outside taps come through onDismissRequest, so every way of closing
            // ends in the caller's onDismiss.
            Dialog(
                onDismissRequest = { onDismiss() },
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
            ) {
                OnBoardingContent(onboarding, onDismiss = { onDismiss() })
            }
        }
    }
}

@Composable
private fun ClickableScrim(
    onClick: () -> Unit
) {
    // The dark divider colour with SCRIM_ALPHA 0.7 lets 30% of the screen below show through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = KdsTheme.colors.divider.primary.fill.dark.copy(alpha = SCRIM_ALPHA),
                shape = RectangleShape
            )
            .clickable(onClick = onClick)
    )
}

@Composable
private fun OnBoardingContent(
    onboarding: OnboardingUiItem,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // paint comes before padding, so the mask image fills the whole column while the content is
    // inset on the start, top and end only, with no bottom inset; verticalScroll comes last, so
    // long content scrolls inside the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            // swallows clicks so they don't reach the scrim below
            .noRippleClickable { }
            .paint(
                painter = painterResource(R.drawable.ic_top_events_onboarding_mask),
                contentScale = ContentScale.Crop
            )
            .padding(start = KdsTheme.spacing.x5, top = KdsTheme.spacing.x5, end = KdsTheme.spacing.x5)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.x3)
    ) {
        // Video, then image, then the badge: a null media or image simply leaves that slot out.
        onboarding.media?.let { OnBoardingVideo(media = it) }
        onboarding.image?.let {
            OnBoardingImage(
                imageSource = it, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = KdsTheme.spacing.x3)
            )
        }
        NewBadge()
        onboarding.subtitle?.let {
            Text(
                it.asString(),
                style = KdsTheme.typography.subtitle.bold.toAppTextStyle(),
                color = KdsTheme.colors.text.high.regular
            )
        }
        // description is called as a function and gives text or null, while subtitle is a property
        // turned into text with asString; a null from either skips its Text.
        onboarding.description()?.let {
            Text(
                it,
                style = KdsTheme.typography.body.regular.toAppTextStyle(),
                color = KdsTheme.colors.text.high.regular
            )
        }
        // fillMaxWidth followed by wrapContentWidth(End) makes the button only as wide as its
        // label and places it at the end edge.
        GotItButton(
            onDismiss = onDismiss,
            modifier = Modifier
                .padding(top = KdsTheme.spacing.x3)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End)
        )
    }
}

@Composable
private fun GotItButton(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // The same shape is used for clip and border, so the outline and the click ripple follow the
    // rounded corners; clickable sits before padding, so the padded area is part of the touch
    // target.
    val shape = RoundedCornerShape(KdsTheme.radius.medium)
    Text(
        stringResource(R.string.top_events_onboarding_got_it),
        modifier = modifier
            .clip(shape)
            .border(
                KdsTheme.strokes.weight6,
                KdsTheme.colors.text.primary.button,
                shape
            )
            .clickable(onClick = onDismiss)
            .padding(horizontal = KdsTheme.spacing.x3, vertical = KdsTheme.spacing.x05),
        color = KdsTheme.colors.text.high.regular,
        maxLines = 1,
        style = KdsTheme.typography.body.bold
    )
}

@Composable
private fun OnBoardingImage(imageSource: ImageSource, modifier: Modifier = Modifier) {
    // The caller's modifier adds its own bottom padding of x3 on top of the x3 vertical padding
    // here; wrapContentWidth keeps the image at its measured width inside the padded full width.
    RaltefenImage(
        source = imageSource,
        modifier = modifier
            .padding(horizontal = KdsTheme.spacing.x4, vertical = KdsTheme.spacing.x3)
            .fillMaxWidth()
            .wrapContentWidth()
            .clip(RoundedCornerShape(KdsTheme.spacing.x2)),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun OnBoardingVideo(
    media: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The player is built once per composition with the first media value, prepared and set to
    // start on its own.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.Builder().setUri(media).build())
            prepare()
            playWhenReady = true
            play()
        }
    }
    // The effect also runs on first composition, so the same uri is set again; when media changes,
    // the new item replaces the old one and play is called, while a null media leaves the player
    // as it is.
    LaunchedEffect(media) {
        if (media != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(media))).also {
                player.play()
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner removes the old observer before a new one is added.
    // Playback pauses on ON_PAUSE and ON_STOP and resumes on ON_START and ON_RESUME.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> player.pause()
                // ON_DESTROY also releases the player; any other event is ignored.
                Lifecycle.Event.ON_DESTROY -> player.release()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Leaving composition or changing the owner removes the observer and releases the player.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }

    // Remembered so that AndroidView's factory hands back the same view; controls are hidden, and
    // RESIZE_MODE_FIXED_WIDTH keeps the width and takes the height from the video's aspect ratio.
    val playerView = remember {
        PlayerView(context).apply {
            this.player = player
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }

    // shadow comes before clip, so the shadow is drawn around the rounded outline rather than
    // being cut off by it; the elevation reuses the medium radius token.
    AndroidView(
        factory = { playerView },
        modifier = modifier
            .padding(horizontal = KdsTheme.spacing.x4, vertical = KdsTheme.spacing.x3)
            .fillMaxWidth()
            .shadow(
                elevation = KdsTheme.radius.medium,
                shape = RoundedCornerShape(KdsTheme.spacing.x2),
                ambientColor = KdsTheme.colors.background.base.regular
            )
            .clip(RoundedCornerShape(KdsTheme.spacing.x2)),
        onRelease = { player.release() }
    )
}

@Composable
private fun NewBadge(modifier: Modifier = Modifier) {
    // The background is a rectangle, but the clip before it rounds the corners of the badge.
    val shape = RoundedCornerShape(KdsTheme.radius.medium)
    Text(
        text = stringResource(R.string.tab_filter_new_badge),
        modifier = modifier
            .clip(shape)
            .background(KdsTheme.colors.background.brand.regular, RectangleShape)
            .padding(horizontal = KdsTheme.spacing.x15, vertical = KdsTheme.spacing.x1),
        color = KdsTheme.colors.text.high.regular,
        maxLines = 1,
        style = KdsTheme.typography.caption.bold.toAppTextStyle()
    )
}

/**
 * Alpha of the scrim colour; 0.0 would be fully clear and 1.0 fully opaque.
 */
private const val SCRIM_ALPHA = 0.7f
