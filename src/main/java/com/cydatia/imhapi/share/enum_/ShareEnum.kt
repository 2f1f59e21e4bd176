/*
 * Pairs each contact channel with a Uri and the Intent action that opens it. ShareViewModel builds
 * Intent(actionView, deepLink) from these. Most entries keep the default ACTION_VIEW.
 */
package com.cydatia.imhapi.share.enum_

import android.content.Intent
import android.net.Uri

enum class ShareEnum(
    val deepLink: Uri,
    val actionView: String = Intent.ACTION_VIEW,
) {
    FACEBOOK(Uri.parse("https://www.facebook.com/exampleapp")),
    FACEBOOK_MESSENGER(Uri.parse("https://m.me/exampleapp")),
    TWITTER(Uri.parse("twitter://user?screen_name=exampleapp")),
    WHASTAPP(Uri.parse("https://wa.me/+15550100357?text=Hola%20Example%20App!%22")),
    TELEGRAM(Uri.parse("tg://msg?text=Hola%20Example%20App!&to=+15550100999")),
    INSTAGRAM(Uri.parse("instagram://user?username=example.app")),
    TIKTOK(Uri.parse("https://www.tiktok.com/@example.app")),
    LINKEDIN(Uri.parse("linkedin://company/12345678")),
    DISCORD(Uri.parse("https://discord.gg/exampleinvite")),
    /**
     * fromParts puts the address in as the scheme-specific part and encodes it. ACTION_SENDTO
     * limits handlers to apps serving that scheme.
     */
    EMAIL(Uri.fromParts("mailto", "contacto@app.example", null), Intent.ACTION_SENDTO),
    SMS(Uri.fromParts("sms", "+1 555 010 0999", null), Intent.ACTION_SENDTO),
    SNAPCHAT(Uri.parse("https://snapchat.com/add/example_app")),
    ;

}
