/*
 * Captures all arguments of one SocialTextField call so Compose can replay the call on
 * recomposition. These run from the text value and callbacks to styling, keyboard settings, slot
 * content and error state. invoke rebuilds the three changed masks from the stored ints. It then
 * passes everything, plus the composer it receives, in the order the fields are declared.
 */
package social.ui.components.common.textFields;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the social text field with the captured arguments.
 */
public final class TextFieldComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final TextFieldColors colors;
    public final Modifier modifier;
    public final VisualTransformation visualTransformation;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Slot content for label and placeholder is held as Function2 values, the same shape as this
     * class, and forwarded without being called here.
     */
    public final Function2 labelContent;
    public final Function2 placeholderContent;
    /**
     * Stored and forwarded only; invoke never calls it.
     */
    public final Function0 onFocus;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;
    public final String helperText;
    /**
     * These three ints are the changed masks. Each goes through updateChangedFlags in invoke, but
     * only this first one gets bit 0 set.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Forwarded last without rewriting.
     */
    public final int flags;

    /**
     * Constructor order matches the field order and the SocialTextField argument order. A new
     * argument must be added at the same position in all three places.
     */
    public TextFieldComposable(String value, Function1 onValueChange, TextFieldColors colors,
                        Modifier modifier, VisualTransformation visualTransformation, boolean enabled,
                        boolean readOnly, int maxLines, Shape shape, PaddingValues contentPadding,
                        TextStyle textStyle, KeyboardOptions keyboardOptions,
                        KeyboardActions keyboardActions, Function2 labelContent,
                        Function2 placeholderContent, Function0 onFocus, androidx.compose.ui.Alignment.Vertical alignment,
                        MutableInteractionSource interactionSource, boolean isError, String helperText, int changedFlags,
                        int changedFlags2, int changedFlags3, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.onFocus = onFocus;
        this.alignment = alignment;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.helperText = helperText;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Setting bit 0 on the first mask marks the replay as forced. The caller's changedObj is
        // unboxed above but not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second and third masks go through the same call without the extra bit.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        // Argument order here must stay in step with the stored fields. Swapping two values of the
        // same type, such as enabled and readOnly, would still compile but would change behaviour.
        SocialTextFieldKt.SocialTextField(this.value, this.onValueChange, this.colors, this.modifier,
                this.visualTransformation, this.enabled, this.readOnly, this.maxLines, this.shape,
                this.contentPadding, this.textStyle, this.keyboardOptions, this.keyboardActions,
                this.labelContent, this.placeholderContent, this.onFocus, this.alignment, this.interactionSource,
                this.isError, this.helperText, composer, changed, changed1, changed2, this.flags);
        return Unit.INSTANCE;
    }
}
