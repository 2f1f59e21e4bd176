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

class HeaderDashboardHomeContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val userNameState: State<HeaderUserNameState>,
    private val isDarkMode : Boolean
) {

    @Composable
    fun Content() {
        // The helpers hash is captured before reset so that any change in constraint helpers made
        // while composing can be detected afterwards.
        val hashCode: Int = scope.helpersHashCode
        // Clearing the scope first keeps refs from an earlier composition from piling up or
        // clashing with the ones created below.
        scope.reset()
        with(scope) {
            val (textRef) = createRefs()
            Text(
                text = buildAnnotatedString {
                    withStyle(if (isDarkMode) bodySpanLightRegularL else bodySpanDarkRegularL) {
                        append(lokaliseResource("home_text_welcome"))
                    }
                    withStyle(if (isDarkMode) bodySpanLightRegularLSemiBold else bodySpanDarkRegularLSemiBold) {
                        // The name sits in a separate semibold span after the welcome text, with a
                        // comma and space joining the two.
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
        // A differing hash means the helper set changed this pass, so the owner must be told to
        // remeasure; an unchanged hash skips the callback to avoid extra layout passes.
        if (hashCode != scope.helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
