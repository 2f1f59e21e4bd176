/*
 * Shows the user's referral gifts as one scrolling list: a fixed heading, an empty-state panel,
 * then unclaimed, pending, friends and claimed sections, each under its own title. State comes
 * from the view model's referralsGiftState flow, and the list is requested once on first
 * composition through getReferralsGiftList. Section titles show or hide by the view* flags and
 * shimmer while isLoading is true. Tapping an unclaimed gift logs a CLAIM_PRIZE event and then
 * passes the gift id to the caller, while both the back arrow and the empty-state button call
 * onBackPress.
 */
package com.cydatia.imhapi.referrals.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.emptystate.EmptyStateWidget
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold6
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.referrals.ui.state.ReferralsGiftListUiState
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel
import com.cydatia.imhapi.referrals.ui.widget.ReferralsGiftItemClaimedWidget
import com.cydatia.imhapi.referrals.ui.widget.ReferralsGiftItemFriendWidget
import com.cydatia.imhapi.referrals.ui.widget.ReferralsGiftItemPendingWidget
import com.cydatia.imhapi.referrals.ui.widget.ReferralsGiftItemUnClaimedWidget
import com.cydatia.imhapi.referrals.ui.widget.ReferralsListGiftSectionTitle

/**
 * The heading is a title with a bottom line above a subtitle, both taken from localised keys.
 * Because it is typed as a LazyItemScope lambda, it can be passed directly as the content of the
 * list's first item.
 */
val referralsGiftItemContent: @Composable LazyItemScope.() -> Unit =
    {
        HapiTextTitleWithBottomLine(
            modifier = Modifier.padding(top = 10.dp),
            textModifier = Modifier.padding(start = 10.dp),
            lineModifier = Modifier.padding(end = 10.dp),
            text =

            lokaliseResource(
                "referrals_my_gifts_title"
            ),
            paddingValues = PaddingValues(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp
            )
        )

        HapiTextRegular(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(start = 30.dp, end = 30.dp),
            text = lokaliseResource("referrals_my_gifts_subtitle")
        )
    }

/**
 * The screen keeps no state of its own beyond the collected flow. Everything it draws comes from
 * viewModel.referralsGiftState.
 */
@Composable
fun ReferralsListGiftScreen(
    viewModel: ReferralsViewModel,
    onBackPress: () -> Unit,
    onClaimGiftListener: (String) -> Unit
) {
    // Until the flow emits, ReferralsGiftListUiState.empty is used. Its defaults set isLoading and
    // all four title flags to true, so every section title shows as a shimmering placeholder while
    // the lists are still empty.
    val listGiftState by viewModel.referralsGiftState.rememberFlowWithLifecycle()
        .collectAsState(initial = ReferralsGiftListUiState.empty)

    Scaffold(
        topBar = { HapiTopAppBar(onBackPressed = onBackPress) },
        backgroundColor = HapiTheme.colors.uiBackground
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            item(content = referralsGiftItemContent)

            item {
                // The item always stays in the list, and AnimatedVisibility only expands or
                // collapses its content. Toggling isEmptyState therefore animates the panel
                // without shifting the positions of later items.
                AnimatedVisibility(listGiftState.isEmptyState) {
                    EmptyStateWidget(
                        modifier = Modifier.padding(top = 16.dp),
                        title = lokaliseResource("referrals_text_empty_title"),
                        description = lokaliseResource("referrals_text_empty_subtitle"),
                        buttonText = lokaliseResource("referrals_text_empty_button"),
                        onActionButtonPressed = onBackPress
                    )
                }
            }

            item {
                // This title gets 60dp of top padding and the other section titles get 32dp, which
                // leaves extra space between the heading and the first section.
                AnimatedVisibility(listGiftState.viewTitleUnClaimed) {
                    ReferralsListGiftSectionTitle(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 60.dp, end = 30.dp)
                            .placeholder(
                                visible = listGiftState.isLoading,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                        text = lokaliseResource("referrals_my_gifts_section_unclaimed"),
                        color = violetHapi,
                        style = headingBold6
                    )
                }
            }

            // There is one row per Unclaimed entry, in list order, and no key is given, so rows
            // are identified by position. A missing creation date or name is shown as an empty
            // string.
            items(listGiftState.unclaimed) { itemUnClaimed ->
                ReferralsGiftItemUnClaimedWidget(
                    createdAt = itemUnClaimed.formattedCreatedAt().orEmpty(),
                    giftName = itemUnClaimed.name.orEmpty()
                ) {
                    // The analytics name uses toString() rather than orEmpty(), so a null name is
                    // sent as the text "null" while the row shows it blank.
                    viewModel.trackEvent(
                        event = "CLAIM_PRIZE",
                        params = hashMapOf("REFERRAL_NAME" to itemUnClaimed.name.toString())
                    )
                    // The event is logged first and then the gift id goes to the caller. The
                    // screen itself changes no state on a claim.
                    onClaimGiftListener(itemUnClaimed.id)
                }
            }

            item {
                // Visibility comes from viewTitlePending, and the title shimmers while isLoading
                // is true, the same as the other section titles.
                AnimatedVisibility(listGiftState.viewTitlePending) {
                    ReferralsListGiftSectionTitle(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 32.dp, end = 30.dp)
                            .placeholder(
                                visible = listGiftState.isLoading,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                        text = lokaliseResource("referrals_my_gifts_section_pending"),
                        color = violetHapi,
                        style = headingBold6
                    )
                }
            }

            // Pending rows receive the whole model object and have no click handling on this
            // screen.
            items(listGiftState.pending) { itemUnPending ->
                ReferralsGiftItemPendingWidget(pending = itemUnPending)
            }

            item {
                // The friends title depends on viewTitleUnFriends, not on whether the friends list
                // is empty.
                AnimatedVisibility(listGiftState.viewTitleUnFriends) {
                    ReferralsListGiftSectionTitle(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 32.dp, end = 30.dp)
                            .placeholder(
                                visible = listGiftState.isLoading,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                        text = lokaliseResource("referrals_my_gifts_section_friends"),
                        color = violetHapi,
                        style = headingBold6
                    )
                }
            }

            // Friend rows receive the whole model object and are not clickable here.
            items(listGiftState.friends) { itemUnFriends ->
                ReferralsGiftItemFriendWidget(friend = itemUnFriends)
            }

            item {
                // The claimed title uses the same padding and styling as the pending and friends
                // titles.
                AnimatedVisibility(listGiftState.viewTitleClaimed) {
                    ReferralsListGiftSectionTitle(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 32.dp, end = 30.dp)
                            .placeholder(
                                visible = listGiftState.isLoading,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                        text = lokaliseResource("referrals_my_gifts_section_claimed"),
                        color = violetHapi,
                        style = headingBold6
                    )
                }
            }

            // An empty list adds no rows, while its title's visibility is still governed
            // separately by its flag.
            items(listGiftState.claimed) { itemClaimed ->
                ReferralsGiftItemClaimedWidget(referrals = itemClaimed)
            }
        }
    }

    // Keyed on Unit, the request runs once when the screen enters composition, not on each
    // recomposition. Its results reach the screen only through referralsGiftState.
    LaunchedEffect(Unit) {
        viewModel.getReferralsGiftList()
    }
}
