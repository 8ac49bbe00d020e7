/*
 * Draws a clickable promo banner row from a PromoBannerUiModel: a small cropped image on the left
 * and a text column that fills the rest of the width. Which text lines appear depends on whether
 * title and ctaText are empty, so a model with both empty shows only the image.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.KdsAsyncImage
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PromoBannerUiModel

@Composable
fun HeaderItem(model: PromoBannerUiModel, onClick: () -> Unit, modifier: Modifier) {
  // Background comes before clickable and padding, so both the fill and the touch area cover the
  // padded region, not just the content.
  Row(
    modifier =
      modifier
        .background(KdsTheme.colorScheme.surface.stateFill.info.subtle)
        .clickable { onClick() }
        .padding(KdsTheme.semantics.spacingLarge),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The 33dp square is clipped to the theme's medium corner, and Crop fills it without
    // letterboxing whatever aspect ratio the image has.
    KdsAsyncImage(
      model = model.imageUrl.createImageRequest(),
      modifier = Modifier.size(33.dp).clip(RoundedCornerShape(KdsTheme.corners.medium)),
      contentScale = ContentScale.Crop,
    )
    // weight(1f) lets the column take all row width left after the image and start padding, which
    // bounds the ellipsized texts.
    Column(modifier = Modifier.padding(start = KdsTheme.semantics.spacingMedium).weight(1f)) {
      // Title row is shown only when a title is present; the description sits beside it
      if (model.title.isNotEmpty()) {
        Row {
          // Only the title is weighted, so the description keeps its own width and the title is
          // the one cut with an ellipsis when space runs short.
          Text(
            text = model.title,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.sentiment.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.textSemantics.headline.bold,
          )
          Text(
            text = model.description,
            color = KdsTheme.colorScheme.text.sentiment.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.regular,
          )
        }
      }
      // The call-to-action line is checked on its own, so it can show without a title and may wrap
      // to two lines before ellipsizing.
      if (model.ctaText.isNotEmpty()) {
        Text(
          text = model.ctaText,
          color = KdsTheme.colorScheme.text.sentiment.neutral,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          style = KdsTheme.typography.label.regular,
        )
      }
    }
  }
}
