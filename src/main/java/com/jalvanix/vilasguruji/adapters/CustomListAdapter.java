/*
 * Generic RecyclerView adapter that inflates one row layout per item and leaves all per-row work
 * to a listener. The constructor also installs the layout manager on the given RecyclerView, so
 * creating the adapter sets up the list's layout, while setAdapter is left to the caller. Each
 * bound row goes to onViewBound, and a tap goes to onItemClicked with the item at the tapped
 * position.
 */
package com.jalvanix.vilasguruji.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row layout per item of a list. The screen binds each row in onViewBound and handles taps in
 * onItemClicked.
 */
public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.RowHolder> {

    public interface ItemClickedListener {
        void onViewBound(View view, Object object, int position);

        void onItemClicked(View view, Object object, int position);
    }

    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied; a null list shows no rows, and after changing the list the
     * caller must notify the adapter.
     */
    private final List list;
    private final int rowLayout;
    private final ItemClickedListener listener;

    public CustomListAdapter(Context context, RecyclerView recyclerView, List list, int rowLayout, ItemClickedListener listener) {
        this(context, recyclerView, list, rowLayout, new LinearLayoutManager(context), listener);
    }

    protected CustomListAdapter(Context context, RecyclerView recyclerView, List list, int rowLayout,
                                RecyclerView.LayoutManager layoutManager, ItemClickedListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.rowLayout = rowLayout;
        this.listener = listener;
        recyclerView.setLayoutManager(layoutManager);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the row still gets the
        // parent's layout params.
        return new RowHolder(inflater.inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        listener.onViewBound(holder.itemView, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than at bind time, so it stays
                    // correct after items move; NO_POSITION means the row is being removed or is
                    // not yet laid out.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClicked(view, list.get(position), position);
                    }
                }
            });
        }
    }
}
