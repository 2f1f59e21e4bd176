/*
 * Describes a search tag by id, title and drawable icon. The companion holds six sample tags, all
 * with the same coin icon.
 */
package com.cydatia.imhapi.search.screen.model

import com.cydatia.imhapi.search.R

data class TagModel(
    val id: String,
    val tagTitle: String,
    val tagIcon: Int
){
    companion object{
        /**
         * The list is mutable and lives in the companion, so a change made by any caller is seen
         * by every other user.
         */
        val TEST_TAGS = mutableListOf(
            TagModel("1", "Top movers", R.drawable.ic_coins),
            TagModel("2", "100 most popular", R.drawable.ic_coins),
            TagModel("3", "Crypto", R.drawable.ic_coins),
            TagModel("4", "Tech", R.drawable.ic_coins),
            TagModel("5", "Farma", R.drawable.ic_coins),
            TagModel("6", "ETFs", R.drawable.ic_coins),
        )
    }
}
