/*
 * Defines the UI kit's shared text styles as immutable top-level values: two font families built
 * from bundled font resources, a Material Typography that replaces only body1, and many TextStyle
 * and SpanStyle constants. Each constant fixes a family, a weight and a size. Some also fix a
 * color from the kit's color file, and the link TextStyles also fix centered alignment. TextStyle
 * values style a whole Text, while SpanStyle values style ranges inside an AnnotatedString, which
 * cannot carry paragraph settings such as alignment. No value holds state, so each one can be
 * reused anywhere once the file's values are first initialized.
 */
package com.fenrinor.uikit.style

import androidx.compose.material.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fenrinor.uikit.R
import com.fenrinor.uikit.color.blackHapi
import com.fenrinor.uikit.color.cianHapi
import com.fenrinor.uikit.color.gray1Hapi
import com.fenrinor.uikit.color.graphCryptoNegtiveColor
import com.fenrinor.uikit.color.graphCryptoPositiveColor
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.color.whiteHapi

// Monospaced family used by the numeric styles
private val NotoSansMono = FontFamily(
    Font(R.font.notosansmono_regular, FontWeight.Normal),
    Font(R.font.notosansmono_bold, FontWeight.Bold),
    Font(R.font.notosansmono_medium, FontWeight.Medium),
    Font(R.font.notosansmono_semibold, FontWeight.SemiBold)
)

/**
 * Proportional family for headings, body text, links and spans, built from regular, medium and
 * bold resources. When text is laid out, each style's fontWeight chooses among these faces.
 */
private val NotoSans = FontFamily(
    Font(R.font.notosans_regular, FontWeight.Normal),
    Font(R.font.notosans_bold, FontWeight.Bold),
    Font(R.font.notosans_medium, FontWeight.Medium)
)

/**
 * Material Typography with only body1 given, so every other slot keeps the library's default
 * values. body1 uses the platform default family, not NotoSans, so text styled through this
 * typography renders in the system font rather than in the kit's faces. It has no effect until it
 * is passed to MaterialTheme.
 */
val typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )
)

/**
 * Headings use NotoSans with the weight named in the identifier. The trailing number picks the
 * size: 1 is 32sp, 2 is 28sp, 3 is 24sp and 4 is 20sp. Color is left unspecified, so Text takes
 * its color from its own color argument or, failing that, from the surrounding content color.
 */
val headingBold1 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 32.sp
)

val headingBold2 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 28.sp
)

val headingBold3 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp
)

val headingBold4 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp
)

/**
 * Past 4 the number no longer follows size: headingBold5 is 21.3sp, 6 is 16sp, 7 is 18sp and 8 is
 * 52sp. Choose a style by its size, not its position in the sequence.
 */
val headingBold5 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 21.3.sp
)

val headingBold6 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp
)

val headingBold7 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp
)

val headingBold8 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 52.sp
)

/**
 * The Medium headings repeat the 32, 28, 24 and 20sp ladder of headingBold1 to 4 and change only
 * the weight.
 */
val headingMedium1 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 32.sp
)

val headingMedium2 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 28.sp
)

val headingMedium3 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 24.sp
)

val headingMedium4 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 20.sp
)

/**
 * The Regular headings follow the same ladder and add headingRegular5 at 16sp. That style has the
 * same family, weight and size as bodyRegularL.
 */
val headingRegular1 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 32.sp
)

val headingRegular2 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 28.sp
)

val headingRegular3 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 24.sp
)

val headingRegular4 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp
)

val headingRegular5 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)

/**
 * In the body styles the letter suffix sets the size: L is 16sp, M is 12sp and S is 8sp. bodyBold3
 * is also 8sp. XL is 32sp for Medium but 20sp for Regular, so check the value before swapping
 * weights.
 */
val bodyBoldL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp
)

val bodyBoldM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp
)

val bodyBold3 = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 8.sp
)

val bodySemiBoldL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp
)

