/*
 * Shows the share-or-contact screen from whatever type and message sit in the shared props holder,
 * and pops its entry on back.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.share.ScreenShareOrContactScreen
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.viewmodel.ShareViewModel
import com.cydatia.imhapi.share.viewmodel.ShareViewModelFactory
import kotlin.jvm.internal.Ref

/**
 * Share or contact destination: shows the type and message that the screen navigating here put in
 * the shared props holder.
 */
class ShareOrContactContent(
    private val application: Application,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val shareViewModel: ShareViewModel = viewModel(factory = ShareViewModelFactory(application))
        // Before any screen has written the holder, its element is null and default props are
        // used. The holder is only read here, never cleared, so a later visit without a new write
        // shows the same props.
        val props = shareOrContactProps.element ?: ShareOrContactProps()
        ScreenShareOrContactScreen(
            viewModel = shareViewModel,
            shareType = props.shareType,
            message = props.message,
            onBackPressedCallback = { navController.popBackStack() }
        )
    }
}
