/*
 * RecyclerView view holder that inflates a row layout and caches the child views it looks up by
 * id, so repeated binds of a recycled row skip findViewById. The typed setters fetch a view
 * through that cache and then set its text or image resource.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private SparseArray<View> mViews;
    private View mConvertView;

    public BaseViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    public static BaseViewHolder get(Context context, ViewGroup parent, int layoutId) {

        // Passing false for attachToRoot leaves attaching the row to RecyclerView while the parent
        // still supplies its layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId,
                parent, false);
        BaseViewHolder holder = new BaseViewHolder(context, itemView,
                parent);

        return holder;
    }

    /**
     * Returns the cached child for viewId, calling findViewById only on the first request; an id
     * that is not found is stored as null and searched again next time.
     */
    public <T extends View> T getView(int viewId) {

        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: requesting the wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public void setTextView(int res, String text) {
        TextView textView = getView(res);
        textView.setText(text);
    }

    public void setButton(int res, String text) {
        Button button = getView(res);
        button.setText(text);
    }

    public void setImageViewRes(int res, int resId) {
        ImageView imageView = getView(res);
        imageView.setImageResource(resId);
    }


}
