/*
 * Checks that BankingGetUrlUseCase reads the session token from LocalDatabaseAccess, asks
 * HapiStandIn to encrypt it, and returns a banking address ending in a hash. The same token must
 * give the same address and a different token a different one. With no stored user, the use case
 * emits the unexpected-error state. The main dispatcher is swapped for an unconfined test
 * dispatcher before each test and restored after.
 */
package com.cydatia.imhapi.domain.bank.banking

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.bankdata.repository.banking.BankingEncryptRepositoryImpl
import com.cydatia.imhapi.bankdata.source.banking.BankingEncryptDataSource
import com.cydatia.imhapi.database.entity.User
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.standin.HapiStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankingGetUrlUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The use case emits on the main dispatcher, which this test thread would block. */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    /**
     * Each call starts HapiStandIn and inserts a user with the given token. The cast throws
     * ClassCastException if the first state is not Success.
     */
    private fun bankingUrl(token: String): String = runBlocking {
        HapiStandIn.start()
        val database = LocalDatabaseAccess(context).apply { insertUser(User("refresh", token, "usr-1")) }
        val useCase = BankingGetUrlUseCase(
            BankingEncryptRepositoryImpl(bankingEncryptDataSource = BankingEncryptDataSource.bankingEncryptDataSourceRetrofitInstance),
            database
        )
        (useCase.run(Unit).first() as UIState.Success).data
    }

    @Test
    fun `the banking address carries the hash the server computed from the session token`() {
        val first = bankingUrl("token-a")
        // The address must end in a hash of 64 lowercase hex characters. The address itself is the
        // failure message.
        assertTrue(first, Regex("""/mobile/banking/deposit/account-list\?hash=[0-9a-f]{64}$""").containsMatchIn(first))
        // The same token gives the same address.
        assertEquals(first, bankingUrl("token-a"))
        // A different token gives a different hash.
        assertNotEquals(first, bankingUrl("token-b"))
    }

    @Test
    fun `no stored session gives the unexpected-error state`() = runBlocking {
        // No user is inserted here, so the use case finds no session token.
        val useCase = BankingGetUrlUseCase(
            BankingEncryptRepositoryImpl(bankingEncryptDataSource = BankingEncryptDataSource.bankingEncryptDataSourceRetrofitInstance),
            LocalDatabaseAccess(context)
        )
        assertEquals(UIState.UnExpectedError, useCase.run(Unit).first())
    }
}
