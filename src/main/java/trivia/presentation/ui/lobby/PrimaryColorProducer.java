/*
 * Supplies a color, packed in a long, through the a() method of k0; the one shared INSTANCE holds
 * no fields, so all callers can reuse it.
 */
package trivia.presentation.ui.lobby;

import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.k0;

/**
 * Stateless singleton; every call returns arch.compose.JavaComposeBridge.colorUnspecified().
 */
public final class PrimaryColorProducer implements k0 {
   public static final PrimaryColorProducer INSTANCE = new PrimaryColorProducer();

   @Override
   public final long a() {
      int ignored = e0.l;
      return arch.compose.JavaComposeBridge.colorUnspecified();
   }
}
