/*
 * Builds a titled section as a top-aligned column on the theme's primary background colour. A
 * navigation bar comes first, showing the resolved title and sending back-button presses to
 * onBackPress. Below it, a box takes the shared social default modifiers and horizontal screen
 * padding and hosts the caller's content. Because the content runs in BoxScope, callers can align
 * their children within that box.
 */
package social.suggestions.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.ui.utils.UiText
import social.ui.components.navigation.NavigationBar
import social.ui.helpers.withSocialDefaults

/**
 * Section with a title header followed by content.
 */
object TitledSectionComponent {

    @Composable
    fun TitledSection(
        title: UiText.Resolvable,
        onBackPress: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Column(
            modifier = Modifier
                .background(KdsTheme.colorScheme.background.primary, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close button is hidden, so back is the bar's only action. The title is resolved
            // during composition, and the test tag lets UI tests find the header.
            NavigationBar(
                text = title.resolveComposable(),
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semanticsLocal.itemSpacing)
                    .testTag("suggestionSectionTitle"),
                showCloseButton = false,
                headingLevel = KDSHeadingLevel.H5,
                onBackButtonClick = onBackPress,
            )
            // withSocialDefaults is applied before the padding, so the horizontal screen padding
            // sits inside whatever the defaults set up.
            Box(
                modifier = Modifier
                    .withSocialDefaults()
                    .padding(horizontal = KdsTheme.semanticsLocal.screenPadding),
                content = content,
            )
        }
    }
}
