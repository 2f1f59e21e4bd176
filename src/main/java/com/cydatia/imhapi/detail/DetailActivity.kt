/*
 * Sets up a toolbar activity whose navigation host runs the detail graph, passing the starting
 * intent's extras as the start destination's arguments.
 */
package com.cydatia.imhapi.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.cydatia.imhapi.detail.databinding.ActivityDetailBinding

/**
 * Hosts the stock detail flow (detail, buy, sell, order types, checkout and the bank screens they
 * lead to). Started by NavigationHelper.Detail with the ticker under "symbol", which becomes the
 * detail screen's argument.
 */
class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow goes through the back dispatcher so it behaves like system back.
        // Extras without "symbol" make DetailFragmentArgs.fromBundle throw.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
            .setGraph(R.xml.nav_graph_detail, intent.extras)
    }
}
