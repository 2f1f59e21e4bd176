/*
 * Loads and publishes the referral screen's data and handles prize lookups and claims. getData
 * fetches the code and the prize/history bundle at the same time, and the request that finishes
 * second publishes both through validateResponse. getPrize and claim each make one call and
 * publish either the result or an error. Every output is a SingleEvent held in a private
 * MutableLiveData and exposed as read-only LiveData; the apiError stream is shared by all three
 * calls. Analytics events pass through trackAnalytics to AnalyticsManager.
 */
package com.cydatia.imhapi.referral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.referral.ReferralUseCase
import com.cydatia.imhapi.domain.referral.prize.PrizeUseCase
import com.cydatia.imhapi.network.model.prize.PrizeDetailClaimModel
import com.cydatia.imhapi.network.model.prize.PrizeDetailModel
import com.cydatia.imhapi.network.model.referral.PrizeItemModel
import com.cydatia.imhapi.network.model.referral.PrizeModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.network.request.prize.PrizeClaimRequest
import com.cydatia.imhapi.network.request.prize.PrizeRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class ReferralViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val referralUseCase: ReferralUseCase,
    private val prizeUseCase: PrizeUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    private val _referralCode = MutableLiveData<SingleEvent<ReferralCodeModel>>()
    private val _referralPrizes = MutableLiveData<SingleEvent<List<PrizeItemModel>>>()
    private val _referralHistory = MutableLiveData<SingleEvent<List<PrizeItemModel>>>()
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    private val _prize = MutableLiveData<SingleEvent<Pair<String, PrizeDetailModel>>>()
    private val _prizeClaim = MutableLiveData<SingleEvent<PrizeDetailClaimModel>>()

    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError
    val referralCode: LiveData<SingleEvent<ReferralCodeModel>> get() = _referralCode
    val referralPrizes: LiveData<SingleEvent<List<PrizeItemModel>>> get() = _referralPrizes
    val referralHistory: LiveData<SingleEvent<List<PrizeItemModel>>> get() = _referralHistory
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading
    val prize: LiveData<SingleEvent<Pair<String, PrizeDetailModel>>> get() = _prize
    val prizeClaim: LiveData<SingleEvent<PrizeDetailClaimModel>> get() = _prizeClaim

    /**
     * Shows loading, then runs both requests as children of a supervisorScope, so a failing child
     * does not cancel its sibling. codeData, prizeData and apiErrorData are locals shared by both
     * children. viewModelScope runs on the main thread, so the children interleave only at
     * suspension points. Example: if the code arrives first, its check sees prizeData as null and
     * publishes nothing; when the prizes arrive, both values are set, so everything is published
     * and loading is hidden. An error is posted by the child that hit it and then cleared, so the
     * other child's check does not post it again.
     */
    fun getData() {
        viewModelScope.launch {
            _loading.value = SingleEvent(true)
            supervisorScope {
                var codeData: ReferralCodeModel? = null
                var prizeData: PrizeModel? = null
                var apiErrorData: BasicBottomSheetModel? = null
                val refCodeDeferred = async {
                    referralUseCase.getCode(getApplication()).onSuccess {
                        codeData = it
                    }.onError {
                        apiErrorData = it.generateBasicBottomSheetModelError(strings)
                    }
                    validateResponse(codeData, prizeData, apiErrorData)
                    apiErrorData = null
                }
                val prizeDeferred = async {
                    referralUseCase.getPrizes(getApplication()).onSuccess {
                        prizeData = it
                    }.onError {
                        apiErrorData = it.generateBasicBottomSheetModelError(strings)
                    }
                    validateResponse(codeData, prizeData, apiErrorData)
                    apiErrorData = null
                }
                awaitAll(refCodeDeferred, prizeDeferred)
            }
        }
    }

    /**
     * A present error wins: it is posted and loading is hidden. Otherwise nothing happens until
     * both models are non-null. Then the code is always posted, but the prize and history lists
     * are posted only when non-empty, so an empty list leaves the fragment's section untouched.
     */
    private fun validateResponse(
        referralCodeModel: ReferralCodeModel?,
        prizeModel: PrizeModel?,
        apiError: BasicBottomSheetModel?
    ) {

        if(apiError != null) {
            _apiError.value = SingleEvent(apiError)
            _loading.value = SingleEvent(false)
            return
        }

        if (referralCodeModel != null && prizeModel != null){
            _referralCode.value = SingleEvent(referralCodeModel)
            if (prizeModel.prize.isNotEmpty())
                _referralPrizes.value = SingleEvent(prizeModel.prize)
            if (prizeModel.history.isNotEmpty())
                _referralHistory.value = SingleEvent(prizeModel.history)

            _loading.value = SingleEvent(false)
        }
    }

    /**
     * Requests details for one prize and emits the requested id paired with the first returned
     * detail, or sends a failure to apiError; loading is not toggled here.
     */
    fun getPrize(id: String) {
        val request = PrizeRequest(id)
        viewModelScope.launch {
            val repo = prizeUseCase
            val sanitizedResult = repo.get(getApplication(), request)
            sanitizedResult.onSuccess {
                _prize.value = SingleEvent(Pair(id, it.first()))
            }.onError {
                _apiError.value = SingleEvent(it.generateBasicBottomSheetModelError(strings))
            }
        }
    }

    /**
     * On success the claim is tracked with its amount before being emitted on prizeClaim; failures
     * go to the shared apiError stream.
     */
    fun claim(prizeRewardId :String, prizeRewardDetailId: String) {
        val request = PrizeClaimRequest(prizeRewardId = prizeRewardId, prizeRewardDetailId = prizeRewardDetailId)
        viewModelScope.launch {
            val repo = prizeUseCase
            val result = repo.claim(getApplication(), request)
            result.onSuccess {
                trackClaim(it.amount)
                _prizeClaim.value = SingleEvent(it)
            }.onError {
                _apiError.value = SingleEvent(it.generateBasicBottomSheetModelError(strings))
            }
        }
    }

    private fun generateErrorMessageBundle(event: String, value: String?) {
        val bundle = hashMapOf<String, String>()
        value?.let { bundle["ERROR_MESSAGE"] = value }
        trackAnalytics(event, bundle)
    }

    private fun trackClaim(amount: Double) {
        val bundle = hashMapOf<String, String>()
        bundle["ERROR_MESSAGE"] = amount.toString()
        trackAnalytics("CLAIM_PRIZE_COMPLETED", bundle)
    }

    /**
     * A null code still sends the event, with an empty map.
     */
    fun trackCopyCode(code: String?) {
        val bundle = hashMapOf<String, String>()
        code?.let { bundle["REFERRAL_CODE"] = code }
        trackAnalytics("REFERRAL_CODE_COPIED", bundle)
    }

    fun trackInvite(code: String?) {
        val bundle = hashMapOf<String, String>()
        code?.let { bundle["REFERRAL_CODE"] = code }
        trackAnalytics("SHARE_REFERRAL_CODE", bundle)
    }

    /**
     * Every tracking call ends here; data defaults to null, though every caller in this class
     * passes a map.
     */
    private fun trackAnalytics(
        event: String,
        data: HashMap<String, String>? = null
    ) {
        analyticsManager.send(event, data)
    }

}
