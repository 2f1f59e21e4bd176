/*
 * Receives taps on the HapiEditText click overlay.
 */
package com.cydatia.imhapi.component.edittext

interface HapiEditTextListener {
  fun onClick()
}
