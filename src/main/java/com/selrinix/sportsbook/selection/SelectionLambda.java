/*
 * Repeats one of two composable calls with stored arguments. Kind 0 calls SelectionContent with a
 * SelectionUiData and a SelectionStyle; kind 1 calls EmbeddedVideo with a uri string and an
 * EmbeddedVideoUiModel. The data and payload fields hold objects of different types per kind, and
 * invoke casts them back according to kind. Unlike the other Selection lambdas here, it keeps no
 * flag fields.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.selrinix.sportsbook.selection.style.SelectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.EmbeddedVideoUiModel;
import social.ui.components.posts.livestream.LivestreamVideoContent;

public final class SelectionLambda implements Function2 {
        public final int kind;
        /**
         * A SelectionUiData for kind 0 and a String uri for kind 1.
         */
        public final Object data;
        public final Object payload;
        public final Modifier modifier;
        /**
         * For kind 1 this holds the isFullscreen flag, and it is passed to EmbeddedVideo in that
         * position.
         */
        public final boolean enabled;

        /**
         * The changed argument is not stored, so invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) whatever flags the
         * caller supplied.
         */
        public SelectionLambda(SelectionUiData selectionUiData, SelectionStyle selectionStyle, Modifier modifier, boolean enabled, int changed) {
            kind = 0;
            data = selectionUiData;
            payload = selectionStyle;
            this.modifier = modifier;
            this.enabled = enabled;
        }
        
        public SelectionLambda(String uri, EmbeddedVideoUiModel embeddedVideoUiModel, boolean isFullscreen, Modifier modifier, int changed) {
            kind = 1;
            data = uri;
            payload = embeddedVideoUiModel;
            enabled = isFullscreen;
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            switch (kind) {
                case 0:
                    SelectionUiData selectionUiData = (SelectionUiData) data;
                    SelectionStyle selectionStyle = (SelectionStyle) payload;
                    Composer composer = (Composer)p1;
                    p2.getClass();
                    int contentFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SelectionComposablesKt.SelectionContent(selectionUiData, selectionStyle, modifier, enabled, composer, contentFlags);
                    return Unit.INSTANCE;
                    
                // Reached for kind 1, the only other value a constructor sets.
                default:
                    String s = (String) data;
                    EmbeddedVideoUiModel videoUiItem = (EmbeddedVideoUiModel) payload;
                    Composer c = (Composer)p1;
                    // Null check only; the second argument is otherwise ignored.
                    p2.getClass();
                    int videoFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LivestreamVideoContent.EmbeddedVideo(s, videoUiItem, enabled, modifier, c, videoFlags);
                    return Unit.INSTANCE;
            }
        }
    }
