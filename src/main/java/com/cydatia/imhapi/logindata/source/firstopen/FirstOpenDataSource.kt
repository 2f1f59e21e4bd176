/*
 * Implements FirstOpenRepository over HapiPreference, running each read and write of the
 * first-open flag on the injected dispatcher, Dispatchers.IO unless another is passed.
 */
package com.cydatia.imhapi.logindata.source.firstopen

import android.content.Context
import com.cydatia.imhapi.logindata.repository.firstopen.FirstOpenRepository
import com.cydatia.imhapi.network.storage.HapiPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstOpenDataSource(
  context: Context,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): FirstOpenRepository{
  private val preference = HapiPreference(context)
  override suspend fun get(): Boolean = withContext(dispatcher){
    preference.getFirstOpen()
  }

  /**
   * With no declared type, save returns whatever saveFirstOpen returns.
   */
  override suspend fun save() = withContext(dispatcher) {
    preference.saveFirstOpen()
  }
}
