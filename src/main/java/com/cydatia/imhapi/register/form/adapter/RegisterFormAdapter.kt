/*
 * Shows the registration form as a RecyclerView list in which each item is one form field, with a
 * layout chosen by the item's model subtype. getItemViewType turns the item's subtype into a Type
 * ordinal, onCreateViewHolder turns that ordinal into the matching view holder, and
 * onBindViewHolder casts the item back to its subtype to bind it. The shared view model goes to
 * every holder, while the fragment manager, strings and callbacks go only to the holders that use
 * them. DiffCallback decides how list updates submitted to the adapter become item animations.
 */
package com.cydatia.imhapi.register.form.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.model.register.item.RegisterItemModel
import com.cydatia.imhapi.register.form.SharedRegisterViewModel
import com.cydatia.imhapi.register.form.viewholder.CountryViewHolder
import com.cydatia.imhapi.register.form.viewholder.DateViewHolder
import com.cydatia.imhapi.register.form.viewholder.EmailViewHolder
import com.cydatia.imhapi.register.form.viewholder.EndViewHolder
import com.cydatia.imhapi.register.form.viewholder.NumberViewHolder
import com.cydatia.imhapi.register.form.viewholder.PhoneViewHolder
import com.cydatia.imhapi.register.form.viewholder.PhotoViewHolder
import com.cydatia.imhapi.register.form.viewholder.PwdViewHolder
import com.cydatia.imhapi.register.form.viewholder.RadioViewHolder
import com.cydatia.imhapi.register.form.viewholder.ReferralViewHolder
import com.cydatia.imhapi.register.form.viewholder.SelectViewHolder
import com.cydatia.imhapi.register.form.viewholder.TextViewHolder

/**
 * The three lambdas are never called here; they are only handed to the photo and end view holders
 * when those holders are created.
 */
class RegisterFormAdapter(
    private val viewModel: SharedRegisterViewModel,
    private val fragmentManager: FragmentManager,
    private val strings: StringsProvider,
    private val validatePermission: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val openGallery: ()-> Unit
) : ListAdapter<RegisterItemModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * View type ids are the enum ordinals, so adding or reordering constants changes the ints but
     * keeps all three mapping methods in step, because each method reads them from this enum.
     */
    enum class Type {
        COUNTRY, DATE, EMAIL, NUMBER, PHONE, PHOTO, PWD, RADIO, SELECT, TEXT,REFERRAL,END
    }

    /**
     * Any ordinal not matched here, including TEXT, falls through to TextViewHolder. A new type
     * that is missing from this when therefore gets a text holder, and the cast in
     * onBindViewHolder then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.EMAIL.ordinal -> EmailViewHolder.from(parent, viewModel)
            Type.PWD.ordinal -> PwdViewHolder.from(parent, viewModel)
            Type.SELECT.ordinal -> SelectViewHolder.from(parent, viewModel, fragmentManager, strings)
            Type.NUMBER.ordinal -> NumberViewHolder.from(parent, viewModel)
            Type.DATE.ordinal -> DateViewHolder.from(parent, viewModel)
            Type.PHONE.ordinal -> PhoneViewHolder.from(parent, viewModel)
            Type.COUNTRY.ordinal -> CountryViewHolder.from(parent, viewModel, fragmentManager, strings)
            Type.RADIO.ordinal -> RadioViewHolder.from(parent, viewModel, fragmentManager, strings)
            Type.PHOTO.ordinal -> PhotoViewHolder.from(parent, viewModel,validatePermission,openGallery)
            Type.REFERRAL.ordinal -> ReferralViewHolder.from(parent,viewModel)
            Type.END.ordinal -> EndViewHolder.from(parent,viewModel,strings,onTermsClick)
            else -> TextViewHolder.from(parent, viewModel)
        }
    }


    /**
     * Each cast is correct only because getItemViewType and onCreateViewHolder pair a model
     * subtype with exactly one holder class. A holder that matches no branch here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is TextViewHolder -> {
                // For example, a Text item gets TEXT's ordinal, falls to the else branch when its
                // holder is created, and so arrives here as a TextViewHolder whose item casts to
                // Text.
                holder.bind((getItem(position) as RegisterItemModel.Text).model)
            }
            is EmailViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Email).model)
            }
            is PwdViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Pwd).model)
            }
            is SelectViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Select).model)
            }
            is NumberViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Number).model)
            }
            is DateViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Date).model)
            }
            is PhoneViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Phone).model)
            }
            is CountryViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Country).model)
            }
            is RadioViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Radio).model)
            }
            is PhotoViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Photo).model)
            }
            is ReferralViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.Referral).model)
            }
            is EndViewHolder -> {
                holder.bind((getItem(position) as RegisterItemModel.End).model)
            }
        }

    }

    /**
     * The index must be the adapter position of the photo item, since notifyItemChanged rebinds
     * whatever holder sits at that position.
     */
    fun notifyPhotoInserted(model: RegisterItemModel.Photo, index: Int) {
        // Posting to the main looper lets this be called from any thread, and defers the
        // notification until the current main-thread work, such as a layout pass, finishes.
        Handler(Looper.getMainLooper()).post {
            // The model is passed as the change payload. Because onBindViewHolder is not
            // overridden with a payload parameter, the holder is simply rebound in full from the
            // current list item.
            notifyItemChanged(index, model)
        }
    }

    /**
     * This when is used as an expression with no else branch, so it must cover every
     * RegisterItemModel subtype; a new subtype fails to compile here until it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RegisterItemModel.Country -> Type.COUNTRY.ordinal
            is RegisterItemModel.Date -> Type.DATE.ordinal
            is RegisterItemModel.Email -> Type.EMAIL.ordinal
            is RegisterItemModel.Number -> Type.NUMBER.ordinal
            is RegisterItemModel.Phone -> Type.PHONE.ordinal
            is RegisterItemModel.Photo -> Type.PHOTO.ordinal
            is RegisterItemModel.Pwd -> Type.PWD.ordinal
            is RegisterItemModel.Radio -> Type.RADIO.ordinal
            is RegisterItemModel.Select -> Type.SELECT.ordinal
            is RegisterItemModel.Text -> Type.TEXT.ordinal
            is RegisterItemModel.Referral -> Type.REFERRAL.ordinal
            is RegisterItemModel.End -> Type.END.ordinal
        }
    }

    /**
     * As the companion object, this callback is the one passed to the ListAdapter constructor.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<RegisterItemModel>() {

        override fun areItemsTheSame(
            oldItem: RegisterItemModel,
            newItem: RegisterItemModel
        ): Boolean {
            // Items count as the same only when they are the same instance, so a new object with
            // an equal id is treated as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: RegisterItemModel,
            newItem: RegisterItemModel
        ): Boolean {
            // This runs only after areItemsTheSame returns true, that is, for the same instance,
            // where the ids are always equal.
            return oldItem.id == newItem.id
        }
    }
}
