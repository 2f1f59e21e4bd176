package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/*Registers the launcher for request permission and forwards each result
* to the shared RequestPermissionResult channel*/
fun ActivityResultCaller.permissionsModuleRequestPermission(): ActivityResultLauncher<String> {
    // registerForActivityResult must run before the caller reaches STARTED, so call this during
    // setup. A new RequestPermissionResult is fine per result because every instance shares one
    // channel.
    return this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        RequestPermissionResult().sendResults(isGranted)
    }
}
