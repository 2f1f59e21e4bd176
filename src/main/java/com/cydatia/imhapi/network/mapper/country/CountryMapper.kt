/*
 * Parses a JSON array of countries with Gson, using a TypeToken so the generic list type survives,
 * and turns it into lists for the UI. One path takes a JSON string, adds a label of the name plus
 * the string from CountryUtil.toEmoji, keeps sign-up-enabled entries and sorts them by native
 * name. The other reads the JSON via CountryUtil.readJson and wraps each country as an
 * OptionModel.
 */
package com.cydatia.imhapi.network.mapper.country

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.util.CountryUtil
import java.io.IOException

object CountryMapper {

    fun transformStringToModel(value: String, filter: Boolean): List<CountryModel> {
        val gson = Gson()
        val listOfCoutries = object : TypeToken<List<CountryModel>>() {}.type
        var countries: List<CountryModel> = gson.fromJson(value, listOfCoutries)
        val newCountries: ArrayList<CountryModel> = ArrayList()

        // The parsed objects are changed in place, so newCountries holds the same instances with
        // their country field now set.
        countries.forEach {
            val emoji = CountryUtil.toEmoji(it.alpha2Code)
            it.country = "${it.name} $emoji"
            newCountries.add(it)
        }

        // The sort ignores case, so "españa" comes before "France".
        return newCountries
            .filter { it.isSignUpEnabled }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.nativeName })
    }

    @Throws(IOException::class)
    fun transformStringToRegisterModel(context: Context): List<OptionModel> {
        val value = CountryUtil.readJson(context)
        val gson = Gson()
        val listOfCoutries = object : TypeToken<List<CountryModel>>() {}.type
        var countries: List<CountryModel> = gson.fromJson(value, listOfCoutries)
        val newCountries: ArrayList<OptionModel> = ArrayList()

        // This sort is case-sensitive, so names starting with a lowercase letter come after all
        // names starting with an uppercase letter.
        countries = countries.sortedBy { it.name }

        countries.forEach {
            val emoji = CountryUtil.toEmoji(it.alpha2Code)
            val name = "${it.name} $emoji"
            newCountries.add(OptionModel(it.alpha2Code, it.nativeName, name))
        }

        return newCountries
    }
}
