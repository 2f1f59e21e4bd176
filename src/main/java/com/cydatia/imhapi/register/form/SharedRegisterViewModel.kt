/*
 * Holds the shared state of a multi-page sign-up form as one RegisterOptionModel entry per
 * question, which init seeds with empty values and update replaces by id as answers arrive. Back
 * navigation counts the hidden entries just before the current page, then publishes the target
 * page through position and the back button state through backButtonEnabled. sendForm publishes
 * the visible entries through options, and the track functions turn entries and errors into
 * AnalyticsManager events. Every LiveData value is wrapped in a SingleEvent. init has to run
 * first, because the other methods look entries up by id or position in its list.
 */
package com.cydatia.imhapi.register.form

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.network.model.error.ErrorModel
import com.cydatia.imhapi.network.model.register.RegisterOptionModel
import com.cydatia.imhapi.network.model.register.item.BaseRegisterItemModel
import com.cydatia.imhapi.network.model.register.item.RegisterItemModel

class SharedRegisterViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {


    private var country: String? = null

    /*VARIABLES*/
    private val _options = MutableLiveData<SingleEvent<List<RegisterOptionModel>>>()
    val options: LiveData<SingleEvent<List<RegisterOptionModel>>>
        get() = _options

    private val _messageValidation = MutableLiveData<SingleEvent<String>>()
    val messageValidation: LiveData<SingleEvent<String>>
        get() = _messageValidation

    private val _backButtonEnabled = MutableLiveData<SingleEvent<Boolean>>()
    val backButtonEnabled: LiveData<SingleEvent<Boolean>>
        get() = _backButtonEnabled

    private val _position = MutableLiveData<SingleEvent<Int>>()
    val position: LiveData<SingleEvent<Int>>
        get() = _position

    /**
     * Entries stay in the order init received them; page numbers index into this list, and
     * visibility is kept in each entry's show flag.
     */
    private val list = mutableListOf<RegisterOptionModel>()
    /*END VARIABLES*/


    /* INIT */
    fun init(data: List<RegisterItemModel>, country: String) {
        this.country = country
        // Appends without clearing the list, so the second field of each entry starts as an empty
        // string until update replaces the entry.
        data.forEach {
            list.add(
                RegisterOptionModel(
                    it.id,
                    "",
                    it.type,
                    it.validationModel,
                    it.dependent
                )
            )
        }
    }
    /* END INIT */

    /* UPDATE LIST */
    fun update(model: BaseRegisterItemModel, value: String) {
        // Finds the stored entry's slot by id, so the replacement keeps its place and page order
        // does not change.
        var index = -1
        for ((i, question) in list.withIndex()) {
            if (question.id == model.id) {
                index = i
                break
            }
        }
        // Builds a new entry instead of changing the stored one, copying id, type, validation and
        // dependency from model and taking value as the second field.
        val newQuestion = RegisterOptionModel(
            model.id,
            value,
            model.type,
            model.validationModel,
            model.dependent
        )
        list[index] = newQuestion
    }
    /* END UPDATE LIST */

    /* STEPS */
    fun validateNextNavigation(items: Int, currentPage: Int) {
    }

    fun validateBackNavigation(items: Int, currentPage: Int) {
        // Passing currentPage + 1 makes the sublist cover exactly the entries before the current
        // page; on page 4 with entries 3 and 2 hidden and entry 1 shown, number is 3 and the new
        // position is 1.
        val number = getBackNumberOfPages(currentPage + 1)
        val newItem = currentPage - number
        _position.value = SingleEvent(newItem)
        // Page 0 disables the back button and every other page enables it.
        validateButtons(items, newItem)
    }

