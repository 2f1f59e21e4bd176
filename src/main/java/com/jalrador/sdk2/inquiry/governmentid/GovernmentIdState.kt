/*
 * Models the government ID step as immutable states, one per stage: picking an ID and reading
 * instructions, choosing camera or upload, waiting for autocapture, taking frames, reviewing, and
 * submitting. Moving on means building the next state with the accepted images and the queue of
 * remaining sides carried over. Each state nests the state that back should return to. The chain
 * of backState values therefore holds the whole way back and is unwound one link per back press.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.network.Id

/**
 * Where the government ID step stands. Every state knows the side being captured, the sides
 * already accepted ([uploadingIds]), the sides still to capture after this one, and the state that
 * back returns to (null: back leaves the step).
 */
internal sealed class GovernmentIdState {
  abstract val currentSide: Id.Side
  abstract val uploadingIds: List<GovernmentId>
  /**
   * Consumed from the front. For an ID needing FRONT then BACK, the first state holds FRONT as
   * currentSide and [BACK] here. Accepting FRONT moves BACK into currentSide and leaves the queue
   * empty.
   */
  abstract val remainingSides: List<Id.Side>
  abstract val backState: GovernmentIdState?

  /** The ID list while [selectedId] is null, then the instructions for the chosen ID. */
  data class ShowInstructions(
    override val currentSide: Id.Side = Id.Side.FRONT,
    override val uploadingIds: List<GovernmentId> = emptyList(),
    val selectedId: Id? = null,
    override val remainingSides: List<Id.Side> = emptyList(),
    /** Set while the camera permission is asked, after which the camera starts. */
    val startCameraAfterPermissions: Boolean? = null,
    override val backState: GovernmentIdState? = null
  ) : GovernmentIdState()

  /** Camera or upload, for an ID whose step enables both. */
  data class ChooseCaptureMethod(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    override val remainingSides: List<Id.Side>,
    override val backState: GovernmentIdState?,
    /** Set once the ID card's turn from front to back has played: the buttons then work. */
    val enableCaptureMethodSelection: Boolean = false,
    /** Set while the camera was chosen and its permission is asked. */
    val trackRotation: Boolean = false,
    /** Set while the file picker is open. */
    val launchDocumentSelect: Boolean = false
  ) : GovernmentIdState()

  /**
   * The camera is open and analysis looks for currentSide. manualCapture tells whether the shutter
   * button is hidden, shown but disabled, or usable, and error is a camera failure shown on the
   * screen.
   */
  data class WaitForAutocapture(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    val manualCapture: ManualCapture,
    override val remainingSides: List<Id.Side>,
    val error: Throwable? = null,
    override val backState: GovernmentIdState?,
    val showingBackAlert: Boolean? = null
  ) : GovernmentIdState()

  /** The side was seen: the next frames are taken for review. */
  data class CountdownToCapture(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    val idForReview: GovernmentId,
    override val remainingSides: List<Id.Side>,
    override val backState: GovernmentIdState?
  ) : GovernmentIdState()

  /**
   * A frame taken by the camera awaits accept or retake; the picture shown is the last of
   * idForReview's frames.
   */
  data class ReviewCapturedImage(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    val idForReview: GovernmentId,
    override val remainingSides: List<Id.Side>,
    override val backState: GovernmentIdState?
  ) : GovernmentIdState()

  /**
   * An uploaded image awaits review. Its UPLOAD capture method sends the next side back to the
   * camera-or-upload choice.
   */
  data class ReviewSelectedImage(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    val idForReview: GovernmentId,
    override val remainingSides: List<Id.Side>,
    override val backState: GovernmentIdState?
  ) : GovernmentIdState()

  /** Every side is accepted: the images go to the server. */
  data class Submit(
    override val currentSide: Id.Side,
    override val uploadingIds: List<GovernmentId>,
    val id: Id,
    override val remainingSides: List<Id.Side> = emptyList(),
    override val backState: GovernmentIdState? = null
  ) : GovernmentIdState()
}
