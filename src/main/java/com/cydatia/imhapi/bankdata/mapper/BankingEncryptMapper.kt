/*
 * Builds an encrypt request Data from the user's token field.
 */
package com.cydatia.imhapi.bankdata.mapper

import com.cydatia.imhapi.bankdata.source.banking.model.Data
import com.cydatia.imhapi.database.entity.User

fun User.toRequestEncryptParams() = Data(token)
