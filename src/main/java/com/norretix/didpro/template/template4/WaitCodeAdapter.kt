/*
 * Fills a list with the waitCode of each DIDContent and always shows at least seven rows, blank
 * ones after the data, on alternating even and odd background colors. Each row is a seventh of the
 * list's measured height. setDidContents and setFontColor only store values that later binds read.
 * The list height is measured once after layout and kept in parentHeight for every row created
 * later.
 */
package com.norretix.didpro.template.template4

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norretix.didpro.R
import com.norretix.didpro.databinding.ItemWaitCodeBinding
import com.norretix.didpro.network.model.DIDContent

class WaitCodeAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Also the divisor for row height, so the seven minimum rows fill the list exactly; a 700
         * px list gives 100 px rows.
         */
        private const val MIN_ITEM_COUNT = 7
    }

    private var didContents: List<DIDContent> = mutableListOf()
    /**
     * 0 means the list has not been measured yet.
     */
    private var parentHeight: Int = 0
    /**
     * While empty, rows keep the text color set in the layout.
     */
    private var fontColor: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWaitCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        // The parent height is only known after layout, so measure it once posted
        if (parentHeight == 0) {
            // Each holder created while parentHeight is still 0 posts its own measurement, so
            // several can be queued before the first stores the value.
            parent.post {
                parentHeight = parent.measuredHeight
                binding.root.layoutParams.height = parentHeight / MIN_ITEM_COUNT
                binding.root.requestLayout()
            }
        } else {
            binding.root.layoutParams.height = parentHeight / MIN_ITEM_COUNT
        }

        return ProcessingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the data, up to MIN_ITEM_COUNT, get null and bind as blank rows.
        val item = if (didContents.size > position) {
            didContents[position]
        } else {
            null
        }
        (holder as ProcessingViewHolder).onBind(item, position)
    }

    // Always shows at least MIN_ITEM_COUNT rows, padding with empty ones
    override fun getItemCount(): Int = maxOf(MIN_ITEM_COUNT, didContents.size)

    fun setDidContents(didContents: List<DIDContent>) {
        this.didContents = didContents
    }

    fun setFontColor(hexCode: String) {
        this.fontColor = hexCode
    }

    inner class ProcessingViewHolder(binding: ItemWaitCodeBinding) : RecyclerView.ViewHolder(binding.root) {

        private val tvItemName = binding.tvItemName

        fun onBind(item: DIDContent?, position: Int) {
            tvItemName.text = item?.waitCode.orEmpty()

            if (fontColor.isNotEmpty()) {
                tvItemName.setTextColor(Color.parseColor(fontColor))
            }

            tvItemName.setBackgroundColor(getBackgroundColor(position))
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                tvItemName,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM,
            )
        }

        private fun getBackgroundColor(position: Int): Int {
            // Uses adapter position parity, so blank padding rows keep the striping; position 0
            // takes the even color.
            val colorRes = if (position % 2 == 0) {
                R.color.template4_even_cell
            } else {
                R.color.template4_odd_cell
            }
            return ContextCompat.getColor(context, colorRes)
        }
    }
}
