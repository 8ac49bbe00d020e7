/*
 * Renders one row of an indexed lazy list of questions. For each index it reads the question and
 * marks it selected when the index equals $selectedIndex. It remembers a click handler that
 * reports that index, draws a ClickableSurface, and adds a divider after every row except the
 * last. Compose change flags decide whether the row body runs or is skipped.
 */
package master.details.ui.questions.components;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import master.details.ui.questions.models.MasterQuestion;
import master.details.ui.questions.models.MasterQuestionsUiModel;

public final class QuestionListContent implements Function4 {
    public final List $items;
    public final int $selectedIndex;
    public final Function1 $onSelect;
    public final MasterQuestionsUiModel $uiModel;

    public QuestionListContent(List list, int i6, Function1 function1, MasterQuestionsUiModel masterQuestionsUiModel) {
        this.$items = list;
        this.$selectedIndex = i6;
        this.$onSelect = function1;
        this.$uiModel = masterQuestionsUiModel;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        int i6 = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int i7 = ((Number) changed).intValue();
        int i8;
        boolean z;
        // When the caller did not settle the item scope's bits, they are set to 4 if it changed
        // and 2 if not.
        if ((i7 & 6) == 0) {
            i8 = (composer.changed(itemsIndexed) ? 4 : 2) | i7;
        } else {
            i8 = i7;
        }
        // The index gets the same treatment one slot higher: 32 if changed, 16 if not.
        if ((i7 & 48) == 0) {
            i8 |= composer.changed(i6) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146. For example, i7 of 0 with an
        // unchanged scope and index gives 18, and 18 & 147 is 18, so the row still runs.
        if (composer.shouldExecute((i8 & 147) != 146, i8 & 1)) {
            MasterQuestion masterQuestion = (MasterQuestion) this.$items.get(i6);
            composer.startReplaceGroup(-1188136154);
            boolean z2 = i6 == this.$selectedIndex;
            boolean answered = masterQuestion.answered;
            ComposerKt.sourceInformationMarkerStart(composer, 1901340083, "");
            Function1 function1 = this.$onSelect;
            // The callback check runs before the index check, as the composer expects
            boolean callbackChanged = composer.changed(function1);
            // If the index bits are 32, the flag is set without asking the composer. If they are
            // 16, only a callback change sets it. If they are 0, 0 ^ 48 = 48 > 32, so the composer
            // is asked whether the index changed.
            z = ((((i8 & 112) ^ 48) > 32 && composer.changed(i6)) || (i8 & 48) == 32) | callbackChanged;
            Object objJ = composer.rememberedValue();
            // A new IndexInvoker is made only when the index or callback changed or nothing is
            // remembered yet. Otherwise the same handler is reused, so ClickableSurface gets a
            // stable callback.
            if (z || objJ == Composer.Companion.getEmpty()) {
                objJ = new IndexInvoker(i6, function1);
                composer.updateRememberedValue(objJ);
            }
            Function0 onClick = (Function0) objJ;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ClickableSurfaceKt.ClickableSurface(z2, answered, onClick, composer, 0);
            // The count comes from the UI model's question list, not $items. With 3 questions,
            // rows 0 and 1 get a divider and row 2 does not.
            if (i6 < this.$uiModel.getQuestions().size() - 1) {
                composer.startReplaceGroup(-1187887256);
                float f = KdsTheme.getTextSemantics(composer).getLarge();
                // The divider's width comes from the large text semantics value and its height
                // from the small one, with the local small semantics value and 0 as padding. It is
                // filled with the neutral subtle outline color on a rectangle.
                SpacerKt.Spacer(JavaComposeBridge.background(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.height(JavaComposeBridge.width(Modifier.Companion, f), KdsTheme.getTextSemantics(composer).getSmall()), KdsTheme.getSemanticsLocal(composer).getSmall(), 0.0F), KdsTheme.getColorScheme(composer).outline().neutral.subtle.base, RectangleShapeKt.getRectangleShape()), composer, 0);
            } else {
                // The no-divider branch opens an empty group under another key, so the
                // endReplaceGroup that follows is balanced either way.
                composer.startReplaceGroup(-1197886647);
            }
            composer.endReplaceGroup();
            // Closes the row group opened with key -1188136154.
            composer.endReplaceGroup();
        } else {
            // On skip, the composer jumps past the row's group and the previous content stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
