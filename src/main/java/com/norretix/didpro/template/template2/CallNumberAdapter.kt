/*
 * Shows a list of DIDContent entries as rows holding each entry's waitCode, every row a third of
 * the list's height. The owner supplies the list through setItems and may change the color string
 * and size id; each bind reads both again, so new values reach a row only when it is rebound.
 * getTextSize turns the size id into a dimension resource, which is applied in pixels.
 */
package com.norretix.didpro.template.template2

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norretix.didpro.R
import com.norretix.didpro.databinding.RowCallNumberBinding
import com.norretix.didpro.network.model.DIDContent

/**
 * xPixelPerDp and yPixelPerDp scale the fixed padding of 20 per axis, so a factor of 1.5 gives 30
 * px.
 */
class CallNumberAdapter(
    private val context: Context,
    private val xPixelPerDp: Float,
    private val yPixelPerDp: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = CallNumberAdapter::class.java.simpleName
    }

    private var didContents: List<DIDContent> = mutableListOf()

    /**
     * Color.parseColor parses this on every bind, so a string it cannot read throws there, not
     * when it is assigned.
     */
    var callListFontColor: String = "#FF212121"

    /**
     * Index passed to getTextSize; the default 1 selects _26ssp.
     */
    var callListTextSizeId: Int = 1

    /**
     * Swaps the list reference without calling any notify method, so rows change only after the
     * caller refreshes the adapter.
     */
    fun setItems(didContents: List<DIDContent>) {
        this.didContents = didContents
    }

    fun getItems(): List<DIDContent> = didContents

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowCallNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each row takes a third of the list height
        binding.root.layoutParams.height = parent.height / 3
        // Makes the new height take effect; a 900 px list gives 300 px rows, while a list not yet
        // laid out reports 0 and gives 0 px rows.
        binding.root.requestLayout()
        binding.root.setPadding(
            (20f * xPixelPerDp).toInt(),
            (20f * yPixelPerDp).toInt(),
            (20f * xPixelPerDp).toInt(),
            (20f * yPixelPerDp).toInt(),
        )

        return CallNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CallNumberViewHolder).onBind(didContents[position], position)
    }

    override fun getItemCount(): Int = didContents.size

    fun setTextSizeId(callListTextSizeId: Int) {
        this.callListTextSizeId = callListTextSizeId
    }

    /**
     * Ids 0 to 33 map to _24ssp through _90ssp, two units per step, so id 3 gives _30ssp; any
     * other id, including a negative one, falls back to _27ssp.
     */
    fun getTextSize(textSizeId: Int): Int {
        return when (textSizeId) {
            0 -> R.dimen._24ssp
            1 -> R.dimen._26ssp
            2 -> R.dimen._28ssp
            3 -> R.dimen._30ssp
            4 -> R.dimen._32ssp
            5 -> R.dimen._34ssp
            6 -> R.dimen._36ssp
            7 -> R.dimen._38ssp
            8 -> R.dimen._40ssp
            9 -> R.dimen._42ssp
            10 -> R.dimen._44ssp
            11 -> R.dimen._46ssp
            12 -> R.dimen._48ssp
            13 -> R.dimen._50ssp
            14 -> R.dimen._52ssp
            15 -> R.dimen._54ssp
            16 -> R.dimen._56ssp
            17 -> R.dimen._58ssp
            18 -> R.dimen._60ssp
            19 -> R.dimen._62ssp
            20 -> R.dimen._64ssp
            21 -> R.dimen._66ssp
            22 -> R.dimen._68ssp
            23 -> R.dimen._70ssp
            24 -> R.dimen._72ssp
            25 -> R.dimen._74ssp
            26 -> R.dimen._76ssp
            27 -> R.dimen._78ssp
            28 -> R.dimen._80ssp
            29 -> R.dimen._82ssp
            30 -> R.dimen._84ssp
            31 -> R.dimen._86ssp
            32 -> R.dimen._88ssp
            33 -> R.dimen._90ssp
            else -> R.dimen._27ssp
        }
    }

    inner class CallNumberViewHolder(private val rowCallNumberBinding: RowCallNumberBinding) : RecyclerView.ViewHolder(rowCallNumberBinding.root) {

        init {
            // Lets the text fill the whole fixed row height.
            rowCallNumberBinding.callNumberText.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            rowCallNumberBinding.callNumberText.requestLayout()
        }

        fun onBind(item: DIDContent, position: Int) {
            rowCallNumberBinding.callNumberText.text = item.waitCode
            rowCallNumberBinding.callNumberText.setTextColor(Color.parseColor(callListFontColor))
            // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX to keep the
            // size from being scaled again.
            rowCallNumberBinding.callNumberText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(getTextSize(callListTextSizeId)),
            )
        }
    }
}
