/*
 * Decorates a RecyclerView laid out in spanCount columns. getItemOffsets gives every item the
 * def_height gap above it and splits dividerWidth between the columns. onDrawOver paints an
 * accent-coloured band of that height above the first visible item when the item after it is a
 * section header. The class also declares two callback interfaces: one supplies a section id and
 * name per position, and the other takes a type name.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.CustomLinearLayoutManager;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishs_Adapters;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SectionDecoration";
    private Paint paint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    private DecorationCallback callback;
    private CallRefershType callRefershType;
    private int dividerWidth;   //列表每项间距
    private int spanCount;  //每行n列

    //距顶部间距
    private int topGap;

    public SimplePaddingDecoration(Context context, int spanCount, int dividerWidth, DecorationCallback
            callback, CallRefershType callRefershType) {
        Resources resources = context.getResources();
        this.callback = callback;
        this.callRefershType = callRefershType;
        this.spanCount = spanCount;
        this.dividerWidth = dividerWidth;

        paint = new Paint();
        paint.setColor( resources.getColor( R.color.colorAccent ) );

        textPaint = new TextPaint();

        textPaint.setTypeface( Typeface.DEFAULT_BOLD );
        textPaint.setAntiAlias( true );
        textPaint.setTextSize( 40 );
        textPaint.setStyle( Paint.Style.FILL );
        textPaint.setColor( Color.BLACK );
        textPaint.getFontMetrics( fontMetrics );
        textPaint.setTextAlign( Paint.Align.LEFT );

        fontMetrics = new Paint.FontMetrics();

        topGap = resources.getDimensionPixelSize( R.dimen.def_height );
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets( outRect, view, parent, state );
        int position = parent.getChildAdapterPosition( view );
        // Columns are numbered from 1.
        int column = position % spanCount + 1;

        Log.i( TAG, "getItemOffsets：" + position );

        // Every item, not only headers, gets the topGap above it.
        outRect.top = topGap;
        outRect.bottom = 0;
        // With spanCount 3 and dividerWidth 30, the insets per column are: column 1 gets left 0,
        // right 20; column 2 gets 10 and 10; column 3 gets 20 and 0. Each column gives up the same
        // 20 px, so the columns stay equal width.
        outRect.left = (column - 1) * dividerWidth / spanCount;
        outRect.right = (spanCount - column) * dividerWidth / spanCount;

    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver( canvas, parent, state );

        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();

        // Requires a CustomLinearLayoutManager; without a layout manager nothing is drawn.
        CustomLinearLayoutManager layoutManager = ((CustomLinearLayoutManager) parent.getLayoutManager());
        if (layoutManager == null) return;
        int position = layoutManager.findFirstVisibleItemPosition();

        RecyclerView.ViewHolder firstHolder = parent.findViewHolderForAdapterPosition( position );
        // The holder is null when that position has no laid-out view, and then nothing is drawn.
        if (firstHolder == null) return;
        View viceFirst = firstHolder.itemView;

        //得到坐标
        int x1 = parent.getPaddingLeft();
        int x2 = parent.getWidth() - parent.getPaddingRight();

        final int textHeight = (int) (textPaint.getTextSize() + 1.5f);
        final int descent = (int) (fontMetrics.descent + 1.5f);

        Rlv_AllDishs_Adapters tabAdapter = (Rlv_AllDishs_Adapters) parent.getAdapter();
        // Nothing is drawn when no item follows the first visible one. The cast requires the
        // adapter to be Rlv_AllDishs_Adapters.
        if (position + 1 >= tabAdapter.getItemCount()) return;
        Boolean isHeader = tabAdapter.getItem( position + 1 ).isHeader;
        if (isHeader) {
            // The band's bottom is the first view's top, but never less than topGap, so the band
            // never starts above the list. With topGap 60, a top of -20 gives a band from 0 to 60,
            // and a top of 150 gives a band from 90 to 150.
            float viewBottom = Math.max( topGap, viceFirst.getTop() );//现在可视列表里面的项头部坐标
            int top = (int) viewBottom;

            int bottom = top;
            Rect topViewRect = new Rect( x1, top - topGap, x2, bottom );

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            //文本baseLine y位置
            int baseY = (int) (top + (topViewRect.height() - (fm.bottom - fm.top)) / 2 - fm.top);

            canvas.drawRect( x1, viewBottom - topGap, x2, viewBottom, paint );
        }
    }

    /**
     * 该位置与前一项是否属于不同分类
     */
    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return false;
        } else {
            String prevGroupId = callback.getDishTypeID(position - 1);
            if (prevGroupId == null)
                prevGroupId = "全部";
            String groupId = callback.getDishTypeID(position);
            if (groupId == null)
                groupId = "全部";
            return !prevGroupId.equals(groupId);
        }
    }

    /**
     * 分割数据回调
     */
    public interface DecorationCallback {
        String getDishTypeName(int position);

        String getDishTypeID(int position);
    }

    /**
     * 回调主界面
     */
    public interface CallRefershType {
        void callRefershTypeListener(String typeName);
    }
}
