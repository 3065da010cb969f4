package com.garrinix.androidcore.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items held in {@link #mItems}. Every change notifies the
 * RecyclerView of the rows it touches.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    public ArrayList<T> mItems = new ArrayList<>();

    public ArrayList<T> getMItems() {
        return mItems;
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void add(T item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addAll(List<? extends T> items) {
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Adds the items and redraws the whole list at once, without item animations.
     */
    public void addAllSilent(List<? extends T> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addToPosition(T item, int position) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void update(T item, int position) {
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Replaces the item and passes the payload to onBindViewHolder for a partial rebind.
     */
    public void update(T item, int position, Object payload) {
        mItems.set(position, item);
        notifyItemChanged(position, payload);
    }

    public void removePosition(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int count = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, count);
    }
}
