/*
 * RecyclerView adapter base whose subclasses take a full replacement item list through setData.
 */
package com.selretor.currentaffairs.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void setData(List<D> list);

}
