package com.valreno.horoscopea.ui.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same space (8dp) around every item of a sign list.
 */
class HomeListDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The value is 8dp in whole pixels, truncated. For example, a density of 1.75 gives 14 px.
     * Neighbouring items each add their own space, so gaps between items are twice the edge
     * margin.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
