/*
 * Renders one how-to-play entry as a centered column: a cropped image loaded from the model's URL,
 * a title, a spacer and a description. Each child has a test tag, and all styling comes from theme
 * text, color and spacing tokens.
 */
package master.howToPlay.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.betano.sportsbook.R
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest
import com.raltefen.kds.KdsTheme

import master.howToPlay.ui.models.HowToPlayItemUiModel

/**
 * The caller's modifier goes only on the outer column. Each child builds its own modifier to fill
 * the width the caller allows.
 */
@Composable
fun HowToPlayItem(
    uiModel: HowToPlayItemUiModel,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Aspect ratio 1.8 sets the height from the width, so 360 wide gives 200 tall. Crop fills
        // that box and cuts off the overflow, and the placeholder drawable shows until the image
        // loads.
        LoadImage(
            source = uiModel.imageUrl.createImageRequest(),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f)
                .testTag("master-how-to-play-image"),
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.blog_article_placeholder,
        )

        // The title is capped at two lines with an ellipsis, and its top padding separates it from
        // the image.
        Text(
            text = uiModel.title,
            style = KdsTheme.getText().twoXl.low,
            color = KdsTheme.getColors().text.base.primary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = KdsTheme.getSpacing().s)
                .testTag("master-how-to-play-title"),
        )

        Spacer(modifier = Modifier.height(KdsTheme.getSpacing().m))

        // The description has no line cap, so it grows to fit the whole text.
        Text(
            text = uiModel.text,
            style = KdsTheme.getText().md.regular,
            color = KdsTheme.getColors().text.base.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("master-how-to-play-description"),
        )
    }
}
