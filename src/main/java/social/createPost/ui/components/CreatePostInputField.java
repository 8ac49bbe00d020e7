/*
 * Composable content lambda that draws CreatePostStatusText with the stored text and enabled flag,
 * or skips to the group end when the composer declines.
 */
package social.createPost.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreatePostInputField implements Function2 {
    public final String text;
    public final boolean enabled;

    public CreatePostInputField(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits of the changed int equal 2. For
        // example, 2 gives false and allows a skip, while 3 gives true and forces the draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CreatePostInputFieldKt.CreatePostStatusText(0, composer, null, this.text, this.enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
