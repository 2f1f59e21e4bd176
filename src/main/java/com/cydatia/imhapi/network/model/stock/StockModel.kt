/*
 * A held-position row whose logo, its only var, can be set on an existing instance after
 * construction.
 */
package com.cydatia.imhapi.network.model.stock

/**
 * A held position as the home list shows it; logo is filled in later by the logo request.
 */
data class StockModel(
    val id: String,
    val symbol: String,
    val quantityString: String,
    val price: String,
    val changePercent: String,
    val up: Boolean,
    var logo: String? = null
) {
    /**
     * Returns changePercent exactly as stored, with no formatting added.
     */
    fun getChangePercentDescription(): String = changePercent
}
