package com.cydatia.imhapi.network.model.bank.operations

/**
 * One row of the operations list; icon is a drawable resource id.
 */
data class OperationsModel(
    val id: String,
    val title: String,
    val description: String,
    val price: String,
    val date: String,
    val icon: Int
)
