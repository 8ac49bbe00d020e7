/*
 * Supplies the content of a dialog surface. invoke skips when its mask allows; otherwise it clips
 * to the stored rounded shape, adds a themed border, and draws a surface in the base color. The
 * surface's content is a DialogColumnContent built from the same title, colors, description, body
 * and action fields.
 */
package social.ui.components.common.dialog;

import androidx.compose.foundation.l;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.t;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSurfaceContent implements Function2 {
    /**
     * The same shape is used for the clip and for the border, so their corners match.
     */
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final String $title;
    public final DialogColors $colors;
    public final String $description;
    public final Function2 $dialogBody;
    public final Function0 $onConfirm;
    public final String $confirmText;
    public final String $cancelText;
    public final boolean $isPrimary;
    public final Function0 $onCancel;

    public DialogSurfaceContent(androidx.compose.foundation.shape.RoundedCornerShape gVar, String str, DialogColors dialogColors,
            String str2, Function2 function2, Function0 function0, String str3, String str4, boolean z,
            Function0 function02) {
        this.$shape = gVar;
        this.$title = str;
        this.$colors = dialogColors;
        this.$description = str2;
        this.$dialogBody = function2;
        this.$onConfirm = function0;
        this.$confirmText = str3;
        this.$cancelText = str4;
        this.$isPrimary = z;
        this.$onCancel = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.foundation.shape.RoundedCornerShape shape = this.$shape;
            Modifier clip = androidx.compose.ui.draw.ClipKt.clip(companion, shape);
            float borderWidth = KdsTheme.getComponentSemantics(composer).dialogBorderWidth;
            // The border takes the strong primary border color and the dialog border width from
            // the component semantics.
            BorderStroke border = t.a(KdsTheme.getColorScheme(composer).getBorder().strong.primary, borderWidth);
            // composableLambda keeps one lambda instance under key -210709276 and updates its
            // block with the new DialogColumnContent on each run, so the column sees the current
            // fields.
            JavaComposeBridge.surface(l.b(border.a, clip, border.b, shape), null, KdsTheme.getColorScheme(composer).getSurface().getBase(), 0L,
                    0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -210709276, true,
                            new DialogColumnContent(this.$title, this.$colors, this.$description, this.$dialogBody,
                                    this.$onConfirm, this.$confirmText, this.$cancelText, this.$isPrimary,
                                    this.$onCancel))
,
                    composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
