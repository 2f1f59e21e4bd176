/*
 * Renders the dashboard header greeting: a localised welcome phrase followed by the user's name,
 * pinned to the top-start corner of an enclosing ConstraintLayout. The class holds the layout
 * scope, the name state and the theme flag, and Content() must be called from inside that layout's
 * content lambda. While the name is loading, a shimmer placeholder covers the whole text.
 */
package com.cydatia.imhapi.home.screen.widget.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.style.bodySpanDarkRegularL
import com.fenrinor.uikit.style.bodySpanDarkRegularLSemiBold
import com.fenrinor.uikit.style.bodySpanLightRegularL
import com.fenrinor.uikit.style.bodySpanLightRegularLSemiBold
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.home.uistate.UserNameUiState

class HeaderDashboardHomeContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val userNameState: State<UserNameUiState>,
    private val isDarkMode : Boolean
) {

    @Composable
    fun Content() {
        // Runs inside the ConstraintLayout that owns scope, which resets its refs on each
        // composition and remeasures when its helpers change.
        with(scope) {
            // createRefs destructures lazily, so taking a single component creates exactly one
            // reference.
            val (textRef) = createRefs()
            Text(
                text = buildAnnotatedString {
                    // Dark mode takes the light span styles so the text contrasts with a dark
                    // background, and light mode takes the dark ones.
                    withStyle(if (isDarkMode) bodySpanLightRegularL else bodySpanDarkRegularL) {
                        append(lokaliseResource("home_text_welcome"))
                    }
                    withStyle(if (isDarkMode) bodySpanLightRegularLSemiBold else bodySpanDarkRegularLSemiBold) {
                        // Reading the state's value here recomposes the text when the name
                        // changes; an empty name still leaves the trailing ", " after the welcome
                        // phrase.
                        append(", ${userNameState.value.userName}")
                    }
                },
                modifier = Modifier
                    .constrainAs(textRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 30.dp, top = 24.dp, end = 30.dp)
                    .placeholder(
                        visible = userNameState.value.isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
