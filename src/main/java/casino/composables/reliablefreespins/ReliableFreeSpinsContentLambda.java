/*
 * Holds a boolean and one model, and replays one of three pieces of UI as a Compose lambda. The
 * constructor overload fixes the lambda id, and the id decides how the model is cast. Id 0 builds
 * a game row for the free-spins game selection: a thumbnail, a weighted column with title and
 * provider, and a radio button whose selected state is the flag. Id 1 wraps login content in a
 * theme, and any other id shows reality-check content. The row emits its nested layout nodes by
 * hand in strict begin/end order, and it reuses the same node-setter functions for the row, the
 * box and the column.
 */
package casino.composables.reliablefreespins;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.ca;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.image.ImageKt;
import com.selrinix.ui.image.ImageSource;

import common.helpers.RealityCheckManager;
import common.login.models.LoginIdData;
import common.services.responsible_gaming.casino_game_page.RealityCheckKt;

import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import BranoLio.ui.ComposeNodeHelpers;
import BranoLio.ui.ImageSourceHelpers;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.NodeGroupHelpers;
import BranoLio.ui.models.TextHelpers;
import arch.compose.JavaComposeBridge;

public final class ReliableFreeSpinsContentLambda implements Function2 {
    public final boolean flag;
    public final Object model;
    public final int lambdaId;

    /**
     * This overload sets id 0, the game-row branch; the flag becomes the radio button's selected
     * state.
     */
    public ReliableFreeSpinsContentLambda(boolean flag, RfsEligibleGameUiModel model) {
        this.lambdaId = 0;
        this.flag = flag;
        this.model = model;
    }

    /**
     * This overload sets id 1, the themed login branch.
     */
    public ReliableFreeSpinsContentLambda(LoginIdData model, boolean flag) {
        this.lambdaId = 1;
        this.model = model;
        this.flag = flag;
    }

    /**
     * This overload sets id 2, handled by the default branch. The int i is not used.
     */
    public ReliableFreeSpinsContentLambda(RealityCheckManager.RealityCheckState model, boolean flag, int i) {
        this.lambdaId = 2;
        this.model = model;
        this.flag = flag;
    }

