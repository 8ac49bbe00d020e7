/*
 * Click handler for the hype button: each call launches the breathing animation on
 * breathAnimatable in the given scope, then calls onClick.
 */
package arena.presentation.components.hypeBar;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HypeClickAction implements Function0 {
   public final CoroutineScope scope;
   public final Function0<Unit> onClick;
   public final Animatable breathAnimatable;

   public HypeClickAction(CoroutineScope scope, Function0<Unit> onClick, Animatable breathAnimatable) {
      this.scope = scope;
      this.onClick = onClick;
      this.breathAnimatable = breathAnimatable;
   }

   @Override
   public final Object invoke() {
      HypeButtonKt$HypeButton$1$1$1 animation = new HypeButtonKt$HypeButton$1$1$1(this.breathAnimatable, null);
      // launch returns without waiting for the animation to finish, so onClick runs while the
      // animation is still in progress.
      BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
      this.onClick.invoke();
      return Unit.INSTANCE;
   }
}
