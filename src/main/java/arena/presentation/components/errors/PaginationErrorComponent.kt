/*
 * Renders a fixed-height, centred error block: a warning icon inside two nested circles, a title,
 * a description and a tappable refresh row. Apart from the modifier, onRetry is the only input,
 * and it is invoked when the row is clicked. The component holds no state of its own.
 */
package arena.presentation.components.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

/**
 * Pagination error UI (warning icon, pagination error messages, and a "Refresh" button).
 */
object PaginationErrorComponent {
  @Composable
  fun PaginationError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
  ) {
    // Theme values are read once into locals, so every child in this composition uses the same
    // colour scheme and spacing.
    val colorScheme = KdsTheme.colorScheme
    val spacing = KdsTheme.dimens

    // The height is fixed at 132.dp and children are centred on both axes, so the block takes the
    // same space however the text wraps.
    Column(
      modifier = modifier
        .fillMaxWidth()
        .height(132.dp)
        .padding(horizontal = spacing.xl),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The outer circle of size xl is only an outline. The filled inner circle of size l sits
      // centred inside it, which leaves a ring between the border and the fill.
      Box(
        modifier = Modifier
          .size(KdsTheme.sizes.xl)
          .border(KdsTheme.componentSemantics.borderWidth, colorScheme.outline.subtle, CircleShape),
        contentAlignment = Alignment.Center,
      ) {
        Box(
          modifier = Modifier
            .size(KdsTheme.sizes.l)
            .background(colorScheme.surface.highlight.subtle.color, CircleShape),
          contentAlignment = Alignment.Center,
        ) {
          // With a null contentDescription, accessibility services skip this icon, and the title
          // text carries the meaning.
          Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.s),
            tint = colorScheme.icon.secondary.color,
          )
        }
      }
      // The l, s and m spacers separate, in that order, the icon from the title, the title from
      // the description, and the description from the refresh row.
      Spacer(Modifier.height(spacing.l))
      Text(
        text = stringResource(R.string.arena___pagination_error_title),
        color = colorScheme.text.primary,
        textAlign = TextAlign.Center,
        style = KdsTheme.typography.heading.medium,
      )
      Spacer(Modifier.height(spacing.s))
      Text(
        text = stringResource(R.string.arena___pagination_error_description),
        color = colorScheme.text.primary,
        textAlign = TextAlign.Center,
        style = KdsTheme.typography.body.regular,
      )
      Spacer(Modifier.height(spacing.m))
      // Padding follows clickable in the chain, so the clickable bounds include the padding around
      // the icon and label. The Button role makes the row announce as a button.
      Row(
        modifier = Modifier
          .clickable(onClick = onRetry)
          .semantics { role = Role.Button }
          .padding(spacing.s),
        horizontalArrangement = Arrangement.spacedBy(spacing.s),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // This icon is decorative, and the Refresh label supplies the accessible text.
        Icon(
          imageVector = ImageVector.vectorResource(id = R.drawable.ic_refresh_clockwise),
          contentDescription = null,
          modifier = Modifier.size(KdsTheme.sizes.s),
          tint = colorScheme.icon.secondary.color,
        )
        Text(
          text = stringResource(R.string.arena___refresh),
          color = colorScheme.text.action.color,
          style = KdsTheme.typography.label.strong,
        )
      }
    }
  }
}
