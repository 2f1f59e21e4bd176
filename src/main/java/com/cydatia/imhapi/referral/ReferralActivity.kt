/*
 * Hosts the referral screen: it inflates the layout, makes its toolbar the action bar, and sends
 * the toolbar's navigation click to back navigation.
 */
package com.cydatia.imhapi.referral

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydatia.imhapi.referral.databinding.ActivityReferralBinding

class ReferralActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