    /* Invoke function */
    @Override
    public final Object invoke(Object object, Object object_2) {
        // The model is cast per branch, so it must match the type stored by the constructor that
        // set this id, or the cast throws.
        switch (lambdaId) {
            case 0: {
                RfsEligibleGameUiModel rfsViewModel2 = (RfsEligibleGameUiModel) model;
                Composer composer = (Composer) object;
                // The second argument is the runtime's changed mask, unboxed from an Integer.
                int changed = (Integer) object_2;
                // The row is skipped only when the low two bits equal 2 and the force bit is
                // clear.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier quSurface = TestTagKt.testTag(modifierCompanion, "rfs_game_selection_game_item");
                    // The 8 is used both for the padding around the whole row and for the
                    // thumbnail's corner radius.
                    float p_2 = 8;
                    Modifier modifier = JavaComposeBridge.padding(quSurface, p_2);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The row places its children from the start and uses a vertical-centre
                    // alignment.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer,
                            48);
                    int hashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap pvs = composer.getCurrentCompositionLocalMap();
                    Modifier qu_2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // The row node is created on first composition and reused afterwards; the box
                    // and the column repeat this pattern.
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are kept in locals because the box and the column
                    // reuse them below.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, rowPolicy, function2);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, pvs, function22);
                    Integer boxedHashCode = hashCode;
                    Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, boxedHashCode, function23);
                    Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, function1);
                    Function2<ComposeUiNode, Modifier, Unit> function02 = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, qu_2, function02);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -689807977, "");
                    // The thumbnail box takes its fixed size from RfsDimens and holds a single
                    // top-start child.
                    Modifier thumbSizeModifier = JavaComposeBridge.size(modifierCompanion, RfsDimens.gameThumbWidth, RfsDimens.gameThumbHeight);
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int boxHashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbSizeModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, boxPolicy, function2);
                    JavaComposeBridge.updaterSet(composer, boxLocals, function22);
                    // This helper receives the same key-hash setter and deactivation assertion
                    // that the row applied with two explicit calls.
                    ComposeNodeHelpers.setCompositeHash(boxHashCode, composer, function23, composer, function1);
                    JavaComposeBridge.updaterSet(composer, boxModifier, function02);
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1639696541, "");
                    // The image URL from the model is wrapped as a URL image source; the thumbnail
                    // crops to fit, uses the rounded 8 shape, and falls back to a drawable.
                    String imageUrl = rfsViewModel2.getImageUrl();
                    ImageSource.Url url = ImageSourceHelpers.urlSource(imageUrl, "<this>", imageUrl);
                    androidx.compose.foundation.shape.RoundedCornerShape rfsGameThumbShape = JavaComposeBridge.roundedCornerShape(p_2);
                    Modifier thumbModifier = TestTagKt.testTag(y2.c, "rfs_game_selection_game_thumb");
                    Integer fallbackImage = com.betano.sportsbook.R.drawable.img_fallback;
                    ImageKt.Image(url, thumbModifier, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), null, null,
                            null, fallbackImage, rfsGameThumbShape, null, 0, false, null, null, false, null, null, null, null, composer,
                            432, 0, 261944);
                    // Closes the thumbnail's groups and the box node before the next row child is
                    // emitted.
                    NodeGroupHelpers.endNodeGroups(composer, composer, composer, composer, composer);
                    float spacerWidth = 16;
                    // A 16-wide spacer separates the thumbnail from the text column; the same
                    // width separates the column from the radio button.
                    a3.a(composer, JavaComposeBridge.width(modifierCompanion, spacerWidth));
                    // The weight is the constant 1.0, which passes this positive check, so the
                    // exception is never raised.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the text column take the row width left over after the
                    // thumbnail, both spacers and the 24-wide radio button.
                    LayoutWeightElement weight_2 = TextHelpers.createElementAndStartMarker(1.0F, 1341605231, composer,
                            "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo",
                            true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 48);
                    int columnHashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier qu_3 = ComposedModifierKt.materializeModifier(composer, weight_2);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, columnPolicy, function2);
                    JavaComposeBridge.updaterSet(composer, columnLocals, function22);
                    ComposeNodeHelpers.setCompositeHash(columnHashCode, composer, function23, composer, function1);
                    JavaComposeBridge.updaterSet(composer, qu_3, function02);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -2066835444, "");
                    String titleText = rfsViewModel2.getTitle();
                    // The title uses bold body text in the primary content colour.
                    TextStyle titleStyle = d1.b(KdsTheme.getTypography(composer).body.bold, KdsTheme.getColorScheme(composer).getText().content.getPrimary(), 0L,
                            null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    JavaComposeBridge.text(titleText, TestTagKt.testTag(modifierCompanion, "rfs_game_selection_game_title"), 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                    // A gap 2 tall sits between title and provider.
                    a3.a(composer, JavaComposeBridge.height(modifierCompanion, 2));
                    String titleText2 = rfsViewModel2.getProviderName();
                    // The provider name uses regular caption text in the tertiary content colour.
                    TextStyle titleStyle2 = d1.b(KdsTheme.getTypography(composer).caption.regular, KdsTheme.getColorScheme(composer).getText().content.getTertiary(), 0L,
                            null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    JavaComposeBridge.text(titleText2, TestTagKt.testTag(modifierCompanion, "rfs_game_selection_game_provider"), 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 48, 0, 131068);
                    // Closes the text column so the remaining spacer and radio button are added to
                    // the row, not to the column.
                    NodeGroupHelpers.endNodeGroups(composer, composer, composer, composer, composer);
                    a3.a(composer, JavaComposeBridge.width(modifierCompanion, spacerWidth));
                    long selectedColor = KdsTheme.getColorScheme(composer).getControls().radio.selected;
                    long unselectedColor = KdsTheme.getColorScheme(composer).getControls().outline.inactive;
                    // The radio button is 24 square, has its own vertical alignment within the
                    // row, and carries its own test tag.
                    Modifier radioBtnModifier = TestTagKt.testTag(JavaComposeBridge.size(modifierCompanion, 24).then(new VerticalAlignElement(androidx.compose.ui.b_2.a_2.j)),
                            "rfs_game_selection_game_radiobutton");
                    RfsComponentsKt.RadioButton(flag, selectedColor, unselectedColor, radioBtnModifier, composer, 0);
                    // Closes the row's content groups and node; this must match every group the
                    // row branch opened.
                    NodeGroupHelpers.endNodeGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LoginIdData login = (LoginIdData) model;
                Composer composer = (Composer) object;
                int changed = (Integer) object_2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Wraps the inner content in a design palette theme. The content lambda is
                    // remembered under a fixed key with tracking on, so the same lambda instance
                    // is reused across recompositions and captures the login data and flag.
                    KdsTheme.Theme(new ColorPalette.DesignPalette(0), false, true, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 414159333, true, new ca(2, login, flag)), composer,
                            24960, 10);
                } else {
                    // When skipped, the theme and its content keep their previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RealityCheckManager.RealityCheckState state = (RealityCheckManager.RealityCheckState) model;
                Composer composer = (Composer) object;
                // This branch has no skip check: it always calls the content and passes flags
                // built from 1, so the force bit is set.
                RealityCheckKt.RealityCheckContent(state, flag, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
