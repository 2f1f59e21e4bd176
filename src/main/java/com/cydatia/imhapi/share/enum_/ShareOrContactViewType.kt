/*
 * Selects the share or contact path, each with a lowercase label.
 */
package com.cydatia.imhapi.share.enum_

enum class ShareOrContactViewType(val type: String) {
    CONTACT("contact"),
    SHARE("share"),
}
