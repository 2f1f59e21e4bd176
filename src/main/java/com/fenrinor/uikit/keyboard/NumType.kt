/*
 * Tags each key press sent through the NumPad callback: digit entry or deletion.
 */
package com.fenrinor.uikit.keyboard

enum class NumType{
    NUMBER,
    DELETE,
}