/**
 * bodySemiBoldXXL, at 30sp, is the largest body size and is smaller than bodyMediumXL at 32sp.
 */
val bodySemiBoldXXL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 30.sp
)

val bodySemiBoldM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp
)

val bodySemiBoldS = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 8.sp
)

val bodyMediumL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp
)

val bodyMediumM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp
)

/**
 * This is the only body TextStyle with a fixed color, whiteHapi. Text uses it instead of the
 * content color, so on a light surface pass a color argument or use copy(color = ...).
 */
val bodyMediumS = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 8.sp,
    color = whiteHapi
)

val bodyMediumXL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 32.sp
)

val bodyRegularL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)

val bodyRegularXL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp
)

val bodyRegularM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp
)

/**
 * Sizes are in sp and scale with the user's font-size setting. For example, at a font scale of 1.5
 * this style's 8sp is drawn at 12dp.
 */
val bodyRegularS = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 8.sp
)

/**
 * At 6sp this is the smallest style in the file.
 */
val bodyRegularxS = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 6.sp
)

/**
 * Numeric styles use the monospaced family, so every digit has the same advance width. Changing
 * figures therefore do not shift their neighbours, and stacked amounts line up by column. Each
 * name gives the size in sp followed by the weight.
 */
val numbers36Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 36.sp,
)

val numbers32Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 32.sp,
)

val numbers28Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 28.sp,
)

val numbers24Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 24.sp,
)

val numbers20Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
)

val numbers16Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
)

val numbers14Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
)

val numbers12Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
)

val numbers8Regular = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Normal,
    fontSize = 8.sp,
)


/**
 * numbers14Medium sits ahead of the descending Medium ladder from 36 to 12sp. The Medium set has
 * no 8sp size, unlike the Regular set.
 */
val numbers14Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
)

val numbers36Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 36.sp,
)

val numbers32Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 32.sp,
)

val numbers28Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 28.sp,
)

val numbers24Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 24.sp,
)

val numbers20Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 20.sp,
)

val numbers16Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
)

val numbers12Medium = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
)

/**
 * Besides 36 to 12sp, the SemiBold set adds 13sp and 8sp sizes that no other numeric weight
 * offers.
 */
val numbers36SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 36.sp,
)

val numbers32SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 32.sp,
)

val numbers28SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 28.sp,
)

val numbers24SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
)

val numbers20SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
)

val numbers16SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
)

val numbers12SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
)

val numbers13SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 13.sp,
)

val numbers8SemiBold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.SemiBold,
    fontSize = 8.sp,
)

/**
 * The Bold numeric set covers 36 down to 12sp in the same steps as the Medium ladder, without the
 * extra 14sp.
 */
val numbers36Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 36.sp,
)

val numbers32Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 32.sp,
)

val numbers28Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 28.sp,
)

val numbers24Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
)

val numbers20Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
)

val numbers16Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
)

val numbers12Bold = TextStyle(
    fontFamily = NotoSansMono,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
)

/**
 * Link TextStyles combine NotoSans with a link color and centered alignment. The Dark variants
 * differ only in using violet2Hapi instead of violetHapi. Because of TextAlign.Center, a
 * multi-line or full-width link is centered; use copy(textAlign = ...) to align it otherwise.
 */
val linkBodyMediumL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = violetHapi,
    textAlign = TextAlign.Center
)

val linkBodyDarkMediumL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = violet2Hapi,
    textAlign = TextAlign.Center
)

val linkBodyRegularL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = violetHapi,
    textAlign = TextAlign.Center
)

val linkBodyDarkRegularL = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = violet2Hapi,
    textAlign = TextAlign.Center
)

val linkBodyMediumM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    color = violetHapi,
    textAlign = TextAlign.Center
)

/**
 * The link S size is 10sp, whereas the body S size is 8sp.
 */
val linkBodyRegularS = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 10.sp,
    color = violetHapi,
    textAlign = TextAlign.Center
)

val linkBodyRegularM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    color = violetHapi,
    textAlign = TextAlign.Center
)

