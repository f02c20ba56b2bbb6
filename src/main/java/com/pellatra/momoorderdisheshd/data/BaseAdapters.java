/*
 * Base RecyclerView adapter that inflates one fixed layout for every row and hands each bound row,
 * its position and its item to the subclass's convert method. The list is held by reference, so
 * getItemCount and binding read whatever the list holds at that moment.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapters<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    /**
     * Replaces the list and redraws every row; a null list would make getItemCount throw.
     */
    public void updateDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public BaseAdapters(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder = BaseViewHolder.get(mContext, parent, mLayoutId);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position must be a valid index into mDatas, which holds as long as the list is only
        // changed together with a notify call.
        convert(holder, position, mDatas.get(position));
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(RecyclerView.ViewHolder holder, int position, T data);
}
