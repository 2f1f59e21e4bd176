package com.cydatia.imhapi.component.bottomsheet.select

import com.cydatia.imhapi.network.model.register.OptionModel

/**
 * An option of the select bottom sheet: the register form's option model (id and answer).
 */
typealias SelectBottomSheetItem = OptionModel
