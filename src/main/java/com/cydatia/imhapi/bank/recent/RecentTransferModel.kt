package com.cydatia.imhapi.bank.recent

/**
 * One entry of the bank screen's list; the id picks the screen it opens (1 operations,
 * 2 documents).
 */
data class RecentTransferModel(
    val id: Int,
    val title: String
)
