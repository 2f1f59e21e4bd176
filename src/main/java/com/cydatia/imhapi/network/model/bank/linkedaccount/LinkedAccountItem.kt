package com.cydatia.imhapi.network.model.bank.linkedaccount

/**
 * Items share one id space so a list can tell entries apart by id.
 */
sealed class LinkedAccountItem{
    abstract val id:String
    data class Data(val model: LinkedAccountModel): LinkedAccountItem(){
        override val id: String
            get() = model.id
    }

    /**
     * Every NewAccount has the same id, whatever its paymentMethodId, so two of them count as one
     * entry by id.
     */
    data class NewAccount(val paymentMethodId: String):LinkedAccountItem(){
        // Fixed placeholder id for the "add new account" entry
        override val id: String
            get() = Long.MIN_VALUE.toString()
    }
}
