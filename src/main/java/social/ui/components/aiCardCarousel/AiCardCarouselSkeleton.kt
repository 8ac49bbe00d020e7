package social.ui.components.aiCardCarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

@Composable
fun skeletonCards(modifier: Modifier, color: () -> Color) {
    Column(
        modifier = modifier,
        horizontalAlignment = b_2.a_2.j,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().getStackSpacing())
    ) {
        // The number of cards is always two, whatever modifier or color is supplied.
        repeat(2) {
            skeletonCard(
                y2.z(
                    Modifier,
                    b_2.a_2.m,
                    true
                ), color = color
            )
        }
    }
}
