/*
 * Draws the login screen's header: a logo picked by the stored dark-mode setting, a localised
 * heading, and, only when biometric login is enabled and the refresh token has not expired, a
 * tinted face icon that calls openBiometric when tapped. Both settings are read from
 * HapiPreference during composition, so the header reflects whatever the preference store holds at
 * that moment.
 */
package com.cydatia.imhapi.login.components.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold1
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.network.storage.HapiPreference

@Composable
fun LoginHeader(modifier: Modifier, openBiometric: () -> Unit, isRefreshTokenExpired: Boolean) {
    Column(modifier) {
        val context = LocalContext.current
        // A new preference reader is constructed on every recomposition because it is not wrapped
        // in remember.
        val preference = HapiPreference(context)
        // remember computes this flag once, on first composition, so a later change to
        // isRefreshTokenExpired or to the stored biometric setting does not show or hide the icon
        // until this composable leaves and re-enters composition; nothing here writes the state
        // afterwards.
        val showFindIdView = remember { mutableStateOf(preference.isBiometricLogin() && !isRefreshTokenExpired) }
        Spacer(modifier = Modifier.height(30.dp))
        // The logo follows the app's stored dark-mode flag rather than the system theme, and is
        // re-read on each recomposition.
        val image = if (preference.isDarkMode()) painterResource(id = R.drawable.ic_iso_white)
        else painterResource(id = R.drawable.ic_iso_color)
        Image(
            painter = image,
            contentDescription = "Launcher",
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = lokaliseResource("signIn_text_header"),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .align(Alignment.CenterHorizontally),
            color = HapiTheme.colors.textPrimary,
            style = headingBold1,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        // For example, biometric login enabled with isRefreshTokenExpired false gives true and the
        // icon shows; an expired token gives false and it stays hidden.
        if (showFindIdView.value) {
            val faceIdImage = painterResource(id = R.drawable.ic_face_id)
            Image(
                painter = faceIdImage,
                contentDescription = "Launcher",
                modifier = Modifier
                    .fillMaxWidth(0.1f)
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // The tap only forwards to the caller; no state in this header changes.
                        openBiometric()
                    },
                colorFilter = ColorFilter.tint(HapiTheme.colors.iconPrimary),
            )
        }

    }
}
