/*
 * Compose content lambda, taking a Composer and a changed-flags int, that lays out a column with a
 * top spacer above the jackpots opt-in screen. When the body is not skipped, it builds the Column
 * layout node by hand. It computes a column measure policy with top arrangement and start
 * alignment, then creates or reuses a ComposeUiNode. It sets the measure policy, composition
 * locals, key hash and modifier on that node. Inside the column it remembers a click callback tied
 * to the fragment and passes it to TopBottomSheetSpacer. It then renders BetanoJackpotsOptInScreen
 * with the fragment's view model.
 */
package casino.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.betanoJackpots.BetanoJackpotsOptInScreen;
import casino.viewModels.BetanoJackpotsOptInViewModel;

import com.selrinix.casino.ui.composables.common.TopBottomSheetSpacerKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class BetanoJackpotsOptInContent implements Function2 {
   /**
    * The fragment feeds both the remembered spacer callback and the view model; it is checked with
    * changedInstance, so a different fragment instance rebuilds the callback.
    */
   public final BetanoJackpotsOptInFragment fragment;

   public BetanoJackpotsOptInContent(BetanoJackpotsOptInFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body is skipped only when the low two bits of changed equal 2 and the composer permits
      // skipping; skipToGroupEnd then keeps the previously composed output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                 androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                 "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
         // Creating a node needs an applier; invalidApplier reports its absence, and the throw
         // only tells the compiler this branch never continues.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // On first composition (inserting) a fresh layout node is built from the factory; on
         // recomposition the existing node is reused instead.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The measure policy, resolved composition locals and key hash are applied first; the
         // modifier is set last, after the deactivated-node check.
         JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(composer, -738432878, "");
         // Fixed height handed to TopBottomSheetSpacer as its first argument.
         float spacerHeight = 56;
         ComposerKt.sourceInformationMarkerStart(composer, 530372418, "");
         BetanoJackpotsOptInFragment fragment = this.fragment;
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object remembered = composer.rememberedValue();
         // The callback is rebuilt only when the fragment changed or nothing is remembered yet, so
         // recompositions with the same fragment reuse the same Function0 instance.
         if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new androidx.activity.k(fragment, 14);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         ComposerKt.sourceInformationMarkerEnd(composer);
         TopBottomSheetSpacerKt.TopBottomSheetSpacer(spacerHeight, onClick, composer, 54);
         // The view model is read through the fragment's viewModel holder each time this body
         // runs; the second argument is passed as null.
         BetanoJackpotsOptInScreen.render((BetanoJackpotsOptInViewModel)fragment.viewModel.getValue(), null, composer, 0);
         // Closes the source-information markers opened above so the composer's group nesting
         // stays balanced.
         InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