    /**
     * Walks the entries from currentItem on that depend on questionId and passes over the rest.
     * Each dependent whose optionId differs from that question's stored answer is hidden and adds
     * a page to skip, and the first one that matches is shown and ends the walk. Example: if q1 is
     * answered a and its dependents need b and then a, the result is 2.
     */
    private fun getNextNumberOfPages(questionId: String, currentItem: Int): Int {
        val question = getModel(questionId)
        var nextNumber = 1
        val sub = list.subList(currentItem, list.count())
        for (q in sub) {
            if (q.dependent?.questionId == question?.id) {
                if (q.dependent?.optionId == question?.answer) {
                    val index = getIndex(q)
                    q.show = true
                    // q is the same object that list holds, so show has already changed; the
                    // assignment writes it back into its own slot.
                    list[index] = q
                    break
                } else if (q.dependent?.optionId != question?.answer) {
                    val index = getIndex(q)
                    q.show = false
                    list[index] = q
                    nextNumber += 1
                }
            }
        }
        return nextNumber
    }

    private fun getBackNumberOfPages(currentItem: Int): Int {
        // Count the hidden questions to skip when moving back
        var backNumber = 1
        // currentItem - 1 is the current page, so the reversed view starts at the entry just
        // before it, and the count stops at the first shown entry.
        val sub = list.subList(0, currentItem - 1).asReversed()
        for (q in sub) {
            if (q.show) {
                break
            } else {
                backNumber += 1
            }
        }
        return backNumber
    }

    private fun validateButtons(numberOfItems: Int, newItem: Int) {
        when {
            newItem == 0 -> {
                backButtonEnabled(false)
            }
            newItem == (numberOfItems - 1) -> {
                backButtonEnabled(true)
            }
            else -> {
                backButtonEnabled(true)
            }
        }
    }

    private fun backButtonEnabled(boolean: Boolean) {
        _backButtonEnabled.value = SingleEvent(boolean)
    }
    /*END STEPS*/

    /* EXTRAS */
    private fun getModel(questionId: String): RegisterOptionModel? {
        // Linear search by id that returns null when no entry matches.
        var model: RegisterOptionModel? = null
        for (question in list) {
            if (question.id == questionId) {
                model = question
                break
            }
        }
        return model
    }

    private fun getIndex(model: RegisterOptionModel): Int {
        // Stays -1 when no entry shares model's id.
        var index = -1
        for ((i, q) in list.withIndex()) {
            if (q.id == model.id) {
                index = i
                break
            }
        }
        return index
    }
    /* END EXTRAS */


    /* SEND FORM */
    fun sendForm() {
        // Publishes only entries whose show flag is set and leaves out the last of them.
        val q = list.filter{ it.show }.dropLast(1)
        _options.value = SingleEvent(q)
    }
    /* END SEND FORM */


    private fun messageError(message: String) {
        _messageValidation.value = SingleEvent(message)
    }

    /* Tracking functions */
    fun trackReferralCode(referralCode: String) {
        val map = hashMapOf<String, String>()
        map["REFERRAL_CODE"] = referralCode
        trackAnalytics("REFERRAL_CODE_USED_ON_SIGNUP", map)
    }

    fun trackPhotoUploadFailure(error: ErrorModel) {
        val map = hashMapOf<String, String>()
        // Phone and email are added only when an entry with that id exists and its answer is
        // non-empty, the error code only when non-null, and the message always.
        val phone = list.firstOrNull { it.id == "phone" }
        if (phone != null && phone.answer.isNotEmpty()) {
            map["PHONE"] = phone.answer
        }
        val email = list.firstOrNull { it.id == "email" }
        if (email != null && email.answer.isNotEmpty()) {
            map["EMAIL"] = email.answer
        }
        error.code?.let {
            map["ERROR_CODE"] = it
        }
        map["ERROR_MESSAGE"] = error.message
        trackAnalytics("UPLOAD_SIGNUP_PHOTOS_FAILED", map)
    }

    fun trackExitFromRegister(position: Int) {
        val map = hashMapOf<String, String>()
        // An empty list or an out-of-range position still sends SIGNUP_QUITING, just without the
        // question id.
        if (list.isNotEmpty() && position >= 0 && position < list.size) {
            map["SIGNUP_QUESTION_ID"] = list[position].id
        }
        trackAnalytics("SIGNUP_QUITING", map)
    }

    private fun trackAnalytics(action: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(action, data)
    }
    /* End Tracking functions */
}
