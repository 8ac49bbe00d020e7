/*
 * One Function2 type serves two unrelated bodies, and the variant field is set by whichever
 * constructor ran. The String constructor leads to a leaderboard row plus optional streak details
 * in a Column. The Modifier constructor replays a StreamPlayerLayout call with its stored masks.
 * Most fields hold different types per variant, and invoke casts them back according to the
 * variant.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import streamPlayer.domain.entities.StreamConfiguration;
import streamPlayer.domain.entities.StreamSession;
import streamPlayer.domain.models.StreamPlayerUiModel;
import streamPlayer.presentation.components.StreamPlayerLayoutKt;
import androidx.compose.foundation.layout.SizeKt;

// Variant 0 lays out a leaderboard item; variant 1 restarts the stream player layout.
public final class StreamLayoutLambda implements Function2 {
    /**
     * 0 for the String constructor, 1 for the Modifier one; invoke treats every value other than 0
     * as the stream player case.
     */
    public final int variant;
    public final Object modifierOrRank;
    public final Object modelOrName;
    public final Object sessionOrSubtitle;
    public final boolean highlighted;
    public final boolean expanded;
    public final Object configOrMetric;
    public final Object actionOrSectionTitle;
    public final Object contentOrSectionText;
    /**
     * Holds the changed mask in variant 1 and the icon resource id in variant 0; defaultOrCount
     * likewise holds the default mask or the item count.
     */
    public final int changedOrIcon;
    public final int defaultOrCount;

    /**
     * Constructor for variant 1; each field gets the value named first in its name, and the casts
     * in invoke's default branch rely on that.
     */
    public StreamLayoutLambda(Modifier modifier, StreamPlayerUiModel playerModel, StreamSession session, boolean highlighted,
            boolean expanded, StreamConfiguration config, Function0 onAction, ComposableLambdaImpl content, int changed,
            int defaults) {
        variant = 1;
        this.modifierOrRank = modifier;
        this.modelOrName = playerModel;
        this.sessionOrSubtitle = session;
        this.highlighted = highlighted;
        this.expanded = expanded;
        configOrMetric = config;
        this.actionOrSectionTitle = onAction;
        this.contentOrSectionText = content;
        changedOrIcon = changed;
        this.defaultOrCount = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    String rank = (String) this.modifierOrRank;
                    String name = (String) this.modelOrName;
                    String subtitle = (String) this.sessionOrSubtitle;
                    String metricText = (String) configOrMetric;
                    String sectionTitle = (String) this.actionOrSectionTitle;
                    String sectionText = (String) this.contentOrSectionText;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // Only variant 0 uses the Integer: (intValue & 3) != 2 means the caller did
                    // not report it unchanged, and bit 0 is forwarded. For example 2 skips the
                    // body, while 3 or 0 runs it.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion companion = Modifier.Companion;
                        // The Column's modifier is the bare Modifier companion, so this variant
                        // takes no outside modifier; sizing comes from the children's modifiers.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // Creates the Column node on first composition and reuses it afterwards,
                        // once the applier check above has passed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1333300136, "");
                        float smallSpacing = 8;
                        float largeSpacing = 16;
                        // The row fills the width and has a minimum height of 56; NaN leaves the
                        // minimum width unset. It takes padding values 8 and 16 with zero for the
                        // other two sides. The icon and count come from changedOrIcon and
                        // defaultOrCount.
                        LeaderboardItemRowKt.LeaderboardItemRow(SizeKt.fillMaxWidth(JavaComposeBridge.defaultMinSize(JavaComposeBridge.padding(companion, smallSpacing, 0.0F, largeSpacing, 0.0F), Float.NaN, 56), 1.0F),
                                rank, changedOrIcon, this.highlighted, defaultOrCount, name, subtitle, metricText, composer, 6);
                        // When expanded, StreakDetails is drawn below the row inside a 1-unit
                        // subtle-coloured border with radius-16 corners. The two branches use
                        // distinct replace-group keys, so toggling expanded swaps the group
                        // instead of mismatching slots.
                        if (expanded) {
                            composer.startReplaceGroup(1333923824);
                            LeaderboardStatsKt.StreakDetails(JavaComposeBridge.padding(JavaComposeBridge.border(arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), smallSpacing, 0.0F, smallSpacing, 6), 1,
                                    KdsTheme.current(composer).borderColors().subtle.value, JavaComposeBridge.roundedCornerShape(largeSpacing)),
                                    0.0F, smallSpacing, 0.0F, 0.0F),
                                    androidx.compose.foundation.shape.h.d(0.0F, 0.0F, largeSpacing, largeSpacing, 3), sectionTitle, sectionText, composer, 0);
                        } else {
                            composer.startReplaceGroup(1331436043);
                        }
                        composer.endReplaceGroup();
                        BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for variant 1, or any other non-zero variant. The casts assume the Modifier
            // constructor filled the fields; any other value in them throws ClassCastException.
            default:
                {
                    Modifier modifier = (Modifier) this.modifierOrRank;
                    StreamPlayerUiModel playerModel = (StreamPlayerUiModel) this.modelOrName;
                    StreamSession session = (StreamSession) this.sessionOrSubtitle;
                    StreamConfiguration config = (StreamConfiguration) configOrMetric;
                    Function0 onAction = (Function0) this.actionOrSectionTitle;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.contentOrSectionText;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The Integer is cast and dropped. The stored mask gets bit 0 before
                    // updateChangedFlags, and the default mask goes through untouched.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedOrIcon | 1);
                    StreamPlayerLayoutKt.StreamPlayerLayout(modifier, playerModel, session, this.highlighted, expanded, config, onAction, content, composer, changed, defaultOrCount);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for variant 0; it stores no changed mask, and invoke takes the change state from
     * its Integer argument instead.
     */
    public StreamLayoutLambda(String rank, int icon, boolean highlighted, int count, String name, String subtitle,
            String metricText, boolean expanded, String sectionTitle, String sectionText) {
        variant = 0;
        this.modifierOrRank = rank;
        changedOrIcon = icon;
        this.highlighted = highlighted;
        this.defaultOrCount = count;
        this.modelOrName = name;
        this.sessionOrSubtitle = subtitle;
        configOrMetric = metricText;
        this.expanded = expanded;
        this.actionOrSectionTitle = sectionTitle;
        this.contentOrSectionText = sectionText;
    }
}
