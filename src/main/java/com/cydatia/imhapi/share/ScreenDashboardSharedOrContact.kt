/*
 * Renders a scrollable screen of buttons, each of which hands one fixed ShareEnum channel to
 * ShareViewModel.shareOrContact, along with the screen's mode, its message and a Context. The
 * caller picks the mode through ShareOrContactViewType. SHARE shows a title and twelve channel
 * buttons. CONTACT shows a different title and only the first eight buttons, email through
 * Twitter. The screen keeps no state of its own: every click goes to the view model, and the back
 * arrow in the top bar only calls the caller's callback.
 */
package com.cydatia.imhapi.share

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.button.HapiSimpleButtonWithBorders
import com.fenrinor.uikit.button.HapiSimpleButtonWithIcon
import com.fenrinor.uikit.color.blackHapi
import com.fenrinor.uikit.color.buttonFacebookMessenger
import com.fenrinor.uikit.color.buttonInstagram
import com.fenrinor.uikit.color.buttonLinkedin
import com.fenrinor.uikit.color.buttonSnapchat
import com.fenrinor.uikit.color.buttonTelegram
import com.fenrinor.uikit.color.buttonTwitter
import com.fenrinor.uikit.color.buttonWhastApp
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.share.enum_.ShareEnum.DISCORD
import com.cydatia.imhapi.share.enum_.ShareEnum.EMAIL
import com.cydatia.imhapi.share.enum_.ShareEnum.FACEBOOK
import com.cydatia.imhapi.share.enum_.ShareEnum.FACEBOOK_MESSENGER
import com.cydatia.imhapi.share.enum_.ShareEnum.INSTAGRAM
import com.cydatia.imhapi.share.enum_.ShareEnum.LINKEDIN
import com.cydatia.imhapi.share.enum_.ShareEnum.SMS
import com.cydatia.imhapi.share.enum_.ShareEnum.SNAPCHAT
import com.cydatia.imhapi.share.enum_.ShareEnum.TELEGRAM
import com.cydatia.imhapi.share.enum_.ShareEnum.TIKTOK
import com.cydatia.imhapi.share.enum_.ShareEnum.TWITTER
import com.cydatia.imhapi.share.enum_.ShareEnum.WHASTAPP
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType.CONTACT
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType.SHARE
import com.cydatia.imhapi.share.viewmodel.ShareViewModel

/**
 * The defaults let a caller open the share variant with an empty message by passing only the view
 * model and the back callback. The message is passed unchanged to every channel, and this
 * composable neither trims nor checks it, so an empty string reaches shareOrContact as is.
 */
