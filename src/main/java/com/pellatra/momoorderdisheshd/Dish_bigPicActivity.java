/*
 * Shows dishes full screen in a swipeable pager, opening on the dish whose id arrives in the
 * intent and keeping a position/total label in step with the page. initData takes the shared list
 * from Dish_ListActivity.itemDishList, looks up the requested dish in the local database, and
 * finds its position in that list. It then sets the page transition, the adapter and the starting
 * page, and only after that registers this activity as the page listener. onViewClicked handles
 * the back and shop icons.
 */
package com.pellatra.momoorderdisheshd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.data.Vp_AllDish_bigPic_Adapter;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.List;

import miaoyongjun.pagetransformer.MagicTransformer;
import miaoyongjun.pagetransformer.TransitionEffect;

public class Dish_bigPicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * The same list object as Dish_ListActivity.itemDishList, not a copy. It must be non-null and
     * filled before this screen starts, because initData iterates it immediately.
     */
    private List<Dish> dishList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_page_number)
    TextView tvPageNumber;
    @BindView(R.id.vp_dish_big_pic)
    ViewPager vpDishBigPic;
    /**
     * Zero-based page to open; initData replaces it before the pager uses it.
     */
    private int thisIndex = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dish_big_pic);
        // Binding must come after setContentView and before initData, which dereferences the bound
        // pager and label.
        ButterKnife.bind(this);
        initData();
    }

    private void setDishPicFile(List<Dish> list) {
        File file = CmmUtil.getPic_FilePath(this);
        new CmmUtil();
        for (Dish dish : list) {
            String selectPath = DishFileUtils.selectPath(dish.getUID(), this);
            new File(file, selectPath + ".jpeg");
            new File(file, selectPath + ".png");
            new File(file, selectPath + ".gif");
        }
    }

    private void initData() {
        this.dishList = Dish_ListActivity.itemDishList;
        // Looks up an enabled dish whose UID equals the intent's "dishId" extra. The result is
        // used without a null check, so the intent must carry the id of a dish that matches this
        // query.
        Dish dish = SQLite.select().from(Dish.class).where(Dish_Table.IsEnable.is(1)).and(Dish_Table.UID.is(getIntent().getStringExtra("dishId"))).and(Dish_Table.SpecsDishUID.eq("")).querySingle();
        Log.w("thisIndex", "initData: " + dish.getIndexNum());
        // Fallback starting page: the dish's stored index is kept only if the loop below finds no
        // dish with the same UID in dishList.
        this.thisIndex = dish.getIndexNum();
        int i = 0;
        // Linear search by UID. For example, with dishList UIDs [A, B, C] and dishId B, the loop
        // stops at i = 1, so thisIndex becomes 1.
        while (true) {
            if (i >= this.dishList.size()) {
                break;
            } else if (this.dishList.get(i).getUID().equals(dish.getUID())) {
                this.thisIndex = i;
                break;
            } else {
                i++;
            }
        }
        // The saved index selects a TransitionEffect by ordinal, so it must lie within the enum's
        // range.
        int animationIndex = CmmUtil.getAnimationIndex(this);
        this.vpDishBigPic.setPageTransformer(true, MagicTransformer.getPageTransformer(TransitionEffect.values()[animationIndex]));
        // The adapter is set before setCurrentItem because the pager can move only to a page its
        // adapter provides.
        this.vpDishBigPic.setAdapter(new Vp_AllDish_bigPic_Adapter(this, this.dishList));
        this.vpDishBigPic.setCurrentItem(this.thisIndex);
        // Set directly because the listener is added only afterwards. With thisIndex 1 and three
        // dishes, the label reads "2/3".
        this.tvPageNumber.setText((this.thisIndex + 1) + "/" + this.dishList.size());
        this.vpDishBigPic.addOnPageChangeListener(this);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Converts the zero-based position to a one-based label; for example, position 0 of 12
        // dishes shows "1/12".
        this.tvPageNumber.setText((position + 1) + "/" + this.dishList.size());
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @OnClick({R.id.iv_back, R.id.iv_shop})
    public void onViewClicked(View view) {
        // Dispatches by view id: back closes this screen, shop opens the ordered-dishes screen,
        // and any other id does nothing.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id != R.id.iv_shop) {
        } else {
            // Starts the ordered-dishes screen with request code DISHORDERED_DATA_CHANGE, then
            // finishes this screen straight away.
            startActivityForResult(new Intent(this, Dish_Ordereds_Activity.class), Dish_ListActivity.DISHORDERED_DATA_CHANGE);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to the base class only; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
