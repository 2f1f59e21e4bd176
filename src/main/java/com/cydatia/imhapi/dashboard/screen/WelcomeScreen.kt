/*
 * Renders a one-page welcome layout with a logo, a localized title and subtitle, a bulleted list
 * of three localized message pairs, a full-width button and a text link below it, all placed by
 * one ConstraintLayout. Both actions follow the same order: they first send an analytics event
 * through the given view model, then call their callback. The button calls dashboardListener and
 * the text link calls closeWelcomeScreen. ItemText draws one bullet row and is called once per
 * list entry. BackButtonHandler is composed next to the layout, not inside it.
 */
package com.cydatia.imhapi.dashboard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyBoldL
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.textfield.HapiClickableText
import com.cydatia.imhapi.common_ui_compose.backpress.BackButtonHandler
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel

@Composable
fun WelcomeScreen(
    viewModel: AnalyticsTrackerViewModel,
    closeWelcomeScreen: () -> Unit,
    dashboardListener: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each of these six references is bound once through constrainAs below. Their links form
        // one vertical stack: image, title, description, list, button, link. The link is pinned to
        // the parent's bottom and the logo to its top.
        val (image, title, description, list, button, clickable) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_iso_logo),
            contentDescription = "Launcher",
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .constrainAs(image) {
                    // The logo is centered by linking both its start and end to the parent. It
                    // sits 30dp below the top, and its bottom links to the title's top, so the
                    // logo and the title constrain each other.
                    top.linkTo(parent.top, margin = 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(title.top)
                },
        )
        Text(
            text = lokaliseResource("welcome_text_title"),
            modifier = Modifier
                .constrainAs(title) {
                    // Unlike the subtitle, the title gets its 30dp side insets from constraint
                    // margins. Its maxLines of 3 cuts off longer translations.
                    top.linkTo(image.bottom, margin = 40.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                    end.linkTo(parent.end, margin = 30.dp)
                    bottom.linkTo(description.top)
                },
            color = HapiTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            maxLines = 3,
            style = headingBold4
        )
        // Here the 30dp side insets come from padding placed before constrainAs. The padding is
        // part of the measured box, and the constraints center that box between the parent's
        // edges.
        Text(
            text = lokaliseResource("welcome_text_subtitle"),
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .constrainAs(description) {
                    top.linkTo(title.bottom, margin = 15.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = HapiTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = bodyRegularL
        )
        // titleList and descriptionList are parallel lists, so the entry at index i of one pairs
        // with the entry at index i of the other. Both must keep the same length, because each row
        // reads the same index from both lists.
        val titleList = listOf(
            lokaliseResource("welcome_text_message1Title"),
            lokaliseResource("welcome_text_message2Title"),
            lokaliseResource("welcome_text_message3Title")
        )
        val descriptionList = listOf(
            lokaliseResource("welcome_text_message1Subtitle"),
            lokaliseResource("welcome_text_message2Subtitle"),
            lokaliseResource("welcome_text_message3Subtitle")
        )

        // The list starts 35dp below the subtitle, and its bottom is linked to the button's top,
        // so it fills the space between them.
        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(description.bottom, 35.dp)
                start.linkTo(parent.start, margin = 30.dp)
                end.linkTo(parent.end, margin = 30.dp)
                bottom.linkTo(button.top)
            }
        ) {
            // titleList alone sets the number of rows, which is three. The item value is ignored,
            // and both strings are read by index.
            itemsIndexed(titleList) { index, _ ->
                ItemText(
                    title = titleList[index],
                    description = descriptionList[index]
                )
            }
        }
        // Tracking comes before dashboardListener, so each tap records WELCOME_OPEN_LINK_BANKING
        // before the callback runs.
        HapiSimpleButton(
            onClick = {
                viewModel.trackEvent("WELCOME_OPEN_LINK_BANKING")
                dashboardListener()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 50.dp, end = 20.dp)
                .constrainAs(button) {
                    // The button has no top constraint and hangs from the link's top. Its 50dp top
                    // padding sets the gap above it.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(clickable.top)
                },
            text = lokaliseResource("welcome_button_linkAccount")
        )
        HapiClickableText(
            modifier = Modifier
                .constrainAs(clickable) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Pinning the link to the parent's bottom anchors the lower end of the whole
                    // stack.
                    bottom.linkTo(parent.bottom)
                },
            onClick = {
                viewModel.trackEvent("WELCOME_CANCEL_LINK_BANKING")
                closeWelcomeScreen()
            },
            text = AnnotatedString(lokaliseResource("welcome_button_later")),
            paddingValues = PaddingValues(20.dp)
        )
    }
    // BackButtonHandler is given no arguments and sits outside the constraint set, so it takes no
    // part in the layout links.
    BackButtonHandler()
}

/**
 * Draws one entry: a 10dp violet dot, a 10dp gap, then a column with the title in bold above the
 * description. Both texts are aligned to the start.
 */
@Composable
fun ItemText(title: String, description: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth().padding(start = 30.dp, end = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // This spacer lowers the dot 6dp from the top of the row instead of leaving it flush
            // with the row's top edge.
            Spacer(modifier = Modifier.height(6.dp))
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(violetHapi)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,

            ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Start),
                color = HapiTheme.colors.textPrimary,
                style = bodyBoldL
            )
            Text(
                text = description,
                modifier = Modifier.align(Alignment.Start),
                color = HapiTheme.colors.textPrimary,
                style = bodyRegularL
            )
        }
    }
    // This spacer is outside the Row, so it is a sibling of the row rather than part of it. Inside
    // the list item it adds 20dp of height after each entry.
    Spacer(modifier = Modifier.height(20.dp))
}
