/*
 * Implements each icon getter by returning a drawable ID from this module's generated R class, so
 * every call gives the same constant.
 */
package com.cydatia.imhapi.core.icons

import com.cydatia.imhapi.core.R

class IconsProvider : IconsInterface {
    override fun piggy(): Int {
        return R.drawable.ic_piggy
    }

    override fun secureOperation(): Int {
        return R.drawable.ic_secure_operation
    }

    override fun realTime(): Int {
        return R.drawable.ic_real_time
    }

    override fun information(): Int {
        return R.drawable.ic_information
    }

    override fun cashIn(): Int {
        return R.drawable.ic_cash_in
    }

    override fun cashOut(): Int {
        return R.drawable.ic_cash_out
    }

    override fun dollar(): Int {
        return R.drawable.ic_dollar
    }

    /**
     * The drawable for logo is named ic_iso_logo, so its name differs from the method name.
     */
    override fun logo(): Int {
        return R.drawable.ic_iso_logo
    }
}
