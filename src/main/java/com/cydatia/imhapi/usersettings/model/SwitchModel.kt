package com.cydatia.imhapi.usersettings.model

/**
 *  enum which lists the options for the switch settings
 */
enum class SwitchModel {
    /* for FaceID */
    FACE_ID,

    /* for Dark mode */
    DARK_MODE
}
