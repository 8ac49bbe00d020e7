/*
 * Decorates another SelectionStyle: every value except the border colour is read from the wrapped
 * base style, and the border colour comes from calling a composable colour factory. Each
 * composable getter wraps its read in an outer replace group, and most place an empty inner group
 * before it. That sequence of groups is the same on every call.
 */
package com.selrinix.sportsbook.selection.style;

import androidx.compose.ui.graphics.Shape;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a base style and takes the border color from the given composable factory.
 */
public final class OverrideStyle implements SelectionStyle {
    /**
     * Supplies background, width, content, text, padding, shape and heights; nothing here alters
     * those values.
     */
    public final SelectionStyle baseStyle;
    /**
     * Called during composition with the composer and a changed-flags integer, and returns a
     * Compose Color.
     */
    public final Function2<Composer, Integer, Color> colorFactory;

    /**
     * Stores both references as given; values are fetched from them on every getter call, and none
     * are cached.
     */
    public OverrideStyle(SelectionStyle base, Function2 colorFactory) {
        this.baseStyle = base;
        this.colorFactory = colorFactory;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(1576878197);
        // An empty group is opened and closed with nothing inside; removing or reordering it
        // changes the group layout this call records.
        composer.startReplaceGroup(-1573877884);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-743506363);
        long backgroundColor = this.baseStyle.getBackgroundColor(composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return backgroundColor;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(1866590471);
        composer.startReplaceGroup(-1502886225);
        // Passes 0 as the changed flags, so no input is marked as changed or stable for the
        // factory's own skipping.
        Integer changed = 0;
        // colorValue turns the returned Color into the packed long that every colour getter of
        // SelectionStyle returns.
        long borderColor = JavaComposeBridge.colorValue(this.colorFactory.invoke(composer, changed));
        composer.endReplaceGroup();
        Color.Companion colorFlag = Color.Companion;
        composer.startReplaceGroup(-1502886516);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return borderColor;
    }

    @Override
    public final float getBorderWidth(Composer composer) {
        composer.startReplaceGroup(758188276);
        composer.startReplaceGroup(-45994779);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1525503787);
        float borderWidth = this.baseStyle.getBorderWidth(composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return borderWidth;
    }

    @Override
    public final long getContentColor(Composer composer) {
        composer.startReplaceGroup(940513102);
        composer.startReplaceGroup(-1540784437);
        composer.endReplaceGroup();
        composer.startReplaceGroup(1889960475);
        long contentColor = this.baseStyle.getContentColor(composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return contentColor;
    }

    @Override
    public final float getMaxHeight() {
        // Heights are plain values read outside composition, so they forward without any group.
        return this.baseStyle.getMaxHeight();
    }

    @Override
    public final float getMinHeight() {
        return this.baseStyle.getMinHeight();
    }

    @Override
    public final float getPadding(Composer composer) {
        composer.startReplaceGroup(-997208634);
        composer.startReplaceGroup(446451539);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-539787099);
        float padding = this.baseStyle.getPadding(composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return padding;
    }

    @Override
    public final Shape getShape(Composer composer) {
        composer.startReplaceGroup(1922420298);
        // Unlike the other forwards, shape uses a single group with no empty inner group.
        Shape shape = this.baseStyle.getShape(composer);
        composer.endReplaceGroup();
        return shape;
    }

    @Override
    public final long getTextColor(Composer composer) {
        composer.startReplaceGroup(-383138562);
        composer.startReplaceGroup(1942203227);
        composer.endReplaceGroup();
        composer.startReplaceGroup(1171030922);
        long textColor = this.baseStyle.getTextColor(composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return textColor;
    }
}
