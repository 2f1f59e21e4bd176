/*
 * Custom layout that wraps an AppCompat SearchView with a separate clear icon and forwards query
 * events to a single HapiSearchViewListener. Construction reads the hsv_hint attribute, filters
 * typed characters against RegexUtil.textRegex() and installs the query listener. Events that
 * arrive before listener() is called are dropped by the null-safe calls. Non-empty text reaches
 * onQueryTextChange with hideKeyboard true on submit and false while typing, and empty text calls
 * onQueryClear.
 */
package com.cydatia.imhapi.component.search

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydatia.imhapi.component.R
import com.cydatia.imhapi.component.databinding.LayoutHapiSearchViewBinding
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.util.RegexUtil

class HapiSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout((context), attrs, defStyle, defStyleRes) {

    /**
     * Read from XML only during init; assigning it later does not change the SearchView's hint.
     */
    var hint: String? = null

    private val binding = LayoutHapiSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    var searchView = binding.searchView

    private var listener: HapiSearchViewListener? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.HapiSearchView, 0, 0)
        hint = attrsArray.getString(R.styleable.HapiSearchView_hsv_hint)
        attrsArray.recycle()

        hint?.let {
            binding.searchView.queryHint = it
        }

        // Keep only the characters that match the text regex
        searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->

                val builder = StringBuilder()
                // Each character is tested on its own, so pasted text keeps only the accepted
                // characters, in order, and the returned builder replaces the inserted text.
                for (element in source) {
                    if (element.toString().matches(RegexUtil.textRegex())) {
                        builder.append(element)
                    }
                }
                builder
            }
        )

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    listener?.onQueryTextChange(query, true)
                } else {
                    listener?.onQueryClear()
                }
                // Returning false leaves SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(text: String): Boolean {
                binding.clearIcon.show(text.isNotEmpty())
                if (text.isNotEmpty()) {
                    listener?.onQueryTextChange(text, false)
                } else {
                    listener?.onQueryClear()
                }
                return false
            }
        })

        binding.clearIcon.setOnClickListener {
            // Setting empty text fires onQueryTextChange with "", which calls onQueryClear.
            binding.searchView.setQuery("", true)
            binding.searchView.query
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun listener(listener: HapiSearchViewListener) {
        this.listener = listener
    }

}
