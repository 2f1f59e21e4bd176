package com.cydatia.imhapi.referral.prize

import java.io.Serializable

/**
 * Holds the sheet's two callbacks; both are transient, so Java serialization skips them.
 */
data class PrizeBottomSheetActionModel(
  @Transient val prizeClick: () -> Unit = {},
  @Transient val reload: () -> Unit = {},
) : Serializable
