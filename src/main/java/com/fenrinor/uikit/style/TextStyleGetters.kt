/*
 * Each function returns the style property of the matching name, unchanged.
 */
package com.fenrinor.uikit.style

/**
 * The span styles as functions, the way the screens pick them by theme.
 */
fun getSpanBody24Sp() = spanBody24Sp
fun getSpanBody24SpDark() = spanBody24SpDark
fun getLinkSpanBody16Sp() = linkSpanBody16Sp
fun getLinkSpanBody16SpDark() = linkSpanBody16SpDark
