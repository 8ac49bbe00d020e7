/*
 * Draws a blog article as a themed, clickable card, plus the bordered tag that marks video
 * articles. ArticleCard takes its colours from the theme's local colour scheme. It stacks a
 * cropped 16:9 remote cover image above a padded text column, and hands the whole article model to
 * the dispatcher when tapped. Each text field appears only when it is not blank, so an article
 * with an empty date and subtitle shows just the image and the title. The JvmName sets the class
 * name under which Java code sees these top-level functions.
 */
@file:JvmName("ArticleComposables")

package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.ui.composables.RemoteImage

@Composable
fun ArticleCard(modifier: Modifier, article: BlogArticleUIModel, onClicked: ActionDispatcher) =
    with(KdsTheme.colorSchemeLocal.current) {
        val cornerShape = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge))
        // Order matters here. The background and border share one shape, and the clip comes before
        // clickable so the ripple stays inside the rounded corners. Padding is applied after
        // clickable, so the padded margin is still part of the touch target.
        val cardModifier = modifier
            .background(backgroundColors.button.primary.normalStart, cornerShape)
            .border(1.dp, borderColors.outlineVariant.high, cornerShape)
            .clip(cornerShape)
            .clickable { onClicked(article) }
            .padding(dimensionResource(R.dimen.generic_padding_xlarge))

        // The image and text column sit inside the card padding, and the text column adds a second
        // padding of the same size.
        Column(cardModifier) {
            // 16:9 cover image
            RemoteImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.generic_radius_large)))
                    .aspectRatio(16f / 9f),
                article.imageSrc,
                contentScale = ContentScale.Crop,
                placeholderPainter = painterResource(R.drawable.blog_article_placeholder)
            )
            // spacedBy puts gaps only between children that are actually emitted, so skipped blank
            // fields leave no empty gaps.
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.generic_padding_xlarge)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_margin))
            ) {
                // When present, the video tag is the first entry, above the date.
                if (article.isVideo) VideoTag()
                if (article.publishedAt.isNotBlank()) {
                    Text(
                        text = article.publishedAt,
                        style = TextStyles.smallBold.copy(color = text.text.muted)
                    )
                }
                if (article.title.isNotBlank()) {
                    // The title is capped at two lines, ending in an ellipsis, while the subtitle
                    // below gets three.
                    Text(
                        text = article.title,
                        style = TextStyles.articleMetaLabel.copy(color = text.text.normal),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (article.subtitle.isNotBlank()) {
                    Text(
                        text = article.subtitle,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyles.articleBody.copy(color = text.text.subtle)
                    )
                }
            }
        }
    }


@Composable
fun VideoTag() =
    with(KdsTheme.colorSchemeLocal.current) {
        // The first padding sits outside the border and gives a 4dp vertical gap around the tag.
        // The second sits inside the border and spaces the text from the outline.
        Text(
            stringResource(R.string.blog___article_video_tag),
            modifier = Modifier
                .padding(vertical = 4.dp)
                .border(
                    1.dp,
                    borderColors.accent.primary,
                    RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.generic_padding_xlarge),
                    vertical = dimensionResource(R.dimen.generic_padding_large)
                ),
            style = TextStyles.tagLabel.copy(color = text.text.normal)
        )
    }
