/*
 * Adapts a list of call items into RecyclerView rows, each showing a table name and a call
 * message. The list is kept by reference, not copied, so it is read directly at each bind and
 * count. bind does not fill a row at once but waits until the row's view has been laid out.
 */
package com.norretix.didpro.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.R;
import com.norretix.didpro.data.EmployeeCallItem;
import com.norretix.didpro.databinding.RowEmployeeCallBinding;

import java.util.List;

public class EmployeeCallAdapter extends RecyclerView.Adapter<EmployeeCallAdapter.ViewHolder> {

    private final List<EmployeeCallItem> list;
    private final Context context;

    public EmployeeCallAdapter(Context context, List<EmployeeCallItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEmployeeCallBinding binding = RowEmployeeCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RowEmployeeCallBinding binding;

        public ViewHolder(RowEmployeeCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EmployeeCallItem item) {
            // A listener is added on every bind and removes itself after its first accepted layout
            // pass, so the text and auto-size settings are applied once per bind; until that pass,
            // the row keeps whatever it showed before.
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = binding.getRoot().getWidth();
                    int height = binding.getRoot().getHeight();

                    // Returning before the removal keeps the listener registered, so it runs again
                    // on the next layout pass.
                    if (width < 0 || height < 0) {
                        return;
                    }

                    // Removing the listener here, before the row's text changes, stops the layout
                    // that those changes cause from running it again.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    binding.tableNameText.setText(item.getTableName());
                    binding.callMsgText.setText(item.getCallMsg());
                    // Auto-size runs between the _1sdp and _23sdp dimension values in steps of 1,
                    // read in the unit passed last: pixels, which those values already are.
                    binding.callMsgText.setAutoSizeTextTypeUniformWithConfiguration(
                            context.getResources().getDimensionPixelSize(R.dimen._1sdp),
                            context.getResources().getDimensionPixelSize(R.dimen._23sdp),
                            1,
                            TypedValue.COMPLEX_UNIT_PX
                    );
                }
            });
        }
    }
}