@Composable
fun ScreenShareOrContactScreen(
    viewModel: ShareViewModel,
    shareType: ShareOrContactViewType = SHARE,
    message: String = "",
    onBackPressedCallback: () -> Unit
) {
    // This is read here and not inside the click lambdas because LocalContext.current is a
    // composition local that can only be read during composition. The lambdas run later, on click,
    // and reuse this captured value, so they always see the Context from the latest composition.
    val context = LocalContext.current

    // The Scaffold and the list both use uiBackground, so no second color shows behind the rows.
    // In the list's modifier chain, background comes before padding, so the 16dp bottom padding is
    // painted with uiBackground too.
    Scaffold(
        topBar = {
            HapiTopAppBar(onBackPressed = { onBackPressedCallback() })
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) { innerPad ->
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(HapiTheme.colors.uiBackground)
                .padding(bottom = 16.dp)
        ) {
            // The title is the first of thirteen lazy items. Its 16dp side margins sit 4dp further
            // out than the 20dp used by every button below.
            item {
                HapiTextTitleWithBottomLine(
                    modifier = Modifier.padding(
                        start = 16.dp, top = 13.dp, end = 16.dp
                    ),
                    text = when (shareType) {
                        // The when is an expression with no else branch, so the compiler requires
                        // it to cover every ShareOrContactViewType value. Adding a value to that
                        // enum will stop this file compiling until the new value gets its own
                        // title key here.
                        SHARE -> "social_text_title1".lokaliseResource()
                        CONTACT -> "social_text_title2".lokaliseResource()
                    }
                )
            }

            // Email and SMS use the bordered button, with no icon or brand color, unlike the
            // channel buttons below. Every button pads 24dp on top and nothing at the bottom, so
            // that 24dp is the only gap between rows.
            item {
                HapiSimpleButtonWithBorders(
                    modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    text = "signIn_textField_username".lokaliseResource(),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = EMAIL,
                            message = message,
                            context = context
                        )
                    }
                )
            }

            // SMS appears in both modes. Like every handler on this screen, it differs from its
            // neighbours only in the ShareEnum constant; type, message and context are passed the
            // same way each time.
            item {
                HapiSimpleButtonWithBorders(
                    modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    text = "home_button_sms_share".lokaliseResource(),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = SMS,
                            message = message,
                            context = context
                        )
                    }
                )
            }

            // From here on, every channel uses the icon button, with a drawable from this module's
            // R and a background color from the kit. Facebook takes violetHapi from the general
            // palette, not a color named after the channel.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_facebook_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_facebook,
                    modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = FACEBOOK,
                            message = message,
                            context = context
                        )
                    },
                    color = violetHapi
                )
            }

            // Messenger is a separate ShareEnum entry from FACEBOOK, so the view model tells the
            // two apart only by that constant, not by the text or icon.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_facebook_messenger_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_facebook_messenger,
                    modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = FACEBOOK_MESSENGER,
                            message = message,
                            context = context
                        )
                    },
                    color = buttonFacebookMessenger
                )
            }

            // WhatsApp and the three buttons after it, Telegram, Instagram and Twitter, are not
            // wrapped in a mode check and show in both SHARE and CONTACT.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_whatsapp_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_whastapp, modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = WHASTAPP,
                            message = message,
                            context = context
                        )
                    },
                    color = buttonWhastApp
                )
            }

            // Telegram follows the same pattern: brand color, icon drawable, and the shared type,
            // message and context.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_telegram_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_telegram, modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = TELEGRAM,
                            message = message,
                            context = context
                        )
                    },
                    color = buttonTelegram
                )
            }

            // Instagram shows in both modes. Whether it can actually carry a contact request is up
            // to shareOrContact, because this screen does not filter it for CONTACT.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_instagram_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_instagram, modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = INSTAGRAM,
                            message = message,
                            context = context
                        )
                    },
                    color = buttonInstagram
                )
            }

            // Twitter is the last button shown in CONTACT mode, which leaves eight buttons under
            // the title in that mode.
            item {
                HapiSimpleButtonWithIcon(
                    text = "home_button_twitter_share".lokaliseResource(),
                    iconResValue = R.drawable.ic_twitter, modifier = Modifier.padding(
                        start = 20.dp, top = 24.dp, end = 20.dp
                    ),
                    onClick = {
                        viewModel.shareOrContact(
                            type = shareType,
                            shareEnum = TWITTER,
                            message = message,
                            context = context
                        )
                    },
                    color = buttonTwitter
                )
            }

            // The item is declared in both modes and the mode check sits inside it, so the list
            // always holds thirteen items. In CONTACT mode this item emits nothing and takes no
            // space, because its padding belongs to the button and not to the item. The === check
            // compares enum entries by identity, which for enum singletons gives the same result
            // as ==.
            item {
                if (shareType === SHARE) {
                    HapiSimpleButtonWithIcon(
                        text = "home_button_linkedin_share".lokaliseResource(),
                        iconResValue = R.drawable.ic_linkedin, modifier = Modifier.padding(
                            start = 20.dp, top = 24.dp, end = 20.dp
                        ),
                        onClick = {
                            viewModel.shareOrContact(
                                type = shareType,
                                shareEnum = LINKEDIN,
                                message = message,
                                context = context
                            )
                        },
                        color = buttonLinkedin
                    )
                }
            }

            // Snapchat is the only button that sets textColor and iconColor, both to blackHapi, on
            // its buttonSnapchat background. Every other button leaves those two parameters at the
            // component's defaults.
            item {
                if (shareType === SHARE) {
                    HapiSimpleButtonWithIcon(
                        text = "home_button_snapchat_share".lokaliseResource(),
                        iconResValue = R.drawable.ic_snapchat, modifier = Modifier.padding(
                            start = 20.dp, top = 24.dp, end = 20.dp
                        ),
                        onClick = {
                            viewModel.shareOrContact(
                                type = shareType,
                                shareEnum = SNAPCHAT,
                                message = message,
                                context = context
                            )
                        },
                        color = buttonSnapchat,
                        textColor = blackHapi,
                        iconColor = blackHapi
                    )
                }
            }

            // TikTok passes blackHapi as the button background and leaves text and icon colors at
            // their defaults. It is shown only in SHARE mode.
            item {
                if (shareType === SHARE) {
                    HapiSimpleButtonWithIcon(
                        text = "home_button_tiktok_share".lokaliseResource(),
                        iconResValue = R.drawable.ic_tiktok, modifier = Modifier.padding(
                            start = 20.dp, top = 24.dp, end = 20.dp
                        ),
                        onClick = {
                            viewModel.shareOrContact(
                                type = shareType,
                                shareEnum = TIKTOK,
                                message = message,
                                context = context
                            )
                        },
                        color = blackHapi
                    )
                }
            }

            // This is the last of the four SHARE-only items. In SHARE mode the list ends here with
            // twelve buttons, followed by the list's 16dp bottom padding. To add a channel, add an
            // item with its own ShareEnum constant, and wrap it in the same check if it should not
            // appear for CONTACT.
            item {
                if (shareType === SHARE) {
                    HapiSimpleButtonWithIcon(
                        text = "home_button_discord_share".lokaliseResource(),
                        iconResValue = R.drawable.ic_discord, modifier = Modifier.padding(
                            start = 20.dp, top = 24.dp, end = 20.dp
                        ),
                        onClick = {
                            viewModel.shareOrContact(
                                type = shareType,
                                shareEnum = DISCORD,
                                message = message,
                                context = context
                            )
                        },
                        color = buttonLinkedin
                    )
                }
            }
        }
    }
}
