/*
 * Reads the theme's incident snake color and draws the connector for the given snake type on a
 * Canvas, handing all geometry to SnakeLinesDrawer.
 */
package gr.valdelor.sportsbook.incidents

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.incident.SnakeLinesType

@Composable
fun SnakeLinesCanvas(
    snakeType: SnakeLinesType,
    modifier: Modifier
) {
    val alphaIncidentSnakesColor = KdsTheme.colorScheme.alpha().incident.snakes
    Canvas(modifier = modifier) {
        SnakeLinesDrawer(snakeType, alphaIncidentSnakesColor).invoke(this)
    }
}
