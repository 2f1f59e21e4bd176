/*
 * Runs itmpl_document, a document step followed by a success step, against SdkStandIn. The test
 * adds a file through the picker and a photo through the camera app, answering both intents itself
 * through the shadow activity. It then removes the picked file, submits, and reads back from
 * DocumentStepApi that only the photo was stored, checking its name, capture method and size.
 */
package com.jalrador.sdk2.inquiry.document

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import com.jalrador.sdk2.inquiry.InquiryRun
import com.jalrador.sdk2.inquiry.ui.R
import com.jalrador.sdk2.standin.DocumentStepApi
import com.jalrador.sdk2.standin.SdkStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK stands apart from the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentStepTest {
    private val standIn = SdkStandIn.start(mapOf("itmpl_document" to listOf(SdkStandIn.DOCUMENT, SdkStandIn.SUCCESS)))

    @After
    fun stop() = standIn.shutdown()

    @Test
    fun twoFilesAddedOneRemovedTheOtherSubmitted() {
        val run = InquiryRun(Inquiry(templateId = "itmpl_document"))
        val activity = run.activity
        // The grant lets Take a photo start the camera intent, which the test then takes from the
        // shadow.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        // A file from the picker.
        run.click("Add a file")
        run.click("Upload a file")
        val bill = File(activity.filesDir, "bill.pdf").apply { writeText("%PDF-1.4 bill") }
        // Robolectric opens no picker, so the started intent is answered by hand with RESULT_OK
        // and a file: Uri to the file just written.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(bill)))
        run.waitFor { run.shown("Remove") != null }
        // The tile's shown name is read rather than assumed, and is used later to confirm that
        // this tile is gone.
        val picked = (activity.findViewById(R.id.document_tile_name) as TextView).text.toString()

        // A photo from the camera app, which writes it where it is asked to (the FileProvider's
        // cache root).
        run.click("Add a file")
        run.click("Take a photo")
        val camera = shadowOf(activity).nextStartedActivityForResult
        val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Only the bytes at the requested output Uri count, so the result Intent is null. These 3
        // bytes are the size the final assertion expects.
        File(activity.cacheDir, photo.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        run.waitFor { run.shown(photo.lastPathSegment!!) != null }

        // The picked file is the first tile: remove it, then submit the photo.
        run.click("Remove")
        run.waitFor { run.shown(picked) == null }
        run.click("Submit")
        run.click("Done")

        val response = run.result() as InquiryResponse.Complete
        val document = DocumentStepApi.documents(standIn, response.inquiryId).values.single()
        @Suppress("UNCHECKED_CAST")
        val files = document["files"] as List<Map<String, Any?>>
        assertEquals(listOf(photo.lastPathSegment), files.map { it["name"] })
        assertEquals("manual", files.single()["captureMethod"])
        assertEquals(3, files.single()["size"])
    }
}
