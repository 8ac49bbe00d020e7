/*
 * Captures every argument of one AvatarEditScreen call so the call can be replayed later with a
 * new Composer. The constructor stores the values, and invoke passes them back in the same order
 * with the stored changed flags, then returns Unit.
 */
package social.profileSettings.presentation.actions.editAvatar.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profile.domain.models.AvatarPalette;

/**
 * Implements Function2 so it fits where a (Composer, Int) block is expected; the first argument
 * must be a Composer or the cast in invoke throws ClassCastException.
 */
public final class EditAvatarScreenLambda implements Function2 {
    public final String $avatarUrl;
    /**
     * The caller's changed bitmask, saved at construction and used on every invoke in place of the
     * incoming second argument.
     */
    public final int $changedFlags;
    public final String $displayName;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final UiText $label;
    public final Function0<Unit> $onClose;
    public final Function0<Unit> $onEditAvatar;
    public final Function0<Unit> $onRemoveAvatar;
    public final AvatarPalette $profileModel;
    public final Modifier $modifier;

    /**
     * Parameter order matches AvatarEditScreen; onEditAvatar, onRemoveAvatar and onClose share the
     * type Function0<Unit>, so a swapped pair here would still compile but would wire the wrong
     * action.
     */
    public EditAvatarScreenLambda(boolean isEnabled, boolean isVisible, UiText label, String avatarUrl, String displayName, AvatarPalette profileModel, Function0<Unit> onEditAvatar, Function0<Unit> onRemoveAvatar, Function0<Unit> onClose, Modifier modifier, int changedFlags) {
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$label = label;
        this.$avatarUrl = avatarUrl;
        this.$displayName = displayName;
        this.$profileModel = profileModel;
        this.$onEditAvatar = onEditAvatar;
        this.$onRemoveAvatar = onRemoveAvatar;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; the flags come from $changedFlags instead.
        Composer composer = (Composer) composerArg;
        // The saved flags are ORed with 1 before updateChangedFlags, which sets the lowest bit, so the restarted
        // call is always forced to run rather than skipped.
        AvatarEditScreenKt.AvatarEditScreen(this.$isEnabled, this.$isVisible, this.$label, this.$avatarUrl, this.$displayName, this.$profileModel, this.$onEditAvatar, this.$onRemoveAvatar, this.$onClose, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
