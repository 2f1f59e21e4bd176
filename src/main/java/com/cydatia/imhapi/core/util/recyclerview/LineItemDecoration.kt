package com.cydatia.imhapi.core.util.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin line between the rows of a vertical list. */
class LineItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
