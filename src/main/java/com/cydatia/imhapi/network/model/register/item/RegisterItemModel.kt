/*
 * Wraps each kind of register item model in one sealed type, so callers can hold mixed items and
 * read type, id, validationModel and dependent through that type. Every subclass holds exactly one
 * model, copies those four values from it in init when constructed, and hands all parceling to
 * that model. Writing puts only the model's own data in the Parcel, with no marker of which
 * subclass wrote it, so reading must use the CREATOR of the same subclass. That CREATOR rebuilds
 * the model, wraps it again, and the rerun of init restores the four values.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.ValidationModel
import kotlinx.parcelize.parcelableCreator

/**
 * Because the class is sealed, the compiler knows its full set of subclasses, so a when over a
 * RegisterItemModel can cover every case without an else branch.
 */
sealed class RegisterItemModel : Parcelable {

    /**
     * Taken from the wrapped model as is; the wrapper never compares it with its own subclass, so
     * it reports whatever type string the model holds.
     */
    abstract val type: String
    abstract val id: String
    /**
     * Null whenever the wrapped model's value is null; no subclass supplies a default.
     */
    abstract val validationModel: ValidationModel?
    abstract val dependent: DependentModel?

    data class Country(val model: RegisterCountryModel) : RegisterItemModel(), Parcelable {
        // These have no initializer and are assigned in init, so they are stored fields set once
        // per instance, not getters that read model on each access.
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            // init runs on every construction, including inside createFromParcel and copy, so the
            // four values always match the model given to that constructor.
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
                // Reads with the wrapped model's own creator, mirroring writeToParcel; a Country
                // parcel therefore holds the same data as a bare RegisterCountryModel parcel.
                override fun createFromParcel(source: Parcel): Country {
                    return Country(RegisterCountryModel.CREATOR.createFromParcel(source))
                }

                // Returns an array of size slots, all null, as the Parcelable.Creator contract
                // allows.
                override fun newArray(size: Int): Array<Country?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Returns 0, declaring no file descriptors; the wrapped model's describeContents is not
        // consulted.
        override fun describeContents(): Int {
            return 0
        }

        // Passes flags through unchanged and writes no type tag, so the Parcel alone cannot tell
        // which subclass wrote this item.
        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * As a data class, equals, hashCode, toString and copy use only model, the sole constructor
     * property; the four overridden values are derived from it and are left out of those.
     */
    data class Date(val model: RegisterDateModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Date> = object : Parcelable.Creator<Date> {
                override fun createFromParcel(source: Parcel): Date {
                    // The Date wrapper and the date model share one parcel layout, so the reader
                    // must already know this slot holds a Date.
                    return Date(RegisterDateModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Date?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }

    }

    /**
     * copy(model = other) builds a new instance, so init runs again and the four values follow the
     * new model.
     */
    data class Email(val model: RegisterEmailModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(source: Parcel): Email {
                    return Email(RegisterEmailModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }

    }

    /**
     * Inside RegisterItemModel this name hides kotlin.Number, so code in this class that means the
     * standard type must write it fully qualified.
     */
    data class Number(val model: RegisterNumberModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Number> = object : Parcelable.Creator<Number> {
                override fun createFromParcel(source: Parcel): Number {
                    return Number(RegisterNumberModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Number?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * Phone adds nothing beyond the wrapped RegisterPhoneModel; every shared value and all parcel
     * data come from it.
     */
    data class Phone(val model: RegisterPhoneModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
                override fun createFromParcel(source: Parcel): Phone {
                    // The read must consume exactly what RegisterPhoneModel.writeToParcel wrote,
                    // or the Parcel position is off for the next value read after this item.
                    return Phone(RegisterPhoneModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * model is a var here, but the four overrides were copied in init; assigning a new model later
     * changes what writeToParcel, equals and hashCode use, while type, id, validationModel and
     * dependent keep the values of the first model.
     */
    data class Photo(var model: RegisterPhotoModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
                override fun createFromParcel(source: Parcel): Photo {
                    // parcelableCreator from kotlinx.parcelize fetches the Parcelable.Creator of
                    // RegisterPhotoModel through its reified type, not by naming a CREATOR member
                    // of that class.
                    return Photo(parcelableCreator<RegisterPhotoModel>().createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Photo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes whatever model holds at call time, which may differ from the model the four
         * copied values came from if model was reassigned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    data class Pwd(val model: RegisterPwdModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pwd> = object : Parcelable.Creator<Pwd> {
                override fun createFromParcel(source: Parcel): Pwd {
                    // Same lookup as Photo; a Pwd parcel carries only the RegisterPwdModel data,
                    // and the wrapper adds no data of its own.
                    return Pwd(parcelableCreator<RegisterPwdModel>().createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Pwd?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * Radio follows the same pattern; it stores only the model and keeps the four shared values
     * read from it when constructed.
     */
    data class Radio(val model: RegisterRadioModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Radio> = object : Parcelable.Creator<Radio> {
                override fun createFromParcel(source: Parcel): Radio {
                    // Uses the kotlinx.parcelize lookup; a round trip gives a Radio whose model
                    // equals the written one if RegisterRadioModel parcels and compares by value.
                    return Radio(parcelableCreator<RegisterRadioModel>().createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Radio?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * Select exposes the shared values of RegisterSelectModel; anything else about the model has
     * to be read through model itself.
     */
    data class Select(val model: RegisterSelectModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Select> = object : Parcelable.Creator<Select> {
                override fun createFromParcel(source: Parcel): Select {
                    // Uses the creator declared on RegisterSelectModel; the Parcel is read at its
                    // current position, so items written in sequence must be read back in the same
                    // order with matching creators.
                    return Select(RegisterSelectModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Select?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * Text keeps the same layout as its siblings, so the shared values always come from
     * RegisterTextModel.
     */
    data class Text(val model: RegisterTextModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Text> = object : Parcelable.Creator<Text> {
                override fun createFromParcel(source: Parcel): Text {
                    return Text(RegisterTextModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Text?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The whole item is the model's parcel; with flags, for example
         * PARCELABLE_WRITE_RETURN_VALUE, handled only by RegisterTextModel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * Referral holds only RegisterReferralModel, and all four shared values are read from it once,
     * when constructed.
     */
    data class Referral(val model: RegisterReferralModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Referral> = object : Parcelable.Creator<Referral> {
                override fun createFromParcel(source: Parcel): Referral {
                    // Rebuilds the referral model with its own creator; the new wrapper then
                    // reruns init, so the copied values come from the rebuilt model, not from the
                    // Parcel.
                    return Referral(RegisterReferralModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Referral?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

    /**
     * End wraps RegisterEndModel the same way and also carries type, id, validationModel and
     * dependent, so it is handled like any other item unless a caller checks for End.
     */
    data class End(val model: RegisterEndModel) : RegisterItemModel(), Parcelable {
        override val type: String
        override val id: String
        override val validationModel: ValidationModel?
        override val dependent: DependentModel?

        init {
            type = model.type
            id = model.id
            validationModel = model.validationModel
            dependent = model.dependent
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<End> = object : Parcelable.Creator<End> {
                override fun createFromParcel(source: Parcel): End {
                    // Reading stops after the end model's own data; nothing else is stored for
                    // this wrapper.
                    return End(RegisterEndModel.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<End?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Like every subclass here, delegates the whole write, so a layout change in
         * RegisterEndModel needs no change in this class.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            model.writeToParcel(out, flags)
        }
    }

}
