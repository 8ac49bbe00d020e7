/*
 * Draws a header row with a level-two heading that takes the free width, followed by up to two
 * optional extra slots. One isLoading flag switches the heading and both slots together between
 * real content and pulsing placeholders, which HeaderSkeleton and ExtraContentSkeleton build on
 * SkeletonBox.
 */
package com.selrinix.rewards.common.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.kdsRadii
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.animateSkeletonPulsatingColor
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun TitledHeader(
    title: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    firstExtraContent: SkeletonSlots? = null,
    secondExtraContent: SkeletonSlots? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(kdsSpacing().itemSpacing)
    ) {
        // weight(1f) gives the heading box all width the slots leave, so the slots keep their own
        // size at the row's end. The fixed header height keeps the row equally tall with the
        // heading or its skeleton.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(kdsSizes().headerHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            if (isLoading) {
                HeaderSkeleton()
            } else {
                HeadingComponent(
                    uiModel = HeadingUiModel(
                        text = title,
                        level = KDSHeadingLevel.H2
                    )
                )
            }
        }

        // A null slot adds nothing, not even a gap, and the slots follow the heading in this
        // order.
        firstExtraContent?.let {
            when {
                isLoading -> it.skeleton()
                else -> it.content()
            }
        }

        secondExtraContent?.let {
            when {
                isLoading -> it.skeleton()
                else -> it.content()
            }
        }
    }
}

@Composable
fun HeaderSkeleton() {
    // pulseColor.value is read inside the lambda, not in this function body.
    val pulseColor = animateSkeletonPulsatingColor()
    SkeletonBox(
        modifier = Modifier
            .padding(vertical = kdsSpacing().skeletonPadding),
        width = 160.dp,
        height = kdsSizes().headingSkeletonHeight,
        shape = RoundedCornerShape(kdsRadii().skeletonCornerRadius),
        color = { pulseColor.value }
    )
}

/**
 * Unlike HeaderSkeleton, the caller picks width and shape so a placeholder can match its slot's
 * content.
 */
@Composable
fun ExtraContentSkeleton(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp = kdsSizes().skeletonHeight,
    shape: Shape
) {
    val pulseColor = animateSkeletonPulsatingColor()
    SkeletonBox(
        modifier = modifier,
        width = width,
        height = height,
        shape = shape,
        color = { pulseColor.value }
    )
}
