/*
 * Implements FirstUseRepository over HapiPreference: get and save each switch to the injected
 * dispatcher, Dispatchers.IO by default, to read or write the first-use flag and suspend until
 * done.
 */
package com.cydatia.imhapi.logindata.source.firstuse

import android.content.Context
import com.cydatia.imhapi.logindata.repository.firstuse.FirstUseRepository
import com.cydatia.imhapi.network.storage.HapiPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstUseDataSource(
  context: Context,
  private val dispatcher: CoroutineDispatcher= Dispatchers.IO
): FirstUseRepository{

  private val preference = HapiPreference(context)

  override suspend fun get(): Boolean = withContext(dispatcher) {
    preference.getFirstUse()
  }

  /**
   * save's result type is inferred from saveFirstUse.
   */
  override suspend fun save() = withContext(dispatcher) {
    preference.saveFirstUse()
  }


}
