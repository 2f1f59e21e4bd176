/*
 * Wraps a child workflow so its rendering is shown with a floating action button that flips a
 * debug status between "passed" and "failed". The status lives in parcelable state, is restored
 * from a snapshot when that snapshot has bytes, and is copied into the shared SandboxFlags on
 * every render. Child outputs are passed straight through as this workflow's output.
 */
package com.jalrador.sdk2.inquiry.sandbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.toSnapshot
import javax.inject.Inject

class SandboxWorkflow<PropsT, OutputT : Parcelable, RenderingT : Any> private constructor(
  childWorkflow: Workflow<PropsT, OutputT, RenderingT>,
  private val sandboxFlags: SandboxFlags
) : StatefulWorkflow<PropsT, SandboxWorkflow.SandboxState, OutputT, SandboxWorkflow.FabScreen<RenderingT>>() {
  private val childWorkflow: Workflow<PropsT, OutputT, RenderingT> = childWorkflow

  class SandboxState(val debugForcedStatus: String) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(debugForcedStatus)
    }

    /**
     * Any status other than "passed", including an unexpected string, toggles to "passed".
     */
    fun toggle(): SandboxState {
      return if (debugForcedStatus == "passed") {
        SandboxState(debugForcedStatus = "failed")
      } else {
        SandboxState(debugForcedStatus = "passed")
      }
    }

    companion object CREATOR : Parcelable.Creator<SandboxState> {
      override fun createFromParcel(parcel: Parcel): SandboxState {
        return SandboxState(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<SandboxState?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class FabScreen<R : Any>(
    val mainScreen: R,
    val message: String,
    val onFabClick: () -> Unit
  )

  override fun initialState(props: PropsT, snapshot: Snapshot?): SandboxState {
    return snapshot?.let {
      // An empty snapshot falls back to the default "passed" state, the same as a null one.
      if (it.bytes.size <= 0) return@let null
      val parcel = Parcel.obtain()
      val byteArray = it.bytes.toByteArray()
      parcel.unmarshall(byteArray, 0, byteArray.size)
      parcel.setDataPosition(0)
      // Reads back the state that snapshotState stored through toSnapshot; the value is kept in a
      // local so it can be returned after the parcel is recycled.
      val itera = parcel.readParcelable<SandboxState>(Snapshot::class.java.classLoader)!!
      return@let parcel.recycle()
        .let { itera }
    } ?: SandboxState(debugForcedStatus = "passed")
  }

  override fun render(
    renderProps: PropsT,
    renderState: SandboxState,
    context: RenderContext
  ): FabScreen<RenderingT> {
    // Copies the current status into the shared flags on each render, so readers of SandboxFlags
    // see the value most recently rendered.
    sandboxFlags.debugForcedStatus = renderState.debugForcedStatus
    val renderingMainScreen = context.renderChild(childWorkflow, renderProps) { action { setOutput(it) } }

    // The message names the value the next click will set, e.g. state "passed" gives "Setting the
    // debug flag to: failed".
    return FabScreen(
      renderingMainScreen,
      "Setting the debug flag to: ${renderState.toggle().debugForcedStatus}"
    ) {
      // The click sends an action that sets state to the toggle of the state captured at render
      // time.
      context.actionSink.send(action {
        state = renderState.toggle()
      })
    }
  }

  override fun snapshotState(state: SandboxState): Snapshot {
    return state.toSnapshot()
  }

  /**
   * The constructor is private, so callers wrap a child workflow through this factory, which
   * supplies the injected SandboxFlags.
   */
  class Factory @Inject constructor(private val sandboxFlags: SandboxFlags) {
    fun <PropsT, OutputT : Parcelable, RenderingT : Any> create(
      childWorkflow: Workflow<PropsT, OutputT, RenderingT>
    ): SandboxWorkflow<PropsT, OutputT, RenderingT> {
      return SandboxWorkflow(childWorkflow, sandboxFlags)
    }
  }
}
