/*
 * Decorates a sectioned RecyclerView in two ways. getItemOffsets gives header rows a top gap of
 * the def_height dimension. onDrawOver draws, over the list, a copy of the item_decoration_header
 * layout showing the tag of the first visible item. When the next section's tag differs and the
 * first visible row has scrolled to less than the title height, the title is shifted up so the
 * incoming section pushes it away. The tag last drawn is kept in the public static currentTag,
 * which is shared by all instances and readable from any class.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.CustomLinearLayoutManager;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishs_Adapters;

import java.util.List;

/**
 * 分组头部装饰：为分组头留出间距，并在列表顶部绘制悬浮标题
 */

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    /**
     * Starts as 50 dp and is turned into pixels in the constructor; at density 2.0 it becomes 100
     * px. It is the push-up threshold and the title height when the layout height is fixed.
     */
    private int mTitleHight = 50;
    private int mTitleTextSize = 20;
    private List<ExamCourseSection> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Pixel size of def_height, used as the extra top space above each header row.
     */
    private int gtop = 0;
    private Paint paint;
    /**
     * Holds the tag most recently drawn as the floating title, starting at "0".
     */
    public static String currentTag = "0";

    public ItemHeaderDecoration(Context context, List<ExamCourseSection> datas) {
        this.mContext = context;
        this.mList = datas;

        // Must be in pixels before onDrawOver compares it with view coordinates, which are pixels.
        mTitleHight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTitleHight, mContext.getResources().getDisplayMetrics());
        mLayoutInflater = LayoutInflater.from(context);
        Resources resources = mContext.getResources();
        gtop = resources.getDimensionPixelSize( R.dimen.def_height );
        paint = new Paint();
        paint.setColor( resources.getColor( R.color.colorAccent ) );
    }

    public static void setCurrentTag(String currentTag) {
        ItemHeaderDecoration.currentTag = currentTag;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * getItemOffsets():设置item之间的间隔
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        //根据Item的Type实现不同的高度
        Rlv_AllDishs_Adapters tabAdapter = (Rlv_AllDishs_Adapters) parent.getAdapter();

        ExamCourseSection examCourseSection = tabAdapter.getItem( position );
        // Header rows are pushed down by gtop to leave room above them, and other rows get no
        // extra space.
        if (examCourseSection.isHeader) {
            outRect.top = gtop;
            return;
        }
        outRect.top = 0;
    }

    /**
     * onDrawOver(): onDraw中因为分割线可能会被覆盖，所以画在最顶层就在方法onDrawOver()实现
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Any exception while drawing is caught and printed, so that frame just gets no title.
        // Such exceptions include a failed cast, an out-of-range index or a missing view holder.
        try {
            if (((CustomLinearLayoutManager) parent.getLayoutManager()) == null) {
                return;
            }
            // The first visible layout position is also used as an index into mList, so mList must
            // hold the same items in the same order as the adapter.
            int position = ((CustomLinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            String tag = mList.get( position ).getTag();
            View firstView = parent.findViewHolderForLayoutPosition( position ).itemView;
            boolean flag = false;//改变了标题头
            //如果第一个item分组头为空，则继续上推，找到一个非空的分组头
            if (TextUtils.isEmpty( tag )) {
                // Walks backwards until a non-empty tag is read, decrementing after each read. For
                // tags ["A","",""] at position 2 it reads index 2, then 1, then 0 and stops on
                // "A". If nothing earlier has a tag, the title is drawn with an empty tag.
                while (TextUtils.isEmpty( tag ) && position >= 0) {
                    tag = mList.get( position-- ).getTag();
                }
                // This path never applies the push-up shift.
                setTopTitle( c, parent, tag, flag );
                return;
            }
            int nextPosition = position + 1;

            // The push-up check only applies when an item follows the first visible one.
            if (nextPosition < mList.size()) {
                String nextTag = mList.get( nextPosition ).getTag();
                while (TextUtils.isEmpty( nextTag ) && position < mList.size()) {
                    nextTag = mList.get( position++ ).getTag();
                }
                // The bottom of the first row is top plus height. With mTitleHight 100, top -60
                // and height 120, the bottom is 60, which is below 100. The canvas then moves by
                // 60 - 100 = -40, drawing the title 40 px higher.
                if (tag != null && !tag.equals( nextTag ) &&
                        (firstView.getHeight() + firstView.getTop()) < mTitleHight) {
                    // This save is undone by the restore in setTopTitle, which checks flag, so
                    // later drawing is not shifted.
                    c.save();
                    flag = true;
                    c.translate( 0, firstView.getHeight() + firstView.getTop() - mTitleHight );
                }
            }
            setTopTitle( c, parent, tag, flag );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //在顶部绘制文字
    private void setTopTitle(Canvas c, RecyclerView parent, String tag, boolean flag) {
        try {
            // The inflated view is never attached to the parent, so it must be measured and laid
            // out by hand below before draw renders anything.
            View topView = mLayoutInflater.inflate( R.layout.item_decoration_header, parent, false );//获取自定义的布局

            ((TextView) topView.findViewById( R.id.decoration_header )).setText( tag );
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topView.getLayoutParams();
            // Layouts without params are treated as full width and wrap-content height.
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT );
                topView.setLayoutParams( layoutParams );
            }
            topView.setLayoutParams( layoutParams );
            int widthSpec;
            int heightSpec;
            if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT) {
                final int widthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
                // For a parent 800 px wide with 16 px padding on each side, the title gets exactly
                // 768 px.
                widthSpec = View.MeasureSpec.makeMeasureSpec( parent.getWidth() - widthPadding, View.MeasureSpec.EXACTLY );
            } else if (layoutParams.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
                final int widthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
                widthSpec = View.MeasureSpec.makeMeasureSpec( parent.getWidth() - widthPadding, View.MeasureSpec.AT_MOST );
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec( layoutParams.width, View.MeasureSpec.EXACTLY );
            }
            if (layoutParams.height == RecyclerView.LayoutParams.MATCH_PARENT) {
                final int heightPadding = parent.getPaddingTop() + parent.getPaddingBottom();
                heightSpec = View.MeasureSpec.makeMeasureSpec( parent.getHeight() - heightPadding, View.MeasureSpec.EXACTLY );
            } else if (layoutParams.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
                final int heightPadding = parent.getPaddingTop() + parent.getPaddingBottom();
                heightSpec = View.MeasureSpec.makeMeasureSpec( parent.getHeight() - heightPadding, View.MeasureSpec.AT_MOST );
            } else {
                // A fixed height in the layout is replaced by mTitleHight, so the title is exactly
                // as tall as the push-up threshold.
                heightSpec = View.MeasureSpec.makeMeasureSpec( mTitleHight, View.MeasureSpec.EXACTLY );
            }
            topView.measure( widthSpec, heightSpec );
            // The title is placed at the parent's top-left padding corner, and any translate from
            // onDrawOver moves it from there.
            topView.layout( parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + topView.getMeasuredWidth(), parent.getPaddingTop() + topView.getMeasuredHeight() );
            topView.draw( c );
            if (flag) {
                c.restore();
            }
            // Publishes the drawn tag to the shared static field only when it has changed.
            if (!TextUtils.equals( tag, currentTag )) {
                setCurrentTag( tag );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
