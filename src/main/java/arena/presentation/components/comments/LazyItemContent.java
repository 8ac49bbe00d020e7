/*
 * Renders one row of a lazy list for Compose, given the item scope, index, composer and changed
 * mask. The type code picks the row: 0 draws a comment from an ArenaCommentUiModel, 1 a lobby
 * shortcut chip, and any other value a floating message. Each branch merges the caller's change
 * bits with its own checks of scope and index. It then either skips the row, or reads the item at
 * that index, remembers an ItemClickAction bound to that item and the callback, and calls the
 * matching composable inside a replace group. The list and callback are fixed at construction and
 * shared by all rows.
 */
package arena.presentation.components.comments;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import arena.presentation.models.ArenaCommentUiModel;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents;
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel;
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageActionData;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComposables;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final int type;

    public LazyItemContent(int type, List items, Function1 onClick) {
        this.type = type;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScopeObject, Object indexObject, Object composerObject, Object changedObject) {
        int itemType = this.type;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet, so
        // comparing against it detects the first composition.
        Object emptyValue = Composer.Companion.getEmpty();
        List list = this.items;
        Function1 callback = this.onClick;
        switch (itemType) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeObject;
                int index = ((Number) indexObject).intValue();
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                int changed;
                // The bits in mask 6 describe the item scope. When the caller set neither bit, the
                // composer is asked whether the scope changed, and the answer is recorded as 4 for
                // changed or 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    changed = changedFlags;
                }
                // The bits in mask 48 do the same for the index, recording 32 when it changed and
                // 16 when it did not.
                if ((changedFlags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked value is exactly 146 and the low bit is
                // clear. For example, an unchanged scope (2), an unchanged index (16) and caller
                // bit 128 give 146, so shouldExecute receives false and skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // list.get throws IndexOutOfBoundsException for an index outside the list, and
                    // the cast requires every element to be an ArenaCommentUiModel.
                    ArenaCommentUiModel arenaCommentUiModel = (ArenaCommentUiModel) list.get(index);
                    composer.startReplaceGroup(69391853);
                    String body = arenaCommentUiModel.getBody();
                    String authorUsername = arenaCommentUiModel.getAuthorUsername();
                    boolean isLiked = arenaCommentUiModel.isLiked();
                    // The like count is narrowed to int, so a value outside int range does not
                    // survive intact.
                    int likeCount = (int) arenaCommentUiModel.getLikeCount();
                    // resolveComposable takes the composer, so the relative time text is resolved
                    // again on each composition of the row.
                    String timeAgo = arenaCommentUiModel.getTimeAgo().resolveComposable(composer);
                    ComposerKt.sourceInformationMarkerStart(composer, -829035583, "");
                    // The non-short-circuit | makes both changed checks run, so each one records
                    // its input in the composer. The click action is rebuilt only when the
                    // callback or the item changed, or when nothing was stored yet. Otherwise the
                    // same instance is reused across recompositions.
                    boolean invalid = composer.changed(callback) | composer.changed(arenaCommentUiModel);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == emptyValue) {
                        clickAction = new ItemClickAction(0, arenaCommentUiModel, callback);
                        composer.updateRememberedValue(clickAction);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // CommentItem receives a null modifier and a changed mask of 0.
                    CommentsComposables2.CommentItem(likeCount, 0, composer, null, body, authorUsername, timeAgo, (Function0) clickAction, isLiked);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeObject;
                int index = ((Number) indexObject).intValue();
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                int changed;
                if ((changedFlags & 6) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The same lookup and skip rules apply as in the comment branch, but here
                    // every element must be a LobbyShortcutChipUiModel.
                    LobbyShortcutChipUiModel lobbyShortcutChipUiModel = (LobbyShortcutChipUiModel) list.get(index);
                    composer.startReplaceGroup(213850498);
                    ComposerKt.sourceInformationMarkerStart(composer, 2085110908, "");
                    boolean invalid = composer.changed(callback) | composer.changed(lobbyShortcutChipUiModel);
                    Object clickAction = composer.rememberedValue();
                    if (invalid || clickAction == emptyValue) {
                        // Type 1 makes the click pass the whole chip model to the callback, not an
                        // id.
                        clickAction = new ItemClickAction(1, lobbyShortcutChipUiModel, callback);
                        composer.updateRememberedValue(clickAction);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    LobbyShortcutComponents.chipButton(lobbyShortcutChipUiModel, (Function0) clickAction, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeObject;
                int index = ((Number) indexObject).intValue();
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                int changed;
                if ((changedFlags & 6) == 0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // This check is equivalent to the one in the other branches: the row is skipped
                // only when the masked bits equal 146 and the low bit is clear.
                if (composer.shouldExecute((changed & 147) == 146 ? false : true, changed & 1)) {
                    FloatingMessage floatingMessage = (FloatingMessage) list.get(index);
                    composer.startReplaceGroup(-616450656);
                    // The row modifier is built from the item scope and padded using the theme's
                    // listItemSpacing. That spacing is read through the composer, so it follows
                    // the current theme.
                    Modifier modifier = arch.compose.JavaComposeBridge.padding(androidx.compose.foundation.lazy.e.c(itemScope, Modifier.Companion, null, 5), 0.0F, KdsTheme.spacing(composer).listItemSpacing);
                    int annotatedStringConstant = AnnotatedString.e;
                    AnnotatedString text = androidx.compose.ui.text.n.b(floatingMessage.text.resolveComposable(composer), null, 6);
                    MessageStyle style = floatingMessage.type;
                    UiText title = floatingMessage.title;
                    String resolvedTitle;
                    // Both paths open and close a replace group, so the composer's group structure
                    // stays the same whether or not a title exists. A null title stays null; it
                    // does not become empty text.
                    if (title == null) {
                        composer.startReplaceGroup(-616168620);
                        composer.endReplaceGroup();
                        resolvedTitle = null;
                    } else {
                        composer.startReplaceGroup(118670925);
                        resolvedTitle = title.resolveComposable(composer);
                        composer.endReplaceGroup();
                    }
                    boolean isExpandable = floatingMessage.isExpandable;
                    boolean isInitiallyExpanded = floatingMessage.isInitiallyExpanded;
                    MessageCountDown countdown = floatingMessage.countdown;
                    MessageActionData primaryAction = floatingMessage.primaryAction;
                    MessageActionData secondaryAction = floatingMessage.secondaryAction;
                    boolean areActionsInline = floatingMessage.areActionsInline;
                    ComposerKt.sourceInformationMarkerStart(composer, 118683200, "");
                    // A dismiss action is remembered for every message, including non-dismissable
                    // ones. It is keyed on the callback and the message, as in the other branches.
                    boolean invalid = composer.changed(callback) | composer.changed(floatingMessage);
                    Object dismissAction = composer.rememberedValue();
                    if (invalid || dismissAction == emptyValue) {
                        dismissAction = new ItemClickAction(2, floatingMessage, callback);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Only dismissable messages receive the remembered action; all other messages
                    // get null in its place.
                    MessageComposables.FloatingMessageContent(text, style, modifier, countdown, resolvedTitle, isExpandable, isInitiallyExpanded, floatingMessage.isDismissable ? (Function0) dismissAction : null, primaryAction, secondaryAction, areActionsInline, 0, null, null, composer, 0, 0, 14336);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
