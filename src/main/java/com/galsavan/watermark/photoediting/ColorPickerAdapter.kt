/*
 * Shows each code in the list as a 48 dp square icon, taken from a fixed table of codes and
 * mipmaps, and reports a tap with the code of the tapped row. getDefaultColors1 returns the
 * table's codes in table order, a list the constructor accepts. Binding and tapping both map a row
 * position back to the same colorPickerColors list.
 */
package com.galsavan.watermark.photoediting

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galsavan.watermark.R

/**
 * The overlays of the mosaic screen: blur (-777), mosaic (-776), then the textures, each shown by
 * its mipmap; a tap hands its code to the listener.
 */
class ColorPickerAdapter(private val context: Context, private val colorPickerColors: List<Int>) :
    RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    private var onColorPickerClickListener: OnColorPickerClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 48 dp turned into pixels, with padding of a twelfth of the side; at density 2 the side
        // is 96 px and each padding is 8 px.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val imageView = ImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.setPadding(size / 12, size / 12, size / 12, size / 12)
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // MIPMAPS.getValue throws NoSuchElementException for a code that is not in the table, so
        // the list must hold only its keys.
        holder.imageView.setImageResource(getDefaultColorsMipMap(context, colorPickerColors[position]))
    }

    override fun getItemCount(): Int = colorPickerColors.size

    fun setOnColorPickerClickListener(listener: OnColorPickerClickListener) {
        onColorPickerClickListener = listener
    }

    inner class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        init {
            imageView.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so the code reported is that of the
                // row this holder is bound to now, not when it was created.
                onColorPickerClickListener?.onColorPickerClickListener(colorPickerColors[bindingAdapterPosition])
            }
        }
    }

    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }

    companion object {
        /**
         * linkedMapOf keeps insertion order, so getDefaultColors1 lists blur, then mosaic, then
         * textures 1 to 3.
         */
        private val MIPMAPS = linkedMapOf(
            -777 to R.mipmap.mosaic_blur,
            -776 to R.mipmap.mosaic_pixel,
            1 to R.mipmap.texture_1,
            2 to R.mipmap.texture_2,
            3 to R.mipmap.texture_3
        )

        fun getDefaultColors1(context: Context): List<Int> = MIPMAPS.keys.toList()

        fun getDefaultColorsMipMap(context: Context, colorCode: Int): Int = MIPMAPS.getValue(colorCode)
    }
}
