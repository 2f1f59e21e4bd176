/*
 * Decides whether the installed app must update by reading its own version from the package
 * manager and the minimum version from Firebase Remote Config, both turned into integers by
 * versionNumber. It then emits one UIState.Success carrying both numbers and the update flag. If
 * the package lookup throws, it still emits Success, with both versions "N/A" and update set to
 * true.
 */
package com.cydatia.imhapi.domain.auth.updateversion

import android.content.Context
import com.cydatia.imhapi.domain.auth.updateversion.model.UpdateVersionResult
import com.cydatia.imhapi.domain.auth.updateversion.utils.PACKAGE_NAME
import com.cydatia.imhapi.domain.auth.updateversion.utils.remoteConfigVersion
import com.cydatia.imhapi.domain.auth.updateversion.utils.versionNumber
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateVersionUseCase: FlowUseCase<Context, UpdateVersionResult>() {
    override suspend fun execute(parameters: Context): Flow<UIState<UpdateVersionResult>> = flow  {
        // Only the package lookup is guarded; a NumberFormatException from remoteConfigVersion or
        // versionNumber below is not caught and ends the flow with that exception.
        val packageInfoResult = runCatching {
            parameters.packageManager.getPackageInfo(
                PACKAGE_NAME,
                0
            )
        }
        if (packageInfoResult.isSuccess) {
            val packageInfo = packageInfoResult.getOrThrow()
            val firebaseVersion = remoteConfigVersion()
            // Versions are compared as integers, part by part (see versionNumber)
            val appVersion = versionNumber(packageInfo.versionName!!)
            // Equal versions do not require an update.
            if (firebaseVersion > appVersion) {
                // Example: remote "2.1.0" gives 2001000 and app "2.0.5" gives 2000005, so update
                // is true; both are sent as these integer strings, not as dotted names.
                emit(UIState.Success(
                    UpdateVersionResult(
                        appVersion = appVersion.toString(),
                        firebaseVersion = firebaseVersion.toString(),
                        update = true)
                ))
            } else {
                emit(UIState.Success(
                    UpdateVersionResult(
                        appVersion = appVersion.toString(),
                        firebaseVersion = firebaseVersion.toString(),
                        update = false)
                ))
            }
        }

        // True exactly when the success branch was skipped, so each run emits once.
        if (packageInfoResult.exceptionOrNull() != null) {
            emit(UIState.Success(
                UpdateVersionResult(appVersion = "N/A", firebaseVersion = "N/A", update = true)
            ))
        }
    }
}
