/*
 * Names every Compose destination as a sealed set of objects, each carrying a route string equal
 * to its own name, and builds concrete routes by adding arguments to that name. Callers such as
 * the dashboard content classes navigate with route directly, or with withArgs when the
 * destination reads path arguments. Because every object is a subclass of the sealed class, a when
 * over Screens can list them exhaustively.
 */
package com.cydatia.imhapi.core.navigation

/**
 * The routes of the app's Compose destinations. A route is the object's name; withArgs appends
 * each argument as a path segment.
 */
sealed class Screens(val route: String) {
    object WalkthroughScreen : Screens("WalkthroughScreen")
    object LoginScreen : Screens("LoginScreen")
    object SingUpSelectCountry : Screens("SingUpSelectCountry")
    object SignUpPhoneNumber : Screens("SignUpPhoneNumber")
    object SignUpEmail : Screens("SignUpEmail")
    object SignUpEmailValidation : Screens("SignUpEmailValidation")
    object SignUpPassword : Screens("SignUpPassword")
    object SignUpRegisterMati : Screens("SignUpRegisterMati")
    object ComplianceWebView : Screens("ComplianceWebView")
    object RecoveryPwdEmail : Screens("RecoveryPwdEmail")
    object ForgotPasswordValidateCode : Screens("ForgotPasswordValidateCode")
    object ForgotPwdSetNew : Screens("ForgotPwdSetNew")
    object SendRecoveryPasswordDialogSuccess : Screens("SendRecoveryPasswordDialogSuccess")
    object SendRecoveryPasswordDialogFailed : Screens("SendRecoveryPasswordDialogFailed")
    object SetNewPasswordDialogError : Screens("SetNewPasswordDialogError")
    object Dashboard : Screens("Dashboard")
    object WelcomeScreen : Screens("WelcomeScreen")
    object StockDetail : Screens("StockDetail")
    object BuyStockScreen : Screens("BuyStockScreen")
    object BuyStockConfirmationScreen : Screens("BuyStockConfirmationScreen")
    object CheckNBBOScreen : Screens("CheckNBBOScreen")
    object BuyResultMessage : Screens("BuyResultMessage")
    object BuyStockResultScreen : Screens("BuyStockResultScreen")
    object BuyChangeOrderTypeScreen : Screens("BuyChangeOrderTypeScreen")
    object CreateOrderErrorDialog : Screens("CreateOrderErrorDialog")
    object ShareOrContact : Screens("ShareOrContact")
    object WatchList : Screens("WatchList")
    object TransferToHapiBanking : Screens("TransferToHapiBanking")
    object InvestorDocuments : Screens("InvestorDocuments")
    object Settings : Screens("Settings")
    object HistoryTransactions : Screens("HistoryTransactions")
    object ReferralsGiftList : Screens("ReferralsGiftList")
    object ReferralsGiftClaim : Screens("ReferralsGiftClaim")
    object ReferralsShareShowLoading : Screens("ReferralsShareShowLoading")
    object ReferralsShareCopyClipboardSuccess : Screens("ReferralsShareCopyClipboardSuccess")
    object ReferralsShareErrorDialog : Screens("ReferralsShareErrorDialog")
    object UserSettings : Screens("UserSettings")
    object Languages : Screens("Languages")

    /**
     * Starts from the route and adds each argument after a slash, in the order given and without
     * encoding. StockDetail.withArgs("ABC") gives "StockDetail/ABC", ComplianceWebView with "x"
     * and "y" gives "ComplianceWebView/x/y", and no arguments return the bare route. An argument
     * that itself holds a slash adds extra segments, so the receiving pattern sees more parts.
     */
    fun withArgs(vararg args: String): String = buildString {
        append(route)
        args.forEach { append("/$it") }
    }
}
