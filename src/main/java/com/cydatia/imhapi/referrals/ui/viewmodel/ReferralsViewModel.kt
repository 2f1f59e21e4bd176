/*
 * Drives the referrals screens by loading the share link, the gift lists and gift claims through
 * three use cases, and publishes each result in its own StateFlow. Share, copy and error outcomes
 * go out as navigator effects instead. Each public load method launches in viewModelScope and
 * collects the use case flow. It maps UIState.Success to a filled UI state, failures to error or
 * empty states, and UIState.UnAuthorized to the login screen. The share and copy path also reads
 * the stored user, writes to the clipboard and sends analytics events through trackEvent, while
 * the companion factory builds the view model from an Application.
 */
package com.cydatia.imhapi.referrals.ui.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.referrals.ReferralsClaimUseCase
import com.cydatia.imhapi.domain.referrals.ReferralsListGiftUseCase
import com.cydatia.imhapi.domain.referrals.ReferralsUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.referrals.ui.state.ReferralUiState
import com.cydatia.imhapi.referrals.ui.state.ReferralsClaimedUiState
import com.cydatia.imhapi.referrals.ui.state.ReferralsGiftListUiState
import com.cydatia.imhapi.referralsdata.datasource.ReferralsDataSource
import com.cydatia.imhapi.referralsdata.model.ListGift
import com.cydatia.imhapi.referralsdata.model.ReferralsClaimGiftResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReferralsViewModel(
    private val referralsUserCase: ReferralsUseCase,
    private val referralsListGiftUseCase: ReferralsListGiftUseCase,
    private val referralsClaimUseCase: ReferralsClaimUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Holds the share link state; it starts as ReferralUiState.empty and getShareLink replaces it
     * whole, never changing it in place.
     */
    private val _shareLinkReferralsInternalState: MutableStateFlow<ReferralUiState> =
        MutableStateFlow(ReferralUiState.empty)
    /**
     * Read-only view for the UI, so only this class can write the value.
     */
    val shareLinkState: StateFlow<ReferralUiState>
        get() = _shareLinkReferralsInternalState.asStateFlow()


    /**
     * Gift list state, written by getReferralsGiftList and also set to loading by claimGift.
     */
    private val _referralsGiftList: MutableStateFlow<ReferralsGiftListUiState> =
        MutableStateFlow(ReferralsGiftListUiState.empty)
    val referralsGiftState: StateFlow<ReferralsGiftListUiState>
        get() = _referralsGiftList.asStateFlow()

    /**
     * Result of the last claim; only claimGift writes it.
     */
    private val _claimGiftInternalState: MutableStateFlow<ReferralsClaimedUiState> =
        MutableStateFlow(ReferralsClaimedUiState.empty)
    val claimGiftState: StateFlow<ReferralsClaimedUiState>
        get() = _claimGiftInternalState.asStateFlow()

    /**
     * Claims one gift by id. Each collect block below reacts to one UIState kind, and they run one
     * after another because collect returns only when the flow ends.
     */
    fun claimGift(giftId: String) {
        _referralsGiftList.value = ReferralsGiftListUiState.loading
        viewModelScope.launch {
            referralsClaimUseCase.invoke(giftId).apply {
                collect {
                    if (it is UIState.Success) {
                        // Success data is cast to ReferralsClaimGiftResult, so any other data type
                        // throws ClassCastException here.
                        val referralsClaimS = it.data as ReferralsClaimGiftResult
                        _claimGiftInternalState.value = ReferralsClaimedUiState(
                            isLoading = false,
                            ticker = referralsClaimS.ticker,
                            notional = referralsClaimS.notional
                        )
                    }
                }
                collect {
                    if (it is UIState.Failure<*>) {
                        // On failure loading ends and isError marks the error.
                        _claimGiftInternalState.value = ReferralsClaimedUiState(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
                collect {
                    if (it is UIState.UnAuthorized) {
                        // Unauthorized sends the user to the login screen and leaves the claim
                        // state as it was.
                        appNavigator.setNavigatorEffect { NavigatorParams(Screens.LoginScreen) }
                    }
                }
            }
        }
    }

    /**
     * Loads the user's referral link into shareLinkState.
     */
    fun getShareLink() {
        viewModelScope.launch {
            referralsUserCase.invoke().collect {
                // Anything other than Success or UnAuthorized, including any other state the flow
                // emits, is shown as an error.
                when (it) {
                    is UIState.Success -> _shareLinkReferralsInternalState.value =
                        ReferralUiState(isLoading = false, shareLink = it.data)
                    is UIState.UnAuthorized -> appNavigator.setNavigatorEffect { NavigatorParams(Screens.LoginScreen) }
                    else -> _shareLinkReferralsInternalState.value = ReferralUiState(isLoading = false, isError = true)
                }
            }
        }
    }

    /**
     * Shares (action 1) or copies (action 0) the referral link.
     */
    fun shareOCopyLink(
        action: Int = 0,
        messageLink: String,
        context: Context,
    ) {
        viewModelScope.launch {
            // The loading effect goes out before the use case is collected, so the UI can show
            // progress while the link is fetched.
            setEffect { NavigatorParams(Screens.ReferralsShareShowLoading) }
            referralsUserCase.invoke().apply {
                collect {
                    if (it is UIState.Success) {
                        val linkShare = it.data as String
                        // The stored user may be null; then user?.name becomes the text "null" in
                        // both the analytics params and the message.
                        val user = HapiPreference(context).me
                        // Only actions 0 and 1 do anything; any other value emits just the loading
                        // effect.
                        if (action == 0) {
                            trackEvent(
                                "REFERRALS_COPY_LINK",
                                hashMapOf(
                                    "EMAIL" to user?.name.toString(),
                                    "LINK" to linkShare
                                )
                            )
                            // The message is the user name, a space, then messageLink with the
                            // link put in by String.format; for example, name N, messageLink
                            // "Join: %s" and link L give "N Join: L".
                            copyLink(context, "${user?.name} ${String.format(messageLink, linkShare)}")
                            setEffect { NavigatorParams(Screens.ReferralsShareCopyClipboardSuccess) }
                        } else if (action == 1) {
                            trackEvent(
                                "REFERRALS_OPEN_SHARE",
                                hashMapOf(
                                    "EMAIL" to user?.name.toString(),
                                    "LINK" to linkShare
                                )
                            )
                            // Sharing passes the same message to the ShareOrContact screen as a
                            // navigation parameter instead of copying it.
                            appNavigator.setNavigatorEffect {
                                NavigatorParams(
                                    Screens.ShareOrContact,
                                    "${user?.name} ${String.format(messageLink, linkShare)}"
                                )
                            }
                        }
                    }
                }
                collect {
                    // FailureErrorModel and Failure both lead to the same error dialog.
                    if (it is UIState.FailureErrorModel) {
                        setEffect {
                            NavigatorParams(
                                screen = Screens.ReferralsShareErrorDialog
                            )
                        }
                    }
                }
                collect {
                    if (it is UIState.Failure<*>) {
                        val error = UIState.UnExpectedError
                        setEffect {
                            NavigatorParams(
                                screen = Screens.ReferralsShareErrorDialog,
                            )
                        }
                    }
                }
                collect {
                    if (it is UIState.UnAuthorized) {
                        appNavigator.setNavigatorEffect { NavigatorParams(Screens.LoginScreen) }
                    }
                }
            }
        }
    }


    /**
     * Replaces the primary clip with the message as plain text labeled "referral link".
     */
    private fun copyLink(
        cpontext: Context,
        massage: String,
    ) {
        val clipboard =
            cpontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("referral link", massage))
    }

    companion object {
        /**
         * Each use case gets its own ReferralsDataSource built from the same Application.
         */
        fun provideFactoryReferralsViewModel(context: Application): ViewModelProvider.Factory {

            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked: any requested class gets a ReferralsViewModel
                    // cast to T, hence the suppressed unchecked cast.
                    return ReferralsViewModel(
                        ReferralsUseCase(ReferralsDataSource(context = context)),
                        ReferralsListGiftUseCase(ReferralsDataSource(context = context)),
                        ReferralsClaimUseCase(ReferralsDataSource(context = context)),
                        AnalyticsManager.getInstance(context)
                    ) as T
                }
            }
        }
    }

    /**
     * Loads the unclaimed, pending, claimed and friends lists and derives the flags the screen
     * uses for section titles and the empty state.
     */
    fun getReferralsGiftList() {
        viewModelScope.launch {
            referralsListGiftUseCase.invoke().apply {
                collect {
                    if (it is UIState.Success) {
                        val receivedList = it.data as ListGift
                        // isEmptyState is true only when all four lists are empty, and each
                        // viewTitle flag is true when its list has items. For example, two
                        // unclaimed gifts and nothing else give isEmptyState false,
                        // viewTitleUnClaimed true and the other three flags false.
                        _referralsGiftList.value = ReferralsGiftListUiState(
                            unclaimed = receivedList.unclaimed,
                            pending = receivedList.pending,
                            claimed = receivedList.claimed,
                            friends = receivedList.friends,
                            isLoading = false,
                            isEmptyState = receivedList.claimed.isEmpty() && receivedList.unclaimed.isEmpty() && receivedList.pending.isEmpty() && receivedList.friends.isEmpty(),
                            viewTitleUnFriends = receivedList.friends.isNotEmpty(),
                            viewTitleUnClaimed = receivedList.unclaimed.isNotEmpty(),
                            viewTitlePending = receivedList.pending.isNotEmpty(),
                            viewTitleClaimed = receivedList.claimed.isNotEmpty()
                        )
                    }
                }
                collect {
                    if (it is UIState.UnAuthorized) {
                        appNavigator.setNavigatorEffect { NavigatorParams(Screens.LoginScreen) }
                    }
                }

                collect {
                    if (it is UIState.Failure<*>) {
                        val error = UIState.UnExpectedError
                        // Failure is shown as an empty screen, not as an error state.
                        _referralsGiftList.value = ReferralsGiftListUiState(
                            isLoading = false,
                            isEmptyState = true
                        )
                    }
                }
            }

        }
    }


    /**
     * Sends the event with optional params straight to the AnalyticsManager; shareOCopyLink calls
     * it with the user name under EMAIL and the link under LINK.
     */
    fun trackEvent(
        event: String,
        params: HashMap<String,String>? = null
    ) {
        analyticsManager.send(event,params)
    }

    /**
     * Sends the event with the stored user's name under the EMAIL key, read from HapiPreference on
     * each call; a missing user is sent as "null".
     */
    fun trackEventWithEmailUser(
        context: Context,
        event: String,
    ) {
        analyticsManager.send(event,
            hashMapOf("EMAIL" to HapiPreference(context).me?.name.toString())
        )
    }
}
