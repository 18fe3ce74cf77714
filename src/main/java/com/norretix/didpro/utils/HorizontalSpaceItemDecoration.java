/*
 * RecyclerView calls getItemOffsets for each child during layout. This decoration sets only the
 * right edge of the Rect and leaves the other sides as they are.
 */
package com.norretix.didpro.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap to the right of every item of a horizontal list except the last one. The gap is
 * given in dp and converted with the context's display density.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public HorizontalSpaceItemDecoration(int spaceDp, Context context) {
        // For example, 8 dp at density 2.75 is 22 px; Math.round gives the nearest whole pixel.
        this.spacePx = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = spacePx;
        } else {
            outRect.right = 0;
        }
    }
}
