/*
 * Maps the session to and from HapiPreference's token entries. Only the two tokens are stored, and
 * the user id is read back from the token each time.
 */
package com.cydatia.imhapi.database.repository

import android.content.Context
import com.auth0.android.jwt.JWT
import com.cydatia.imhapi.database.entity.User
import com.cydatia.imhapi.network.storage.HapiPreference

/**
 * The stored session, kept in HapiPreference's token entries; the user id is the token's subject.
 */
class LocalDatabaseAccess(context: Context) {

    private val preference = HapiPreference(context)

    /** Null when no token is stored (never signed in, or signed out). */
    fun getUser(): User? {
        // An empty token counts as none, which is how deleteUser's empty strings read as signed
        // out.
        val token = preference.getToken()?.takeIf { it.isNotEmpty() } ?: return null
        return User(preference.getRefreshToken(), token, runCatching { JWT(token).subject }.getOrNull())
    }

    fun insertUser(user: User) {
        preference.saveTokens(user.token, user.refreshToken)
    }

    fun deleteUser() {
        preference.saveTokens("", "")
    }
}
