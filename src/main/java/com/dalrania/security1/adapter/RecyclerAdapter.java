/*
 * Base RecyclerView adapter that keeps its own list of items, inflates either one fixed layout or
 * a per-item layout chosen by a MultiTypeSupport, and leaves wiring and binding to subclasses
 * through setListener and setViewData. Each holder is built with this adapter as its click
 * callback, and onBindViewHolder stores the bound position in the holder, so clicks on child views
 * registered through the holder reach onClickBack with that position. update and append change the
 * list and then redraw the whole view.
 */
package com.dalrania.security1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView的适配器，减少重复处理
 */

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<VVholder> implements RAdapterClickBack {
    /**
     * Filled by copying the references out of the caller's list, so later edits to that list are
     * not seen until update or append is called.
     */
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;
    //item点击事件
    public AdapterView.OnItemClickListener mItemClickListener;
    //item长按事件
    public View.OnLongClickListener mLongClickListener;
    /**
     * Layout inflated for each new holder; with a MultiTypeSupport it is overwritten by every view
     * type created, so it holds the last type inflated.
     */
    private int mLayoutId;
    private MultiTypeSupport mMultiTypeSupport;

    /**
     * A null data list leaves the adapter empty instead of failing.
     */
    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (data != null) {
            this.mData.addAll(data);
        }
        mLayoutId = layoutId;
    }

    public RecyclerAdapter(Context context, List<T> mDatas, MultiTypeSupport<T> multiTypeSupport) {
        // Starts with layout -1, which onCreateViewHolder replaces with the view type when a
        // MultiTypeSupport is given.
        this(context, null, -1);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (mDatas != null) {
            this.mData.addAll(mDatas);
        }
        this.mMultiTypeSupport = multiTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id itself serves as the view type, e.g. items returning two different layout
        // ids get separate holder pools; without MultiTypeSupport every position gets the default
        // type and only mLayoutId is inflated.
        if (mMultiTypeSupport != null) {
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public VVholder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mMultiTypeSupport != null) {
            // viewType is a layout id here because getItemViewType returned MultiTypeSupport's
            // result.
            mLayoutId = viewType;
        }
        View convertView = mInflater.inflate(mLayoutId, parent, false);
        // Passing this adapter makes clicks on views registered through the holder call this
        // class's onClickBack.
        VVholder holder = new VVholder(this, convertView);
        // Runs once per created holder, not per bind, so listeners set here stay in place when the
        // holder is recycled.
        setListener(holder, convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(VVholder holder, int position) {
        if (mItemClickListener != null || mLongClickListener != null) {
            //把事件由view绑定到holder上
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            if (mLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
        }
        setViewData(holder, mData.get(position), position);
        // Stored after binding so the holder's click callback reports the position it was last
        // bound to; it is not updated when items move without a rebind.
        holder.setPosition1(position);
    }

    /**
     * 设置点击和长按监听
     *
     * @param holder
     */
    public abstract void setListener(VVholder holder, View view);

    /**
     * 设置数据
     *
     * @param holder
     * @param data
     */
    public abstract void setViewData(VVholder holder, T data, int position);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 设置长按监听
     *
     * @param longClickListener
     */
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
    }

    /**
     * 获取当前item对应的数据类型
     *
     * @param position
     * @return
     */
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. both -1 and getItemCount()
        // return null.
        return position >= 0 && position < getItemCount() ? mData.get(position) : null;
    }

    /**
     * 更新
     *
     * @param datas
     */
    public void update(List<T> datas) {
        // Clearing first means a null list leaves the adapter empty.
        this.mData.clear();
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param data
     */
    public void append(T data) {
        // A null item is ignored; otherwise the whole list is redrawn, not just the new row.
        if (data != null) {
            mData.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     *
     * @param datas
     */
    public void append(List<T> datas) {
        if (datas != null) {
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

}
