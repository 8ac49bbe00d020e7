/*
 * Re-runs MessageComposables.MessageContent with a fixed set of arguments captured at
 * construction, so a caller can invoke it again later with only a Composer and an int. The
 * constructor stores every argument as a final field, and invoke forwards them in the same order.
 * Along with them it passes two recomputed changed masks and the default mask as stored. The int
 * passed in is only checked for type and otherwise ignored.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Modifier modifier;
    public final Message2 state;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final Function0 onDismiss;
    public final Function2 titleContent;
    public final Function2 bodyContent;
    public final boolean isOpen;
    public final boolean isClosable;
    public final boolean isCancelable;
    public final Boolean extraFlag;
    public final Function1 onSelect;
    public final Function1 onPageChange;
    /**
     * Changed mask for the first group of parameters; invoke sets bit 0 on it before
     * updateChangedFlags, while changedFlags2 is passed through without that bit.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Default mask forwarded to MessageContent exactly as stored.
     */
    public final int defaultFlags;

    public ComposableInvoker(final Modifier modifier, final Message2 state, final boolean isLoading, final boolean isExpanded, final boolean isEnabled, final Function0 onDismiss, final Function2 titleContent, final Function2 bodyContent, final boolean isOpen, final boolean isClosable, final boolean isCancelable, final Boolean extraFlag, final Function1 onSelect, final Function1 onPageChange, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.isOpen = isOpen;
        this.isClosable = isClosable;
        this.isCancelable = isCancelable;
        this.extraFlag = extraFlag;
        this.onSelect = onSelect;
        this.onPageChange = onPageChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The cast above throws if the caller passes null or a non-Integer. Bit 0 is OR-ed in
        // here, so a stored 0b0110 becomes 0b0111 (7) before updateChangedFlags.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        final Modifier modifier = this.modifier;
        final Message2 state = this.state;
        final boolean isLoading = this.isLoading;
        final boolean isExpanded = this.isExpanded;
        final boolean isEnabled = this.isEnabled;
        final Function0 onDismiss = this.onDismiss;
        final Function2 titleContent = this.titleContent;
        final Function2 bodyContent = this.bodyContent;
        final boolean isOpen = this.isOpen;
        final boolean isClosable = this.isClosable;
        final boolean isCancelable = this.isCancelable;
        final Boolean extraFlag = this.extraFlag;
        final Function1 onSelect = this.onSelect;
        final Function1 onPageChange = this.onPageChange;
        // Arguments must stay in MessageContent's parameter order: five booleans and two Function1
        // values sit side by side, so swapping any of them still compiles but sends values to the
        // wrong parameters.
        MessageComposables.MessageContent(modifier, state, isLoading, isExpanded, isEnabled, onDismiss, titleContent, bodyContent, isOpen, isClosable, isCancelable, extraFlag, onSelect, onPageChange, composer, updatedFlags, updatedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
