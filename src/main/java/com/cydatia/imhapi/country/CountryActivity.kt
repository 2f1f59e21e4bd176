/*
 * Hosts the country screen: it inflates the view binding, sets its root as content, installs the
 * toolbar as the action bar and sends toolbar navigation taps to back handling.
 */
package com.cydatia.imhapi.country

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydatia.imhapi.country.databinding.ActivityCountryBinding

class CountryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCountryBinding = ActivityCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    }

}
