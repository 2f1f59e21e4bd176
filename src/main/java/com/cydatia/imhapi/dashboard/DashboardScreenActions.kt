/*
 * Helpers that turn a dashboard event into a destination for onNavigate. Those that need arguments
 * pass a route string built with withArgs, and the rest pass the Screens object. For example,
 * DashboardScreenAction4 with "x" and "y" sends "ComplianceWebView/x/y".
 */
package com.cydatia.imhapi.dashboard

import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import kotlin.jvm.internal.Ref

/**
 * Where the dashboard's callbacks lead; each hands the destination to onNavigate.
 */

/** A stock's detail, by its symbol. */
internal fun DashboardScreenAction1(param1: String, onNavigate: (String) -> Unit) =
    onNavigate(Screens.StockDetail.withArgs(param1))

/** The whole watch list. */
internal fun DashboardScreenAction2(onNavigate: (Screens) -> Unit) = onNavigate(Screens.WatchList)

/** The transfer to Hapi (deposit) web view. */
internal fun DashboardScreenAction3(onNavigate: (Screens) -> Unit) = onNavigate(Screens.TransferToHapiBanking)

/** The compliance web view for the user's email (param1) and country (param2). */
internal fun DashboardScreenAction4(param1: String, param2: String, onNavigate: (String) -> Unit) =
    onNavigate(Screens.ComplianceWebView.withArgs(param1, param2))

/** The contact screen: the share-or-contact props are set to contact before it opens. */
internal fun DashboardScreenAction5(
    shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    onNavigate: (Screens) -> Unit
) {
    // Written before onNavigate, so that ShareOrContactContent, which reads the holder as it
    // composes, finds contact props rather than earlier ones.
    shareOrContactProps.element = ShareOrContactProps(shareType = ShareOrContactViewType.CONTACT)
    onNavigate(Screens.ShareOrContact)
}

/** The welcome screen shown on the first visit. */
internal fun DashboardScreenAction10(onNavigate: (Screens) -> Unit) = onNavigate(Screens.WelcomeScreen)
