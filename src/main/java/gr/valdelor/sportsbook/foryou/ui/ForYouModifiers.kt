/*
 * Compose modifier extension that adds 16 dp of horizontal padding and 8 dp of vertical padding to
 * the receiver.
 */
package gr.valdelor.sportsbook.foryou.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.padded(): Modifier {
    return this.padding(horizontal = 16.dp, vertical = 8.dp)
}
