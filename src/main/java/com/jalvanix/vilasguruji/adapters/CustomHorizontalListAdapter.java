/*
 * Horizontal variant of CustomListAdapter: it only swaps in a horizontal LinearLayoutManager, and
 * binding and taps work as in the parent.
 */
package com.jalvanix.vilasguruji.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * CustomListAdapter laid out in a row instead of a column.
 */
public class CustomHorizontalListAdapter extends CustomListAdapter {

    /**
     * Adds no callbacks; the constructor accepts only this subtype.
     */
    public interface ItemClickedListener extends CustomListAdapter.ItemClickedListener {
    }

    public CustomHorizontalListAdapter(Context context, RecyclerView recyclerView, List list, int rowLayout,
                                       boolean reverseLayout, ItemClickedListener listener) {
        // reverseLayout true places the first item at the end edge of the row.
        super(context, recyclerView, list, rowLayout,
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout), listener);
    }
}
