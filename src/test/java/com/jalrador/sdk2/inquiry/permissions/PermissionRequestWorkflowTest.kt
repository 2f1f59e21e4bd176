/*
 * Tests PermissionRequestWorkflow alone for the camera permission, run by renderWorkflowIn in a
 * MainScope inside a bare ComponentActivity, with every output appended to outputs. answer
 * delivers the system's reply to the workflow's request. A grant is output at once and leaves no
 * rendering. A refusal first renders a rationale, which the test binds through
 * RationaleScreenRunner, and only a tap on that rationale outputs the refused state.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import com.jalrador.sdk2.inquiry.launchers.permissionsModuleRequestPermission
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2CheckRequestPermissionRationaleStateBinding
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// the SDK stands apart from the app: a plain Application hosts it
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequestWorkflowTest {
    private val scope = MainScope()
    private val outputs = mutableListOf<PermissionRequestWorkflow.Output>()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    // registered before the activity starts, as the host activity does
    private val launcher = controller.get().permissionsModuleRequestPermission()
    private val activity = controller.start().resume().get()
    /**
     * Rendering begins when the test instance is built, and answer idles the looper first so the
     * workflow's request has been made.
     */
    private val renderings = renderWorkflowIn(
        PermissionRequestWorkflow(activity, launcher), scope,
        MutableStateFlow(PermissionRequestWorkflow.Props(Manifest.permission.CAMERA)),
    ) { outputs += it }

    @After
    fun stop() = scope.cancel()

    /** The system's answer to the request the workflow made. */
    private fun answer(result: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // ComponentActivity dispatches this result to its ActivityResultRegistry, and the
        // following idle lets the workflow act on it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantIsOutputWithoutRationale() {
        answer(PackageManager.PERMISSION_GRANTED)
        assertTrue(outputs.single().permissionState.granted)
        assertNull(renderings.value.rendering)
    }

    @Test
    fun refusalShowsRationaleThenOutputsRefused() {
        answer(PackageManager.PERMISSION_DENIED)
        // A refusal is not output yet, because the workflow is showing the rationale.
        assertTrue(outputs.isEmpty())
        val binding = Pi2CheckRequestPermissionRationaleStateBinding.inflate(LayoutInflater.from(activity))
        RationaleScreenRunner(binding).showRendering(renderings.value.rendering!!, ViewEnvironment())
        val shown = ArrayList<View>().also { binding.root.findViewsWithText(it, "Camera access needed", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)

        // Only this tap on the rationale's root produces the refused output.
        binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, outputs.single().permissionState.granted)
    }
}
