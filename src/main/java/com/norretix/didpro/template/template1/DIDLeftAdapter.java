/*
 * Shows wait codes as a fixed-height list in a RecyclerView, splitting the parent's measured
 * height evenly among the row count stored under did_start_rows. Row heights are settled in
 * onCreateViewHolder, which defers to a posted task until the parent has been measured.
 * onBindViewHolder then applies the wait code, the hex font color and a text size looked up
 * through textSizeId. Callers set items, color and size through the setters and must refresh the
 * adapter themselves, since none of the setters notifies it.
 */
package com.norretix.didpro.template.template1;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.App;
import com.norretix.didpro.MainActivity;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.DidLeftItemViewBinding;
import com.norretix.didpro.network.model.DIDContent;

import java.util.ArrayList;
import java.util.List;

public class DIDLeftAdapter extends RecyclerView.Adapter<DIDLeftAdapter.ViewHolder>
{
    public static final String TAG = "DIDLeftAdapter";

    /**
     * Held by reference; setItems swaps the list without copying it.
     */
    private List<DIDContent> didContents;
    App mApp;

    MainActivity mActivity;

    /**
     * ARGB hex string read by Color.parseColor on every bind; a malformed value throws there.
     */
    public String fontColor = "#FFFFFFFF";
    /**
     * Index into the getTextSize table, 0 to 33; any other value uses the fallback size.
     */
    public int textSizeId = 1;

    /**
     * Zero until the first posted task records the parent's measured height, then shared by every
     * later holder.
     */
    int parentHeight = 0;

    /**
     * The context must be the MainActivity, or the cast throws ClassCastException.
     */
    public DIDLeftAdapter(Context context)
    {
        didContents = new ArrayList<>();
        mActivity = (MainActivity) context;
        mApp = (App) mActivity.getApplication();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DidLeftItemViewBinding binding = DidLeftItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        SharedPreferences prefs = mApp.getSharedPreferences();
        // The row count divides the height, so a stored 0 would throw ArithmeticException.
        int rows = prefs.getInt("did_start_rows",5);

        // While no height is recorded, the size is fixed up after the parent's layout pass; with a
        // 600 px parent and 5 rows, each item becomes 120 px tall.
        if(parentHeight == 0)
        {
            // Every holder created before the first posted task runs posts its own task, so each
            // one resizes itself.
            parent.post(() -> {
                parentHeight =  parent.getMeasuredHeight();//부모의 전체 높이를 얻어옵니다.
                binding.getRoot().getLayoutParams().height = parentHeight / rows;
                binding.getRoot().requestLayout();
            });
        }

        // Before measurement this sets 0, which the posted task then overwrites; once parentHeight
        // is known, later holders get their height here directly.
        binding.getRoot().getLayoutParams().height = parentHeight / rows;

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        DIDContent didContent = didContents.get(position);
        holder.itemNameTxt.setText(didContent.getWaitCode());

        // Color and size are reapplied on each bind, so setter changes appear once items rebind.
        holder.itemNameTxt.setTextColor(Color.parseColor(fontColor));

        // getDimension already returns pixels, so the unit is PX to keep the size from being
        // scaled a second time.
        holder.itemNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(getTextSize()));
    }

    /**
     * Maps id n from 0 to 33 onto _(24+2n)ssp, so id 5 gives 24 + 10 = _34ssp; any other id,
     * negatives included, returns _27ssp.
     */
    public int getTextSize()
    {
        if(textSizeId == 0) {
            return R.dimen._24ssp;
        }
        else if(textSizeId == 1) {
            return R.dimen._26ssp;
        }
        else if(textSizeId == 2) {
            return R.dimen._28ssp;
        }
        else if(textSizeId == 3) {
            return R.dimen._30ssp;
        }
        else if(textSizeId == 4) {
            return R.dimen._32ssp;
        }
        else if(textSizeId == 5) {
            return R.dimen._34ssp;
        }
        else if(textSizeId == 6) {
            return R.dimen._36ssp;
        }
        else if(textSizeId == 7) {
            return R.dimen._38ssp;
        }
        else if(textSizeId == 8) {
            return R.dimen._40ssp;
        }
        else if(textSizeId == 9){
            return R.dimen._42ssp;
        }
        else if(textSizeId == 10){
            return R.dimen._44ssp;
        }
        else if(textSizeId == 11){
            return R.dimen._46ssp;
        }
        else if(textSizeId == 12){
            return R.dimen._48ssp;
        }
        else if(textSizeId == 13){
            return R.dimen._50ssp;
        }
        else if(textSizeId == 14){
            return R.dimen._52ssp;
        }
        else if(textSizeId == 15){
            return R.dimen._54ssp;
        }
        else if(textSizeId == 16){
            return R.dimen._56ssp;
        }
        else if(textSizeId == 17){
            return R.dimen._58ssp;
        }
        else if(textSizeId == 18){
            return R.dimen._60ssp;
        }
        else if(textSizeId == 19){
            return R.dimen._62ssp;
        }
        else if(textSizeId == 20){
            return R.dimen._64ssp;
        }
        else if(textSizeId == 21){
            return R.dimen._66ssp;
        }
        else if(textSizeId == 22){
            return R.dimen._68ssp;
        }
        else if(textSizeId == 23){
            return R.dimen._70ssp;
        }
        else if(textSizeId == 24){
            return R.dimen._72ssp;
        }
        else if(textSizeId == 25){
            return R.dimen._74ssp;
        }
        else if(textSizeId == 26){
            return R.dimen._76ssp;
        }
        else if(textSizeId == 27){
            return R.dimen._78ssp;
        }
        else if(textSizeId == 28){
            return R.dimen._80ssp;
        }
        else if(textSizeId == 29){
            return R.dimen._82ssp;
        }
        else if(textSizeId == 30){
            return R.dimen._84ssp;
        }
        else if(textSizeId == 31){
            return R.dimen._86ssp;
        }
        else if(textSizeId == 32){
            return R.dimen._88ssp;
        }
        else if(textSizeId == 33){
            return R.dimen._90ssp;
        }
        else
        {
            return R.dimen._27ssp;
        }
    }

    @Override
    public int getItemCount()
    {
        return didContents.size();
    }

    /**
     * No notify call is made, so the caller must refresh the adapter after swapping the list.
     */
    public void setItems(List<DIDContent> didContents)
    {
        this.didContents = didContents;
    }

    public void setFontColor(String fontColor)
    {
        this.fontColor = fontColor;
    }

    public void setTextSizeId(int textSizeId)
    {
        this.textSizeId = textSizeId;
    }

    /**
     * Keeps the binding and its text view so each bind reuses them without another lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView itemNameTxt;
        DidLeftItemViewBinding binding;

        public ViewHolder(@NonNull DidLeftItemViewBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.itemNameTxt = binding.itemNameTxt;
        }
    }
}
