/*
 * Runs the login, user info, refresh and logout use cases against HapiStandIn through their data
 * sources. LocalDatabaseAccess is the session store that these use cases write and read.
 * HapiStandIn is started and then reset before each test, so no session from an earlier test is
 * still valid. Each helper blocks on the first state its use case emits.
 */
package com.cydatia.imhapi.domain.auth.login

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.database.entity.User
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.logout.LogoutUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.refreshtoken.RefreshTokenUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.logindata.source.login.LoginDataSource
import com.cydatia.imhapi.logindata.source.logout.LogoutDataSource
import com.cydatia.imhapi.logindata.source.refreshtoken.RefreshTokenDataSource
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.standin.HapiStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same database is passed to the use cases and read by the assertions, so it shows what
     * they stored.
     */
    private val database = LocalDatabaseAccess(context)

    @Before
    fun startStandIn() {
        HapiStandIn.start()
        HapiStandIn.reset()
    }

    private fun login(password: String) = runBlocking {
        LoginUseCase(LoginDataSource(context = context), database)
            .run(LoginRequest(HapiStandIn.DEMO_EMAIL, password)).first()
    }

    private fun userInfo() = runBlocking { UserInfoUseCase(UserInfoDataSource(context = context))().first() }

    @Test
    fun `log in stores the session and the user info is read with it`() {
        val login = (login(HapiStandIn.DEMO_PASSWORD) as UIState.Success).data
        // Login stores the token it returned as the database's user.
        assertEquals(login.token, database.getUser()!!.token)
        assertEquals(HapiStandIn.DEMO_EMAIL, (userInfo() as UIState.Success).data.email)
    }

    @Test
    fun `a wrong password gives the invalid-credentials error and stores no session`() {
        val error = (login("wrong-password") as UIState.Failure<*>).errorMessage as ErrorType.Error
        // The code is the one the server returns for invalid credentials.
        assertEquals("0102010202", error.errorModel.code)
        assertNull(database.getUser())
    }

    @Test
    fun `an unknown token is unauthorized`() {
        // This token was never issued, so the user info call that reads it is refused.
        database.insertUser(User("refresh", "not-a-token", "usr-0"))
        assertEquals(UIState.UnAuthorized, userInfo())
    }

    @Test
    fun `refreshing replaces the stored token and logging out ends the session`() = runBlocking {
        login(HapiStandIn.DEMO_PASSWORD)
        val first = database.getUser()!!.token
        // The refresh replaces the stored token with a new one.
        RefreshTokenUseCase(RefreshTokenDataSource(context), database).run(Unit).first()
        val second = database.getUser()!!.token
        assertNotEquals(first, second)
        // The new token is still accepted for user info.
        assertEquals(HapiStandIn.DEMO_EMAIL, (userInfo() as UIState.Success).data.email)

        LogoutUseCase(LogoutDataSource(context), database)().first()
        // Logout removes the stored user.
        assertNull(database.getUser())
    }
}
