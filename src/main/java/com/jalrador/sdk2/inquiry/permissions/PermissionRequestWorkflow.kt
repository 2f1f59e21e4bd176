/*
 * Runs a two-state workflow for one permission. In RequestPermission it runs a worker that checks
 * the permission and, when needed, launches the system request and waits for
 * RequestPermissionResult. A grant sets the output at once, and a refusal moves to ShowRationale,
 * where the rendered screen's onDismiss sets a refused output. State is never snapshotted, so a
 * restored workflow starts by asking again.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.jalrador.sdk2.inquiry.launchers.RequestPermissionResult
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks for one permission through the launcher that `permissionsModuleRequestPermission`
 * registered. A grant is output at once; a refusal first shows [RationaleScreen] and is output when
 * the user leaves it. Renders null while the system asks, so the parent keeps its own screen.
 */
class PermissionRequestWorkflow(
    context: Context,
    private val requestPermissionLauncher: ActivityResultLauncher<String>,
) : StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.State,
    PermissionRequestWorkflow.Output, PermissionRequestWorkflow.RationaleScreen?>() {

    /**
     * The application context outlives any activity passed in, and it is all that
     * checkSelfPermission needs.
     */
    private val appContext = context.applicationContext

    class Props(val permission: String)

    enum class State { RequestPermission, ShowRationale }

    class Output(val permissionState: PermissionState)

    class PermissionState(val permission: String, val granted: Boolean)

    /**
     * Tells why the permission is needed; [onDismiss] ends the request as refused.
     */
    class RationaleScreen(val onDismiss: () -> Unit)

    override fun initialState(props: Props, snapshot: Snapshot?): State = State.RequestPermission

    override fun render(renderProps: Props, renderState: State, context: RenderContext): RationaleScreen? =
        when (renderState) {
            State.RequestPermission -> {
                // Rendering again for the same permission keeps the running worker, because
                // doesSameWorkAs compares only the permission; a different permission string
                // starts a new worker.
                context.runningWorker(RequestPermissionWorker(appContext, requestPermissionLauncher, renderProps.permission)) { granted ->
                    action {
                        if (granted) {
                            setOutput(Output(PermissionState(props.permission, granted = true)))
                        } else {
                            // Leaving RequestPermission stops the worker, since render no longer
                            // runs it in the new state.
                            state = State.ShowRationale
                        }
                    }
                }
                null
            }
            // Each render builds a new screen, but eventHandler sends the dismissal to this
            // workflow's sink, whichever copy is tapped.
            State.ShowRationale -> RationaleScreen(
                onDismiss = context.eventHandler {
                    // The output uses the permission from the props current when the event is
                    // handled.
                    setOutput(Output(PermissionState(props.permission, granted = false)))
                }
            )
        }

    override fun snapshotState(state: State): Snapshot? = null

    /**
     * Emits whether the permission is granted: at once when it already is (the system would
     * answer inside launch, before anyone receives), else after asking.
     */
    private class RequestPermissionWorker(
        private val context: Context,
        private val launcher: ActivityResultLauncher<String>,
        val permission: String,
    ) : Worker<Boolean> {
        override fun run(): Flow<Boolean> = flow {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                emit(true)
            } else {
                launcher.launch(permission)
                // The flow ends after this one value, so each run emits exactly once.
                emit(RequestPermissionResult().receive())
            }
        }

        /**
         * Matching on the permission alone keeps one request alive across re-renders, even when
         * the context or launcher instances differ.
         */
        override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
            otherWorker is RequestPermissionWorker && otherWorker.permission == permission
    }
}