val linkBodyDarkRegularM = TextStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    color = violet2Hapi,
    textAlign = TextAlign.Center
)

/**
 * SpanStyles are applied to character ranges of an AnnotatedString through withStyle or addStyle.
 * For those characters they override the Text's style field by field, and any field left unset is
 * inherited. They carry no alignment, so alignment still comes from the enclosing TextStyle.
 */
val linkSpanBodyMediumL = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = violetHapi
)

/**
 * This pair and the 16sp linkSpanBody pair below use black or white rather than a violet link
 * color. In each pair the Dark variant differs only by being white.
 */
val linkSpanBodyMediumXL = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 24.sp,
    color = blackHapi
)

val linkSpanBodyMediumXLDark = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Medium,
    fontSize = 24.sp,
    color = whiteHapi
)

val linkSpanBody16SpDark = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = whiteHapi
)

val linkSpanBody16Sp = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = blackHapi
)

/**
 * spanBody24Sp and its Dark twin are bold 24sp and differ only in black versus white.
 */
val spanBody24Sp= SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    color = blackHapi
)

val spanBody24SpDark= SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    color = whiteHapi
)

/**
 * Despite the link prefix, this span is bold 12sp in blackHapi, not a link color.
 */
val linkSpanBodyBoldS = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
    color = blackHapi
)

/**
 * Among the bodySpan styles, those named Dark are blackHapi and those named Light are whiteHapi,
 * except where the suffix names another color. The S size is 12sp in the Dark and Light RegularS
 * spans but 14sp in the SGray and SWhite spans.
 */
val bodySpanDarkRegularL = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = blackHapi
)

/**
 * The SemiBold pair keeps 16sp and swaps black for white in its Light twin.
 */
val bodySpanDarkRegularLSemiBold = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    color = blackHapi
)

val bodySpanLightRegularLSemiBold = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    color = whiteHapi
)

val bodySpanDarkRegularS = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    color = blackHapi
)

/**
 * These two 28sp bold spans differ only in violetHapi versus cianHapi.
 */
val bodySpanXlBold = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 28.sp,
    color = violetHapi
)

val bodySpanXlBoldDark = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Bold,
    fontSize = 28.sp,
    color = cianHapi
)

val bodySpanLightRegularL = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = whiteHapi
)

val bodySpanLightRegularS = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    color = whiteHapi
)

val bodySpanLightRegularLVioletHapi = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = violetHapi
)

/**
 * The Gray variants share gray1Hapi at two sizes, 16sp here and 14sp for the S variant.
 */
val bodySpanLightRegularLGray = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    color = gray1Hapi
)

val bodySpanLightRegularSGray = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    color = gray1Hapi
)

val bodySpanLightRegularSWhite = SpanStyle(
    fontFamily = NotoSans,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    color = whiteHapi
)

/**
 * The four numbers20Bold spans share the monospaced family, 20sp and bold weight, and differ only
 * in color. greenHapi and redHapi are paired with their Crypto twins, which use the graph colors
 * instead.
 */
val numbers20BoldSpanStyle = SpanStyle(
    fontFamily = NotoSansMono,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    color = greenHapi
)

val numbers20BoldSpanStyleCrypto = SpanStyle(
    fontFamily = NotoSansMono,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    color = graphCryptoPositiveColor
)

val numbers20BoldSpanStyleRed = SpanStyle(
    fontFamily = NotoSansMono,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    color = redHapi
)

val numbers20BoldSpanStyleRedCrypto = SpanStyle(
    fontFamily = NotoSansMono,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    color = graphCryptoNegtiveColor
)

/**
 * This span lets part of an AnnotatedString use monospaced, violet, regular 20sp digits while the
 * surrounding text keeps the Text's proportional style.
 */
val numbers20RegularSpanStyle = SpanStyle(
    fontFamily = NotoSansMono,
    fontSize = 20.sp,
    fontWeight = FontWeight.Normal,
    color = violetHapi
)
