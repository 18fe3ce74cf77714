/*
 * Shows the wait code of each DIDContent as one cell of a grid, with every cell sized to fill the
 * parent's height divided by a configured row count. Row and column counts are read from shared
 * preferences, choosing start-side keys when area is "left" and end-side keys otherwise, and
 * falling back to Template3Fragment defaults. getItemCount caps the visible items at rows × cols.
 * Neither setItems nor setFontColor refreshes the list, so callers must call a notify method
 * afterwards.
 */
package com.norretix.didpro.template.template3;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.App;
import com.norretix.didpro.MainActivity;
import com.norretix.didpro.databinding.Template3RowNumberBinding;
import com.norretix.didpro.network.model.DIDContent;

import java.util.ArrayList;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {

    private final App mApp;
    private List<DIDContent> didContents = new ArrayList<>();
    private final String area;
    private String fontColor = "#FFFFFFFF";
    /**
     * Parent's measured height, cached by the first posted measurement and zero until then.
     */
    private int parentHeight = 0;


    public NumberAdapter(Context ctx, String area) {
        mApp = (App) ((MainActivity) ctx).getApplication();
        this.area = area;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Template3RowNumberBinding binding = Template3RowNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        int rows;
        // Any area other than "left" reads the end-side keys.
        if (area.equals("left")) {
            rows = mApp.getSharedPreferences().getInt("tp3_did_start_rows", Template3Fragment.LEFT_ROW_DEFAULT);
        } else {
            rows = mApp.getSharedPreferences().getInt("tp3_did_end_rows", Template3Fragment.RIGHT_ROW_DEFAULT);
        }

        // The first cell can be created before the parent is measured, so its height is set to 0
        // below. The posted task then reads the measured height after layout, caches it and
        // resizes that cell, and later cells use the cached value. Example: a 700 px parent with 7
        // rows gives 100 px cells.
        if (parentHeight == 0) {
            parent.post(() -> {
                parentHeight = parent.getMeasuredHeight();
                binding.getRoot().getLayoutParams().height = parentHeight / rows;
                binding.getRoot().requestLayout();
            });
        }

        binding.getRoot().getLayoutParams().height = parentHeight / rows;

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(didContents.get(position));
    }

    @Override
    public int getItemCount() {

        int rows;
        int cols;

        if (area.equals("left")) {
            rows = mApp.getSharedPreferences().getInt("tp3_did_start_rows", Template3Fragment.LEFT_ROW_DEFAULT);
            cols = mApp.getSharedPreferences().getInt("tp3_did_start_cols", Template3Fragment.LEFT_COL_DEFAULT);
        } else {
            rows = mApp.getSharedPreferences().getInt("tp3_did_end_rows", Template3Fragment.RIGHT_ROW_DEFAULT);
            cols = mApp.getSharedPreferences().getInt("tp3_did_end_cols", Template3Fragment.RIGHT_COL_DEFAULT);
        }


        // Example: 20 items with 7 rows and 2 columns shows 14 cells, while 5 items shows 5.
        return Math.min(didContents.size(), rows * cols);
    }

    public void setItems(List<DIDContent> didContents) {
        // The list is held by reference, so changes the caller makes to it appear on the next
        // bind.
        this.didContents = didContents;
    }

    public void setFontColor(String color) {
        this.fontColor = color;
    }

    public List<DIDContent> getItems() {
        return this.didContents;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Template3RowNumberBinding binding;


        public ViewHolder(Template3RowNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DIDContent content) {
            binding.numberText.setText(content.getWaitCode());
            // The color string is parsed on every bind and must be in a form Color.parseColor
            // accepts, such as #AARRGGBB.
            binding.numberText.setTextColor(Color.parseColor(fontColor));
        }
    }
}
