/*
 * Gives a RecyclerView of set-meal sections a sticky title. getItemOffsets leaves a gap above
 * header rows, and onDrawOver paints a header view with the first visible row's tag over the list.
 * When the next tagged row carries a different tag and the first visible row is nearly scrolled
 * off, the canvas is shifted up so the old title is pushed out. mList is indexed by adapter
 * position, so it must be the same list the TaoCanDishItemAdapter shows, and the layout manager
 * must be a CustomLinearLayoutManager.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.CustomLinearLayoutManager;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.TaoCanCourseSection;

import java.util.List;

/**
 * 1、Item Title
 * 2、On screen Title
 */
public class TaoCanHeaderDecoration extends RecyclerView.ItemDecoration {
    private  Context mContext;
    private  List<TaoCanCourseSection> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Given in dp and turned into pixels in the constructor; for example, 50 dp at density 2.0
     * becomes 100 px. It is also the distance at which the sticky title starts being pushed up.
     */
    private int mTitleHight = 50;// title height
    private int mTitleTextSize = 20;
    private Paint paint;// Title paint
    /**
     * Static, so every instance shares it; written by setCurrentTag and by setTopTitle after each
     * title is drawn.
     */
    public static String currentTag = "0";//save current TAG
    /**
     * Pixel size of R.dimen.def_height, used as the top gap above each header row.
     */
    private int gtop=0;
    public TaoCanHeaderDecoration(Context context, List<TaoCanCourseSection> list) {
        this.mContext = context;
        this.mList = list;
        mTitleHight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, mTitleHight, context.getResources().getDisplayMetrics());
        this.mLayoutInflater = LayoutInflater.from(context);

        Resources res=context.getResources();
        gtop=res.getDimensionPixelSize(R.dimen.def_height);
        paint = new Paint(); // create paint
        paint.setColor(res.getColor(R.color.colorAccent));// set header bg color

    }

    /* set Item Title*/
    public static void setCurrentTag(String currentTag) {
        TaoCanHeaderDecoration.currentTag = currentTag;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // The cast requires the list's adapter to be a TaoCanDishItemAdapter; a null item counts
        // as a dish row and gets no gap.
        TaoCanDishItemAdapter adapters=(TaoCanDishItemAdapter) parent.getAdapter();
        TaoCanCourseSection item = adapters.getItem(position);
        final boolean isTitle=item != null && item.isHeader;
        if(isTitle) {
            outRect.top =gtop;
        } else {
            outRect.top = 0;
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            // Any failure in this block, such as a missing view holder at the first visible
            // position, is caught and printed, so no title is drawn in that pass.
            CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) parent.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();

            String tag = mList.get(position).getTag();
            // childView is the first visible row, whose bottom edge decides the push-up below.
            View childView = parent.findViewHolderForLayoutPosition(position).itemView;
            boolean isMoved = false;
            // An empty tag walks back until a non-empty tag is found or the list start is passed;
            // that title is then drawn without any shift.
            if(TextUtils.isEmpty(tag)) {
                // walk back to the nearest item with a tag
                while(TextUtils.isEmpty(tag) && position >= 0) {
                    tag = mList.get(position).getTag();
                    position --;
                }
                // Set TopTitle at Top
                setTopTitle(c, parent, tag, isMoved);
                return;
            }

            if(position + 1 < mList.size()) {
                // Scans forward for the next non-empty tag, stopping at the end of the list.
                String nextTag = mList.get(position + 1).getTag();
                // find the next tag
                while(position < mList.size() && TextUtils.isEmpty(nextTag)) {
                    nextTag = mList.get(position).getTag();
                    position ++;
                }
                if(tag != null &&!tag.equals(nextTag)) {
                    // fix Top Title offset
                    int offset = childView.getHeight() + childView.getTop();
                    // offset is the first visible row's bottom edge. With a 100 px title, a 120 px
                    // row whose top is at -70 gives 50, so the canvas moves up 50 px and half the
                    // title slides out.
                    if(offset < mTitleHight) {
                        // This save pairs with the restore in setTopTitle, which runs only when
                        // isMoved is true.
                        c.save();// Save current canvas coordinates
                        isMoved = true;
                        c.translate(0,offset - mTitleHight);
                    }
                }
            }
            setTopTitle(c, parent, tag, isMoved);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Set TopTitle at Top
    private void setTopTitle(Canvas c, RecyclerView parent, String tag, boolean isMoved) {
        try {
            // A fresh header view is inflated, measured, laid out and drawn on every pass.
            View view = mLayoutInflater.inflate(R.layout.item_decoration_header, parent, false);
            TextView tv= view.findViewById(R.id.decoration_header);
            tv.setText(tag);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Default params of match-parent width and wrap-content height are used when inflation
            // yields none.
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
            }

            view.setLayoutParams(lp);
            int widthSpec;
            int heightSpec;

            // A match-parent width gets exactly the parent's inner width, wrap-content gets at
            // most that, and a fixed width gets exactly its own value.
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                        View.MeasureSpec.EXACTLY);
            } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                        View.MeasureSpec.AT_MOST);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            }

            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                        View.MeasureSpec.EXACTLY);
            } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(),
                        View.MeasureSpec.AT_MOST);
            } else {
                // A fixed height is measured as mTitleHight, not as the value in the layout
                // params.
                heightSpec = View.MeasureSpec.makeMeasureSpec(mTitleHight, View.MeasureSpec.EXACTLY);
            }
            // After measuring, the view is laid out at the parent's top-left padding corner, so it
            // draws over the first rows.
            view.measure(widthSpec, heightSpec);
            //set Top Title position at Top Left
            view.layout(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getPaddingLeft() + view.getMeasuredWidth(),
                    parent.getPaddingTop() + view.getMeasuredHeight());
            // After drawing, the canvas is restored only if it was saved and shifted, which keeps
            // save and restore calls balanced.
            view.draw(c);

            //Restore Parent canvax status when canvax is changed when Title moves.
            if(isMoved)c.restore();

            //set current TAG
            if(!TextUtils.equals(tag,currentTag)) {
                // Records the tag last drawn in the shared static field.
                currentTag = tag;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
