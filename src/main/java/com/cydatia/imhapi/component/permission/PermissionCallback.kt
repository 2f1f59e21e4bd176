/*
 * Two callbacks: a boolean permission result and a separate denial notice.
 */
package com.cydatia.imhapi.component.permission

interface PermissionCallback {
    fun onPermissionDenied()
    fun onPermission(permission: Boolean)
}
