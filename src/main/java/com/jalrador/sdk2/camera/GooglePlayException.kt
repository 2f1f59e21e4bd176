/*
 * Internal exception type carrying no message or cause of its own.
 */
package com.jalrador.sdk2.camera

internal class GooglePlayException : Exception()
