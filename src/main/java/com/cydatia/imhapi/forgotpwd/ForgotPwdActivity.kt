package com.cydatia.imhapi.forgotpwd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydatia.imhapi.forgotpwd.databinding.ActivityForgotPwdBinding

/**
 * Hosts the forgot-password graph (email, then the new password); the toolbar's navigation icon
 * routes through the normal back handling.
 */
class ForgotPwdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForgotPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
