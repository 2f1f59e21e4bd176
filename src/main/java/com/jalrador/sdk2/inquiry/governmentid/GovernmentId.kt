/*
 * Describes one side of an ID as a Parcelable record: its frames, which side it is, its IdClass,
 * how it was captured and an optional raw extraction that defaults to null.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GovernmentId(
  val frames: List<Frame>,
  val side: Side,
  val idClass: IdClass,
  val captureMethod: CaptureMethod,
  val rawExtraction: RawExtraction? = null
) : Parcelable {
  @Suppress("Unused")
  internal enum class Side {
    FRONT,
    BACK
  }

  /**
   * Each constant's toString returns its name in lowercase, for example "auto".
   */
  @Suppress("Unused")
  internal enum class CaptureMethod {
    AUTO {
      override fun toString(): String = "auto"
    },
    MANUAL {
      override fun toString(): String = "manual"
    },
    UPLOAD {
      override fun toString(): String = "upload"
    }
  }
}
