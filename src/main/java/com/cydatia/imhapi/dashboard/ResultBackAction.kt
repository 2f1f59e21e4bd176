/*
 * Back callback that pops the top back stack entry and ignores the Boolean that popBackStack
 * returns.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController

class ResultBackAction(
    private val navController: NavHostController
): () -> Unit {

    override fun invoke(){
        navController.popBackStack()
    }
}
