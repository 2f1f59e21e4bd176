/*
 * Shows a biometric prompt bound to an activity and reports the outcome through a success callback
 * and a failure callback. Separately checks whether the device can offer biometric login.
 * checkBiometricSupport and bioMetricsPrompts are independent; neither calls the other, so the
 * caller decides the order.
 */
package com.cydatia.imhapi.core.biometric

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.core.app.ActivityCompat

fun bioMetricsPrompts(
    fr: AppCompatActivity,
    biometricPromptInfoTitle: String,
    biometricPromptInfoSubTitle: String,
    biometricPromptInfoDescription: String,
    biometricPromptInfoCancelButton: String,
    onBiometricValidateSuccess: () -> Unit,
    onBiometricValidateFailure: () -> Unit = {
    },
) {
    // Accepts strong or weak biometrics. Because device credentials are not allowed, a negative
    // button text must be set or build throws.
    val builder = BiometricPrompt.PromptInfo.Builder()
        .setTitle(biometricPromptInfoTitle)
        .setSubtitle(biometricPromptInfoSubTitle)
        .setNegativeButtonText(biometricPromptInfoCancelButton)
        .setDescription(biometricPromptInfoDescription)
        .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
    val promptInfo: BiometricPrompt.PromptInfo = builder.build()

    val biometricPrompt = BiometricPrompt(
        fr,
        object : AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authResult: AuthenticationResult) {
                super.onAuthenticationSucceeded(authResult)
                onBiometricValidateSuccess.invoke()
            }

            // Errors include the user pressing the cancel button or dismissing the prompt, so the
            // failure callback also runs on cancellation.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onBiometricValidateFailure.invoke()
            }

            // Runs for each unrecognised attempt while the prompt stays open, so the failure
            // callback may fire several times before a success or an error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onBiometricValidateFailure.invoke()
            }
        },
    )
    // Displays the "log in" prompt.
    biometricPrompt.authenticate(promptInfo)
}

/**
 * Returns false when the device has no secure lock screen, the biometric permission is missing or
 * there is no fingerprint hardware.
 */
fun checkBiometricSupport(fr: AppCompatActivity): Boolean {
    var isSupport = true
    val keyguardManager = fr.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    // A device without a PIN, pattern or password returns false at once, and the later checks are
    // skipped.
    if (!keyguardManager.isDeviceSecure) {

        isSupport = false
        return isSupport
    }
    // Fingerprint hardware is checked only when the permission is granted. A device whose only
    // biometric hardware is not a fingerprint sensor also returns false.
    if (ActivityCompat.checkSelfPermission(fr.applicationContext, "android.permission.USE_BIOMETRIC") != PackageManager.PERMISSION_GRANTED) {

        isSupport = false
    } else if (!fr.packageManager.hasSystemFeature("android.hardware.fingerprint")) {

        isSupport = false
    }
    return isSupport
}
