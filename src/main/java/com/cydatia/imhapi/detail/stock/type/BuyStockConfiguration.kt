/*
 * Describes how a buy or sell order screen is set up: its text keys, input kind, order direction,
 * quantity unit, which controls are shown, and the minimum amounts. The companion object supplies
 * eight shared presets, one for each mix of buy or sell, stock or crypto, and shares or dollars.
 * Two values are derived from these fields: the default-value key picked by quantity unit, and the
 * minimum amount picked by direction and asset kind. The class is parcelled by hand, so
 * writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.cydatia.imhapi.detail.stock.type

import android.os.Parcel
import android.os.Parcelable

/**
 * isFractionalAvailable is the only var, so it is the only field that can change after
 * construction, and it travels through the parcel like the others.
 */
data class BuyStockConfiguration(
  val buyStocksTitle: String,
  val buyStockInputHint: String,
  val buyStockOperationDetailTitleAmount: String,
  val estimatedCostOrSharesTitle: String,
  val buyStockInputType: BuyStockInputType,
  val buyType: BuyStockType,
  val quantityType: QuantityType,
  val viewSellAll: Boolean = false,
  val viewBuyingPower: Boolean = true,
  val viewOrderTypes: Boolean = true,
  val crypto: Boolean = false,
  val buyMinimumCrypto: Double = 1.0,
  val buyMinimumStocks: Double = 5.0,
  val sellMinimumCrypto: Double = 1.0,
  val cryptoResultOperationDetailsMessage: String = "",
  val defaultValueDollars: String = "trading_text_defaultValueForDollars",
  val defaultValueStocks: String  ="trading_text_defaultValueForShares",
  var isFractionalAvailable: Boolean = true
) : Parcelable {


  /**
   * Only QuantityType.SHARES picks the share key, and every other unit falls back to the dollar
   * key; for example, sellInDollars yields "trading_text_defaultValueForDollars".
   */
  val defaultValueSellOrBuy: String get() {
    return if(quantityType == QuantityType.SHARES) defaultValueStocks else defaultValueDollars
  }

  /**
   * The crypto-buy test must come before the plain BUY test, or crypto buys would get the stock
   * minimum. With the defaults, buyInShares gives 5.0, buyCoinsInDollars gives 1.0,
   * sellCoinsInQuantity gives 1.0, and sellInShares falls through to 0.0.
   */
  fun getMinimumRequiredAmount(): Double {
    return if (crypto && buyType == BuyStockType.BUY) {
      buyMinimumCrypto
    } else if (buyType == BuyStockType.BUY) {
      buyMinimumStocks
    } else if (crypto && buyType == BuyStockType.SELL){
      sellMinimumCrypto
    } else {
      0.0
    }
  }

  /**
   * Write order is the wire format, and createFromParcel reads it back field by field. Adding,
   * removing or reordering one line here without the same change there shifts every later read.
   * Enums are written by name, and booleans are written as 1 or 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(buyStocksTitle)
    parcel.writeString(buyStockInputHint)
    parcel.writeString(buyStockOperationDetailTitleAmount)
    parcel.writeString(estimatedCostOrSharesTitle)
    parcel.writeString(buyStockInputType.name)
    parcel.writeString(buyType.name)
    parcel.writeString(quantityType.name)
    parcel.writeInt(if (viewSellAll) 1 else 0)
    parcel.writeInt(if (viewBuyingPower) 1 else 0)
    parcel.writeInt(if (viewOrderTypes) 1 else 0)
    parcel.writeInt(if (crypto) 1 else 0)
    parcel.writeDouble(buyMinimumCrypto)
    parcel.writeDouble(buyMinimumStocks)
    parcel.writeDouble(sellMinimumCrypto)
    parcel.writeString(cryptoResultOperationDetailsMessage)
    parcel.writeString(defaultValueDollars)
    parcel.writeString(defaultValueStocks)
    parcel.writeInt(if (isFractionalAvailable) 1 else 0)
  }

  /**
   * Returning 0 declares that the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each preset is a single shared instance. Because isFractionalAvailable is mutable, assigning
   * it on a preset changes it for every holder of that preset; use copy() for a per-screen
   * variant.
   */
  companion object {
    val buyInShares = BuyStockConfiguration(
      buyStocksTitle = "trading_text_buyShares",
      buyStockInputHint = "trading_text_shares",
      buyStockOperationDetailTitleAmount = "trading_text_shares",
      estimatedCostOrSharesTitle = "trading_text_costEst",
      buyStockInputType = BuyStockInputType.NUMBER,
      buyType = BuyStockType.BUY,
      quantityType = QuantityType.SHARES
    )

    val buyInDollars = BuyStockConfiguration(
      buyStocksTitle = "trading_text_buyDollars",
      buyStockInputHint = "trading_text_amount",
      buyStockOperationDetailTitleAmount = "trading_text_amount",
      estimatedCostOrSharesTitle = "trading_text_estShares",
      buyStockInputType = BuyStockInputType.MONEY,
      buyType = BuyStockType.BUY,
      quantityType = QuantityType.DOLLARS
    )

    /**
     * The crypto presets set crypto to true, which switches getMinimumRequiredAmount to the crypto
     * minimums. They also hide order types and carry a crypto result message key.
     */
    val buyCoinsInQuantity = BuyStockConfiguration(
      buyStocksTitle = "trading_buy_in_coins",
      buyStockInputHint = "position_text_coins",
      buyStockOperationDetailTitleAmount = "position_text_coins",
      estimatedCostOrSharesTitle = "trading_text_costEst",
      buyStockInputType = BuyStockInputType.NUMBER,
      buyType = BuyStockType.BUY,
      quantityType = QuantityType.SHARES,
      viewOrderTypes = false,
      crypto = true,
      cryptoResultOperationDetailsMessage = "trading_result_buy_confirmation_crypto_shares"
    )

    val buyCoinsInDollars = BuyStockConfiguration(
      buyStocksTitle = "trading_text_buyDollars",
      buyStockInputHint = "trading_text_amount",
      buyStockOperationDetailTitleAmount = "trading_text_amount",
      estimatedCostOrSharesTitle = "trading_text_estCoins",
      buyStockInputType = BuyStockInputType.MONEY,
      buyType = BuyStockType.BUY,
      quantityType = QuantityType.DOLLARS,
      viewOrderTypes = false,
      crypto = true,
      cryptoResultOperationDetailsMessage = "trading_result_buy_confirmation_crypto_dollars"
    )

    /**
     * The sell presets show the sell-all control and hide buying power; with crypto left false,
     * their minimum amount is 0.0.
     */
    val sellInDollars = BuyStockConfiguration(
      buyStocksTitle = "trading_text_sellDollars",
      buyStockInputHint = "trading_text_amount",
      buyStockOperationDetailTitleAmount = "trading_text_amount",
      estimatedCostOrSharesTitle = "trading_text_estShares",
      buyStockInputType = BuyStockInputType.MONEY,
      buyType = BuyStockType.SELL,
      quantityType = QuantityType.DOLLARS,
      viewSellAll = true,
      viewBuyingPower = false
    )

    val sellInShares = BuyStockConfiguration(
      buyStocksTitle = "trading_text_sellShares",
      buyStockInputHint = "trading_text_shares",
      buyStockOperationDetailTitleAmount = "trading_text_shares",
      estimatedCostOrSharesTitle = "trading_sell_in_shares_estimated_shares",
      buyStockInputType = BuyStockInputType.NUMBER,
      buyType = BuyStockType.SELL,
      quantityType = QuantityType.SHARES,
      viewSellAll = true,
      viewBuyingPower = false
    )

    val sellCoinsInQuantity = BuyStockConfiguration(
      buyStocksTitle = "trading_sell_in_coins",
      buyStockInputHint = "position_text_coins",
      buyStockOperationDetailTitleAmount = "position_text_coins",
      estimatedCostOrSharesTitle = "trading_sell_in_shares_estimated_shares",
      buyStockInputType = BuyStockInputType.NUMBER,
      buyType = BuyStockType.SELL,
      quantityType = QuantityType.SHARES,
      viewSellAll = true,
      viewBuyingPower = false,
      viewOrderTypes = false,
      crypto = true,
      cryptoResultOperationDetailsMessage = "trading_result_sell_confirmation_crypto_shares"
    )

    val sellCoinsInDollars = BuyStockConfiguration(
      buyStocksTitle = "trading_text_sellDollars",
      buyStockInputHint = "trading_text_amount",
      buyStockOperationDetailTitleAmount = "trading_text_amount",
      estimatedCostOrSharesTitle = "trading_text_estCoins",
      buyStockInputType = BuyStockInputType.MONEY,
      buyType = BuyStockType.SELL,
      quantityType = QuantityType.DOLLARS,
      viewSellAll = true,
      viewBuyingPower = false,
      viewOrderTypes = false,
      crypto = true,
      cryptoResultOperationDetailsMessage = "trading_result_sell_confirmation_crypto_dollars"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<BuyStockConfiguration> = object : Parcelable.Creator<BuyStockConfiguration> {
      // Reads must match the write order exactly. The !! throws if a string slot reads as null,
      // and valueOf throws IllegalArgumentException if an enum name no longer exists.
      override fun createFromParcel(parcel: Parcel): BuyStockConfiguration {
        return BuyStockConfiguration(
          buyStocksTitle = parcel.readString()!!,
          buyStockInputHint = parcel.readString()!!,
          buyStockOperationDetailTitleAmount = parcel.readString()!!,
          estimatedCostOrSharesTitle = parcel.readString()!!,
          buyStockInputType = BuyStockInputType.valueOf(parcel.readString()!!),
          buyType = BuyStockType.valueOf(parcel.readString()!!),
          quantityType = QuantityType.valueOf(parcel.readString()!!),
          viewSellAll = parcel.readInt() != 0,
          viewBuyingPower = parcel.readInt() != 0,
          viewOrderTypes = parcel.readInt() != 0,
          crypto = parcel.readInt() != 0,
          buyMinimumCrypto = parcel.readDouble(),
          buyMinimumStocks = parcel.readDouble(),
          sellMinimumCrypto = parcel.readDouble(),
          cryptoResultOperationDetailsMessage = parcel.readString()!!,
          defaultValueDollars = parcel.readString()!!,
          defaultValueStocks = parcel.readString()!!,
          isFractionalAvailable = parcel.readInt() != 0
        )
      }

      // Returns a sized array of nulls, which the framework fills when it unparcels arrays of this
      // type.
      override fun newArray(size: Int): Array<BuyStockConfiguration?> {
        return arrayOfNulls(size)
      }
    }
  }
}
