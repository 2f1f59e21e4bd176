/*
 * Hosts the link-your-account flow by inflating its layout, making its toolbar the action bar and
 * setting the navigation graph on the NavHostFragment found by id nav_host_fragment.
 */
package com.cydatia.imhapi.bank.linkyouraccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.cydatia.imhapi.bank.R
import com.cydatia.imhapi.bank.databinding.ActivityLinkYourAccountBinding

class LinkYourAccountActivity : AppCompatActivity() {
    private var binding: ActivityLinkYourAccountBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkYourAccountBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(binding?.toolbar)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
            .setGraph(R.xml.nav_graph_link_your_account)
        binding?.run {
            // The toolbar's navigation icon calls onBackPressed, so it acts like the system back
            // action.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onDestroy() {
        // binding is nullable and read with ?., so once cleared here, later uses do nothing.
        binding = null
        super.onDestroy()
    }
}
