/*
 * Reads values from attributes of the context's theme. Each helper resolves the attribute into a
 * TypedValue, which the caller may pass in to reuse, and then reads its type, data or resource id.
 */
package com.jalrador.sdk2.inquiry.shared

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

fun Context.getColorFromAttr(
  @AttrRes attrColor: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
): Int {
  theme.resolveAttribute(attrColor, typedValue, resolveRefs)
  return typedValue.data
}

fun Context.boolFromAttr(
  @AttrRes attrBool: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
): Boolean {
  theme.resolveAttribute(attrBool, typedValue, resolveRefs)
  // Returns false unless the attribute resolved to a boolean; any nonzero data counts as true.
  return typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0
}

@DrawableRes
fun Context.resourceIdFromAttr(
  @AttrRes attrImage: Int,
  typedValue: TypedValue = TypedValue(),
  resolveRefs: Boolean = true
): Int? {
  theme.resolveAttribute(attrImage, typedValue, resolveRefs)

  // An attribute that resolved to TYPE_NULL gives null instead of a resource id.
  return if (typedValue.type == TypedValue.TYPE_NULL) null else typedValue.resourceId
}
