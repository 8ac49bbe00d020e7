/*
 * Keeps every argument of LoginTextField, from the text and labels to the icons and the value
 * change callback, and passes them back unchanged in the same order whenever invoke runs with a
 * Composer. The second invoke argument is unboxed and ignored; the call's flags come only from
 * changedFlags.
 */
package common.login.textinput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    /**
     * A boxed Integer, so null can be stored and passed through as is.
     */
    public final Integer maxLength;
    public final String prefix;
    public final boolean enabled;
    public final List items;
    public final boolean singleLine;
    public final int maxLines;
    public final Function1 onValueChange;
    public final String error;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int changedFlags;

    /**
     * The parameter order must match the field assignments below and the call in invoke. The three
     * Strings after text feed label, placeholder and supportingText, in that order.
     */
    public TextInputLambda(Modifier modifier, String text, String str, String str2, String str3, Integer num, String str4, boolean z, List list, boolean z2, int i, Function1 function1, String str5, Function2 function2, Function2 function22, int i2) {
        this.modifier = modifier;
        this.text = text;
        this.label = str;
        this.placeholder = str2;
        this.supportingText = str3;
        this.maxLength = num;
        this.prefix = str4;
        this.enabled = z;
        this.items = list;
        this.singleLine = z2;
        this.maxLines = i;
        this.onValueChange = function1;
        this.error = str5;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags | 1 sets bit 0; for example, 4 becomes 5 before updateChangedFlags.
        LoginTextFieldKt.LoginTextField(this.modifier, this.text, this.label, this.placeholder, this.supportingText, this.maxLength, this.prefix, this.enabled, this.items, this.singleLine, this.maxLines, this.onValueChange, this.error, this.leadingIcon, this.trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
