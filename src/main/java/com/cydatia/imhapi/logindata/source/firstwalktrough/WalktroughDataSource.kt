/*
 * Implements WalktroughRepository over HapiPreference: get returns a cold flow reading the flag on
 * the injected dispatcher, while save writes it on the caller's context.
 */
package com.cydatia.imhapi.logindata.source.firstwalktrough

import android.content.Context
import com.cydatia.imhapi.logindata.repository.firstwalktrough.WalktroughRepository
import com.cydatia.imhapi.network.storage.HapiPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WalktroughDataSource(
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
  context: Context,
) : WalktroughRepository{

  private val preference = HapiPreference(context)
  override suspend fun get(): Flow<Boolean> = flow {
    // If the read throws, the error is swallowed and the flow completes without emitting.
    runCatching {
      emit( preference.getFirstOpenWalktrough())
    }
  }.flowOn(dispatcher)

  override suspend fun save() {
    // Save failures are discarded silently.
    runCatching {
      preference.saveFirstOpenWalktrough()
    }
  }
}
