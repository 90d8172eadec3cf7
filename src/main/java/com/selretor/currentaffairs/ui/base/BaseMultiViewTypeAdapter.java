/*
 * Raw-typed adapter base for mixed view types; subclasses supply setData.
 */
package com.selretor.currentaffairs.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseMultiViewTypeAdapter<D> extends RecyclerView.Adapter {

    public abstract void setData(List<D> list);

}
