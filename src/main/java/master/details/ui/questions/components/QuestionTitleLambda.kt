/*
 * Draws a question title in one of two ways, chosen by kind when the object is built. With kind 0
 * it acts as the body of a lazy-grid item. It writes the title text centred across the full width,
 * with vertical padding taken from the theme, and then a spacer whose height also comes from the
 * theme. Any other kind treats the first argument as an AnimatedVisibility scope. It then draws
 * the text with a copy of the headline typography that uses the secondary headline colour.
 */
package master.details.ui.questions.components

import androidx.camera.core.x0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import arch.compose.ComposerCalls

// kind 0: question title grid header; otherwise an auto-sized headline inside AnimatedVisibility.
class QuestionTitleLambda(val index: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val item: androidx.compose.foundation.lazy.grid.LazyGridItemScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // Draws the title only when the composer reports that this group must run for the
                // given change flags. Otherwise it keeps the output it drew before.
                if ((composer.shouldExecute((changed and 0x11) != 16, changed and 1))) {
                    ComposerCalls.text(
                        index,
                        Modifier.fillMaxWidth().padding(vertical = KdsTheme.getSemanticsLocal(
                                composer,
                            ).verticalSpacing),
                        KdsTheme.getColorScheme(
                            composer,
                        ).text.titleColors.primary,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        KdsTheme.getSemanticsLocalB(
                            composer,
                        ).titleTypography.userReactionDelegate,
                        composer,
                        0,
                        0,
                        130040,
                    )
                    // Adds space below the text inside the same title item, sized by a value from
                    // the theme.
                    ComposerCalls.spacer(
                        composer,
                        Modifier.height(KdsTheme.getSemanticsLocal(
                                composer,
                            ).analyticsEngine),
                    )
                } else {
                    // Skipping keeps the composer's group structure consistent when nothing
                    // relevant changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {}
        }

        // This branch has no skip check, so it redraws each time it is invoked. The change flags
        // in p3 are cast but not used.
        val item: androidx.compose.animation.AnimatedVisibilityScope = p1 as androidx.compose.animation.AnimatedVisibilityScope
        val state2: Composer = p2 as Composer
        p3 as Int
        // Copies the headline typography and replaces its colour, font size, alignment and line
        // height. All of its other attributes keep their values.
        androidx.compose.foundation.text.v.b(
            index,
            Modifier.fillMaxWidth().wrapContentHeight(),
            KdsTheme.getSemanticsLocalB(
                    state2,
                ).headlineTypography.userReactionDelegate.copy(color = KdsTheme.getColorScheme(
                    state2,
                ).text.headlineColors.secondary, fontSize = x0.l(
                    26,
                ), textAlign = 3, lineHeight = x0.j(
                    1.2,
                )),
            null,
            0,
            true,
            5,
            0,
            null,
            androidx.compose.foundation.text.i(
                x0.l(
                    16,
                ),
                x0.l(
                    26,
                ),
                x0.k(
                    0.25,
                ),
            ),
            state2,
            1769520,
            408,
        )
        return Unit
    }
}
