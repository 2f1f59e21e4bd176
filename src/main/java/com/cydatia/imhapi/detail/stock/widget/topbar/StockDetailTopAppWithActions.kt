/*
 * Draws the top bar of a stock detail screen, with a back button, the symbol as a title, a share
 * button and, when shares is exactly 0.0, a star LikeButton that toggles the symbol's watch-list
 * membership. Watch-list state is collected from watchListViewModel.isWatchListState into
 * isInWatchListState, and the AndroidView update block copies it into the button's isLiked. A
 * LaunchedEffect keyed on symbol asks the view model about membership. A star tap notifies the
 * caller and then calls tickerToWatchList with the current symbol.
 */
package com.cydatia.imhapi.detail.stock.widget.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.watchlist.uistate.IsInWatchListUiState
import com.cydatia.imhapi.watchlist.viewmodel.WatchListViewModel
import com.like.IconType
import com.like.LikeButton
import com.like.OnLikeListener

@Composable
fun StockDetailTopAppWithActions(
    symbol: String,
    shares: Double? = 0.0,
    watchListViewModel: WatchListViewModel,
    onBackPressed: () -> Unit,
    onSharedActionClick: () -> Unit,
    onToggleWatchListClick: (Boolean) -> Unit
) {

    // Until the flow emits, IsInWatchListUiState.empty supplies the value, so the star's first
    // state comes from that empty value.
    val isInWatchListState by rememberFlowWithLifecycle(watchListViewModel.isWatchListState)
        .collectAsState(initial = IsInWatchListUiState.empty)
    // The listener is created once inside the factory, so it reads currentSymbol rather than
    // symbol. If the screen recomposes with a new symbol, the next tap then sends the new symbol
    // instead of the one captured at creation.
    val currentSymbol by rememberUpdatedState(symbol)


    // SpaceBetween with three children pins the back button to the start and the action row to the
    // end, and the title sits in the gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp,
                top = 16.dp,
                end = 30.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
            )
        }

        HapiTextHeadingMediumSubTitle(
            text = symbol,
            color = HapiTheme.colors.textAlternative
        )

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onSharedActionClick) {
                Icon(Icons.Filled.Share, contentDescription = lokaliseResource("social_text_title1"))
            }
            // A null shares value hides the star just as a non-zero holding does. For example,
            // shares = 0.5 or shares = null shows only the share button, and the default 0.0 shows
            // both.
            if (shares != null) {
                if (shares == 0.0) {
                    // The watch-list toggle is only shown when the user holds no shares of the stock
                    AndroidView(
                        factory = { context ->
                            LikeButton(context).apply {
                                // Only the factory sets the icon, drawables, colours and listener,
                                // and it runs once per composition of this AndroidView, so a later
                                // change to the callbacks does not reach the listener.
                                setIcon(IconType.Star)
                                setLikeDrawableRes(R.drawable.ic_star_detail_asset_enable)
                                setUnlikeDrawableRes(R.drawable.ic_star_detail_asset)
                                setCircleStartColorRes(R.color.violet_hapi)
                                setCircleEndColorRes(R.color.violet_hapi)
                                setExplodingDotColorsRes(R.color.violet_hapi, R.color.violet_hapi)
                                // The size is given in raw pixels rather than dp, so the star's
                                // physical size changes with screen density.
                                setIconSizePx(60)
                                setAnimationScaleFactor(0.5f)
                                setOnLikeListener(object : OnLikeListener {
                                    override fun liked(likeButton: LikeButton) {
                                        // The caller's callback runs before the view model call,
                                        // so anything it does happens before the watch-list update
                                        // is requested.
                                        onToggleWatchListClick(true)
                                        watchListViewModel.tickerToWatchList(currentSymbol, true)
                                    }

                                    override fun unLiked(likeButton: LikeButton) {
                                        onToggleWatchListClick(false)
                                        watchListViewModel.tickerToWatchList(currentSymbol, false)
                                    }
                                })
                            }
                        },
                        update = { button ->
                            button.isLiked = isInWatchListState.isInWatchList
                        },
                    )
                }
            }

        }
    }
    // Because symbol is the key, the lookup runs on first composition and again only when the
    // symbol changes, not on every recomposition. After that, the star follows whatever
    // isWatchListState emits.
    LaunchedEffect(key1 = symbol, block = {
        watchListViewModel.isInWatchList(symbol)
    })
}
