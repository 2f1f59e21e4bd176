/*
 * Calls InvestorDocumentsDownloadFileUseCase with the app context and an address HapiStandIn has
 * no document for, then expects a Failure state. The state's toString is the assertion message.
 */
package com.cydatia.imhapi.domain.investordocuments

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.standin.HapiStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvestorDocumentsDownloadFileUseCaseTest {
    @Test
    fun aDocumentTheServerDoesNotHaveIsAFailure() = runBlocking {
        // `+` binds tighter than `to`, so the pair is the context and the address built from
        // start()'s result plus the path.
        val state = InvestorDocumentsDownloadFileUseCase()(
            ApplicationProvider.getApplicationContext<Application>() to HapiStandIn.start() + "missing/doc.pdf"
        ).first()
        assertTrue(state.toString(), state is UIState.Failure<*>)
    }
}
