/*
 * Lists the colors from the text_colors string array as a row of swatches and passes a tapped
 * swatch's color int to listener. Colors are parsed once at construction. Each bound swatch has
 * its background drawable tinted with the color for its position.
 */
package com.welvenex.featurestickerlistimpl.editor.dialogs.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvenex.featurestickerlistimpl.R

class ColorPickerAdapter(val context: Context?,
                         val listener: (Int) -> Unit) : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    private val colors = getDefaultColors()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.color_picker_item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val colorDrawable = holder.circle.background
        colorDrawable.mutate() //if we dont do this all cells gets color of last item on the list
        // Only these three drawable kinds are recolored; any other background keeps the layout's
        // color.
        when (colorDrawable) {
            is ShapeDrawable -> colorDrawable.paint.color = colors[position]
            is GradientDrawable -> colorDrawable.setColor(colors[position])
            is ColorDrawable -> colorDrawable.color = colors[position]
        }
    }

    override fun getItemCount() = colors.size

    private fun getDefaultColors(): List<Int> {
        // With a null context the list stays empty and the picker shows nothing.
        val colorCodes = context?.resources?.getStringArray(R.array.text_colors)
        val colors = ArrayList<Int>()
        // Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException on
        // an unrecognized entry.
        if (colorCodes != null) for (colorCode in colorCodes) colors.add(Color.parseColor(colorCode))
        return colors
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val circle = view.findViewById<View>(R.id.color_picker_view)!!

        init {
            circle.setOnClickListener {
                // Reports the color at the holder's current position, read at click time.
                listener(colors[adapterPosition])
            }
        }
    }
}
