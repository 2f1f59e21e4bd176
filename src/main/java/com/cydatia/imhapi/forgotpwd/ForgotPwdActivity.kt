package com.cydatia.imhapi.forgotpwd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Only runs the base setup; no layout or view is set here.
 */
class ForgotPwdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
