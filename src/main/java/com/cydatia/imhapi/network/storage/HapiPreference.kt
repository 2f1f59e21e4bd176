/*
 * Keeps the app's session and settings in one private SharedPreferences file: the access and
 * refresh tokens, the signed-in user's MeModel as Gson JSON, first-run flags, dark mode and
 * biometric choices, login state and the chosen language. Every write goes through a single editor
 * created with the instance, and each save method ends with apply, so reads see the new value at
 * once while the disk write runs in the background. Getters read straight from the preferences
 * with a fixed default per key. clear wipes every key but then marks first use again.
 */
package com.cydatia.imhapi.network.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cydatia.imhapi.network.model.login.me.MeModel

class HapiPreference(context: Context) {
    /**
     * Opened in private mode under NAME; every key below lives in this one file.
     */
    private val sharedPreference = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    /**
     * Reusing one editor means each apply also commits whatever else was put on it, so every save
     * method pairs its puts with an apply.
     */
    private val editor = sharedPreference.edit()

    companion object {
        private const val NAME = "HAPI_PREFERENCE"

        private const val TOKEN = "TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val KEY_ME = "ME"

        private const val KEY_FIRST_USE = "FIRST_USE"
        private const val KEY_FIRST_OPEN = "FIRST_OPEN"
        private const val KEY_FIRST_OPEN_WALKTROUGH = "FIRST_OPEN_WALKTROUGH"
        private const val KEY_DARK_MODE_SAVED_SETTINGS = "IS_DARK_MODE_SAVED_SETTINGS"
        private const val KEY_DARK_MODE = "IS_DARK_MODE"
        private const val KEY_BIOMETRIC_SAVED_SETTINGS = "IS_BIOMETRIC_SAVED_SETTINGS"
        private const val KEY_BIOMETRIC_LOGIN = "IS_BIOMETRIC_LOGIN"
        private const val KEY_IS_LOGIN = "IS_LOGIN"


        private const val KEY_LANGUAGE = "LANGUAGE_SELECTED"
    }

    fun saveFirstUse() {
        editor.putBoolean(KEY_FIRST_USE, true)
        editor.apply()
    }

    /**
     * Defaults to false, so it reads false until saveFirstUse runs; clear sets it back to true.
     */
    fun getFirstUse(): Boolean {
        return sharedPreference.getBoolean(KEY_FIRST_USE, false)
    }

    fun saveTokens(token: String, refreshToken: String) {
        editor.putString(TOKEN, token)
        editor.putString(REFRESH_TOKEN, refreshToken)
        editor.apply()
    }

    /**
     * Null when no tokens have been saved, or after clear.
     */
    fun getToken(): String? {
        return sharedPreference.getString(TOKEN, null)
    }

    fun getRefreshToken(): String? {
        return sharedPreference.getString(REFRESH_TOKEN, null)
    }

    /**
     * The whole model is serialized with Gson into one string entry, replacing any earlier one.
     */
    fun saveMe(value: MeModel) {
        editor.putString(KEY_ME, Gson().toJson(value))
        editor.apply()
    }

    /**
     * Returns null when nothing is stored; otherwise the saved JSON is parsed into a new MeModel
     * on each call.
     */
    fun getMe(): MeModel? {
        val gsonMe = sharedPreference.getString(KEY_ME, null) ?: return null
        return Gson().fromJson(gsonMe, MeModel::class.java)
    }

    /**
     * Property form of getMe, exposed to Java as me; it reads storage on every access.
     */
    @get:JvmName("me") val me: MeModel? get() = getMe()

    /**
     * Unlike the other first-run flags, this one is stored as false.
     */
    fun saveFirstOpen() {
        editor.putBoolean(KEY_FIRST_OPEN, false)
        editor.apply()
    }

    /**
     * Defaults to true, so a fresh install reads true until saveFirstOpen has run once.
     */
    fun getFirstOpen(): Boolean {
        return sharedPreference.getBoolean(KEY_FIRST_OPEN, true)
    }

    fun saveFirstOpenWalktrough() {
        editor.putBoolean(KEY_FIRST_OPEN_WALKTROUGH, true)
        editor.apply()
    }

    fun getFirstOpenWalktrough(): Boolean {
        return sharedPreference.getBoolean(KEY_FIRST_OPEN_WALKTROUGH, false)
    }

    fun saveDarkModeInSettings(isDarkModeSaved: Boolean) {
        editor.putBoolean(KEY_DARK_MODE_SAVED_SETTINGS, isDarkModeSaved)
        editor.apply()
    }

    /**
     * Defaults to false, so an unset key reads the same as an explicit false.
     */
    fun isDarkModeSavedInSettings(): Boolean {
        return sharedPreference.getBoolean(KEY_DARK_MODE_SAVED_SETTINGS, false)
    }

    fun saveDarkMode(isDarkMode: Boolean) {
        editor.putBoolean(KEY_DARK_MODE, isDarkMode)
        editor.apply()
    }

    fun isDarkMode(): Boolean {
        return sharedPreference.getBoolean(KEY_DARK_MODE, false)
    }

    fun saveBiometricsInSettings(isBiometricSaved: Boolean) {
        editor.putBoolean(KEY_BIOMETRIC_SAVED_SETTINGS, isBiometricSaved)
        editor.apply()
    }

    fun isBiometricSavedInSettings(): Boolean {
        return sharedPreference.getBoolean(KEY_BIOMETRIC_SAVED_SETTINGS, false)
    }

    fun saveBiometricLogin(isBiometricLogin: Boolean) {
        editor.putBoolean(KEY_BIOMETRIC_LOGIN, isBiometricLogin)
        editor.apply()
    }

    fun isBiometricLogin(): Boolean {
        return sharedPreference.getBoolean(KEY_BIOMETRIC_LOGIN, false)
    }

    fun saveLanguage(idLanguage: String) {
        editor.putString(KEY_LANGUAGE, idLanguage)
        editor.apply()
    }

    /**
     * Falls back to an empty string instead of null when no language was saved.
     */
    fun getLanguageSelected(): String {
        return sharedPreference.getString(KEY_LANGUAGE, null) ?: ""
    }

    /**
     * Property form of getLanguageSelected for Java callers, read afresh each time.
     */
    @get:JvmName("languageSelected") val languageSelected: String get() = getLanguageSelected()

    fun saveLogin(isLogin: Boolean) {
        editor.putBoolean(KEY_IS_LOGIN, isLogin)
        editor.apply()
    }

    fun isLogin(): Boolean {
        return sharedPreference.getBoolean(KEY_IS_LOGIN, false)
    }

    /**
     * Editor.clear takes effect before any puts in the same commit, whatever the call order, so
     * the apply inside saveFirstUse wipes every key, tokens and user included, and leaves
     * FIRST_USE as the only stored value, set to true.
     */
    fun clear() {
        editor.clear()
        saveFirstUse()
    }
}
