package trivia.presentation.ui.lobby;

import androidx.compose.ui.graphics.k0;
import androidx.compose.ui.graphics.Shadow;

/**
 * Produces the color currently held by the given n1.
 */
public final class ThemedColorProducer implements k0 {
    public final Shadow $color;

    public ThemedColorProducer(Shadow color) {
      this.$color = color;
   }

   /**
    * Reads the color each time it is called rather than caching it.
    */
   @Override
   public final long a() {
      return this.$color.a;
   }
}
