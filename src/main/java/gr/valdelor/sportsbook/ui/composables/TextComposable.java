/*
 * Holds a string and composes it in one of two ways, chosen by the constructor. The one-argument
 * form draws the text in body style with the theme's secondary text color. The two-argument form
 * hands the string to FeedText.
 */
package gr.valdelor.sportsbook.ui.composables;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;

import arch.compose_theme.TextStyles;
import com.raltefen.kds.KdsTheme;
import social.ui.components.feed.FeedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
   // 0 renders the text directly, 1 delegates to the feed composable
   public final int variant;
   public final String text;

   public TextComposable(String text) {
      variant = 0;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Drawing is skipped when the flags show no change and the composer allows skipping;
            // the text itself is not compared.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.text.TextStyle style = TextStyles.body;
               long textColor = KdsTheme.getColors(composer).getText().secondary.getColor();
               // Only the text, color and style are supplied here; the remaining positions are
               // passed as null or zero.
               JavaComposeBridge.text(this.text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                     composer, 0, 12582912, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObject;
            // The incoming change flags are ignored, and updateChangedFlags(1) forces FeedText to
            // run every time.
            FeedComposables.FeedText(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.text);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * marker is never read; having the extra parameter is what selects variant 1.
    */
   public TextComposable(String text, int marker) {
      variant = 1;
      this.text = text;
   }
}
