/*
 * SHOWS THE APP LOGO AT FULL SCREEN CENTER, APPLIES NIGHT MODE FROM THE VIEW MODEL'S DARK MODE
 * VALUE, AND APPLIES ANY SAVED LANGUAGE. A ONE-TIME EFFECT THEN RUNS A SCALE ANIMATION, WAITS
 * THREE SECONDS AND CALLS THE VIEW MODEL'S LOGIN CHECK.
 */
package com.cydatia.imhapi.components

import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydatia.imhapi.R
import com.cydatia.imhapi.SplashViewModel
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.usersettings.util.LocaleManager
import kotlinx.coroutines.delay

/**
 * THE NIGHT MODE AND LOCALE CALLS RUN ON EVERY RECOMPOSITION. THE LAUNCHEDEFFECT, KEYED ON A
 * CONSTANT, RUNS ONCE EACH TIME THIS ENTERS COMPOSITION.
 */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {

    val contextSplash = LocalContext.current
    // STARTS AT 0 AND IS ANIMATED TOWARD 0.3 OVER 500 MS. THE OVERSHOOT EASING WITH TENSION 2
    // PASSES 0.3 BEFORE SETTLING BACK.
    val scale = remember { Animatable(0f) }
    // OBSERVEASSTATE WITH NO INITIAL VALUE GIVES NULL UNTIL THE LIVEDATA HOLDS A VALUE, SO !!
    // THROWS UNLESS ONE IS ALREADY SET.
    val isDarkMode = viewModel.isDarkMode.observeAsState().value!!

    //DARK MODE
    if (isDarkMode) {
        //ESTABLISHES THE NIGHT MODE TO THE SYSTEM TO MANAGE AN INDEPENDENT CONTROL BY THE APPLICATION
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        //IT PUTS THE LANGUAGE
        if(HapiPreference(LocalContext.current).getLanguageSelected().isNotEmpty()){
            // AN EMPTY SAVED LANGUAGE SKIPS THIS, LEAVING THE CURRENT LOCALE UNCHANGED.
            LocaleManager.setNewLocale(LocalContext.current,HapiPreference(LocalContext.current).getLanguageSelected())
        }
    } else {
        //ESTABLISHES THE NORMAL MODE TO THE SYSTEM TO MANAGE AN INDEPENDENT CONTROL BY THE APPLICATION
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //IT PUTS THE LANGUAGE
        if(HapiPreference(LocalContext.current).getLanguageSelected().isNotEmpty()){
            LocaleManager.setNewLocale(LocalContext.current,HapiPreference(LocalContext.current).getLanguageSelected())
        }
    }

    //ANIMATION
    LaunchedEffect(key1 = true, block = {
        scale.animateTo(
            targetValue = 0.3f,
            animationSpec = tween(
                durationMillis = 500,
                //OVERSHOOT EASING
                easing = {
                    OvershootInterpolator(2f).getInterpolation(it)
                }
            )
        )
        delay(3000)
        viewModel.isLogin(contextSplash)
    })

    //VIEW
    Box(contentAlignment = Alignment.Center,modifier = Modifier.fillMaxSize()){
        // READS THE STORED PREFERENCE RATHER THAN THE VIEW MODEL VALUE. DARK MODE SHOWS THE WHITE
        // LOGO, OTHERWISE THE COLOR ONE.
        val image =
            if (HapiPreference(contextSplash).isDarkMode()) painterResource(id = R.drawable.ic_logo_vertical_blanco) else painterResource(
                id = R.drawable.ic_logo_vertical_color)
        Image(
            painter = image, contentDescription = "Launcher",
            modifier = Modifier
                .width(180.dp)
                .height(350.dp)
        )
    }
}
