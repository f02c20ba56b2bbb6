/*
 * Binds a sectioned dish menu and turns taps on each dish cell into changes to that dish's ordered
 * quantity. convert looks up the dish's order state in the static status map on Dish_ListActivity
 * and draws the name tags, prices and sold-out state; item_init then decides which of the plus,
 * minus, select and spec controls are shown. Every tapped control goes to one shared onClick,
 * which finds the dish through the position stored in the view's tag and either changes the count
 * or opens a dialog. It then saves the DishOrdered row, rebinds the cell and notifies the listener
 * passed to setOnItemChangeListener. That listener must be set before any click, and before any
 * bind of a dish that has a stock entry.
 */
package com.pellatra.momoorderdisheshd.data;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellatra.momoorderdisheshd.ChooseTaoCanItemDishActivity;
import com.pellatra.momoorderdisheshd.ChooseTempTaoCanItemDishActivity;
import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.Dish_bigPicActivity;
import com.pellatra.momoorderdisheshd.EventListeners.CloseException;
import com.pellatra.momoorderdisheshd.EventListeners.TempPackageDishEvent;
import com.pellatra.momoorderdisheshd.Interfaces.AlertDilog_YesOrNo_Listener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_OrderDish_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.dilaogs.ChooseSpescDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_DishTastePractice;
import com.pellatra.momoorderdisheshd.view.Dialog_Modify_TempDish;
import com.pellatra.momoorderdisheshd.view.Dialog_Number_Input;
import com.pellatra.momoorderdisheshd.view.Dialog_Package_SelectView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * One adapter instance is the click handler for every cell's buttons, and the dialogs it opens
 * also report back to it through the listener interfaces below.
 */
public class Rlv_AllDishs_Adapters
        extends BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder>
        implements View.OnClickListener, Rlv_Item_Listeners, OtherEvent_Result_Listeners<Integer>,
        Rlv_OrderDish_Listeners {
    //菜品项

    CmmUtil cmmUtil = new CmmUtil();
    /**
     * The same list handed to the superclass; onClick reads a tapped cell's dish from it by the
     * position held in the view's tag.
     */
    private List<ExamCourseSection> datas;
    /**
     * Notified after every quantity change and after each bind of a dish with a stock entry; it is
     * used without a null check, so it must be set before either can happen.
     */
    private OtherEvent_Listeners otherEvent_listeners;
    /**
     * Loaded lazily on the first convert; onClick reads it without a null check, which works only
     * because a cell must be bound before it can be tapped.
     */
    private Setup_Info setup_info;
    /**
     * Height of the list in pixels; while it stays 0, convert leaves each cell's layout height
     * alone.
     */
    private int RecyclerHeight = 0;
    private int RecyclerWidth = 0;
    /**
     * Display mode for cell height; the default -1 is neither 1 nor 2, so it sizes cells like mode
     * 0.
     */
    private int chooseMode = -1;
    /**
     * Stays 1 unless the list uses a GridLayoutManager, and so leaves the height formula in
     * convert unscaled.
     */
    private int spanCount = 1;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private List<DishOrdered> dishOrderedList = new ArrayList<>();
    private DishOrdered tempDishOrdered;
    DisplayMetrics dm;

    public Rlv_AllDishs_Adapters(int layoutResId, int sectionHeadResId, List<ExamCourseSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.datas = data;
    }

    /**
     * Must be called before cells are bound, because convert reads these values when it sizes each
     * cell.
     */
    public void setHeight(int height, int width) {
        RecyclerHeight = height;
        RecyclerWidth = width;
    }

    public void setChooseMode(int i) {
        this.chooseMode = i;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Dishes across, for the cell height of the fixed modes (the search list has one).
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ExamCourseSection item) {
        helper.setText(R.id.text_header, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamCourseSection item) {
        final Dish dish = item.t;
        // Loaded here rather than in the constructor because mContext is only available once
        // binding starts.
        if (setup_info == null) {
            setup_info = Setup_Info.getInfo(mContext);
        }
        // The layout position at bind time; it is stored as a tag on each button and used later to
        // index datas.
        final int position = helper.getLayoutPosition();
        String str_canHalf = dish.getBAK2();
        final double StartPoint = dish.getStartPoint();  //起点份数
        final boolean isTempDish = dish.getIsTemp() == 1;  //临时菜
        final boolean isPriceChange = dish.getChangePrice() == 1;  //时价
        if (str_canHalf == null || str_canHalf.isEmpty()) {
            str_canHalf = "0";
        }
        // Null or empty BAK2 has been turned into "0" above; any other value that is not an
        // integer makes parseInt throw.
        final boolean isHalf = Integer.parseInt(str_canHalf) == 1;  //可半份
        final boolean isHavaStartPoint = StartPoint != 0; //是否有起点
        int canOrderNum = dish.getCanOrderNum();  //限点份数
        final boolean hasOrderLimit = canOrderNum != 0;
        //获取组件
        RelativeLayout rl = helper.getView(R.id.rl);  //菜品罩层
        final TextView tvDishName = helper.getView(R.id.tv_dish_name);  //菜品名称

        final ImageView img_add_Dish = helper.getView(R.id.iv_add_dish);  //+
        final ImageView img_sub_Dish = helper.getView(R.id.iv_sub_dish); //-
        final RelativeLayout iv_add_dish_rl = helper.getView(R.id.iv_add_dish_rl);  //+
        final RelativeLayout iv_sub_dish_rl = helper.getView(R.id.iv_sub_dish_rl); //-
        final ImageView dishPic = helper.getView(R.id.gifv_dish_Pic);  //菜品图片
        final TextView tv_select_spec = helper.getView(R.id.tv_select_spec);  //选规格
        final TextView tv_select_zf = helper.getView(R.id.tv_select_zf);  //选做法 或 套餐
        final TextView tv_dishOrder_number = helper.getView(R.id.tv_dishOrder_number);   //点餐数量
        final TextView tv_dishPackage_number = helper.getView(R.id.tv_dishPackage_number); //套内菜点餐数量
        final ImageView iv_dish_package = helper.getView(R.id.iv_dish_package); //套餐标识
        final ImageView iv_dish_tuijian = helper.getView(R.id.iv_dish_tuijian); //推荐菜标识
        final TextView tv_guqingshengyu_num = helper.getView(R.id.tv_guqingshengyu_num); //剩余多少份

        // 六图模式 (0) fits six dishes into the list, 两图模式 (1) two; 动态模式 (2) keeps each cell's own height.
        if (chooseMode != 2 && RecyclerHeight > 0) {
            // Multiplies before dividing so integer division loses less. For example, with a
            // height of 1200, three dishes across and mode 0, each cell gets 1200 * 3 / 6 = 600,
            // which gives two rows of three dishes.
            rl.getLayoutParams().height = RecyclerHeight * spanCount / (chooseMode == 1 ? 2 : 6);
        }

        //加载图片
        File imgFile = CmmUtil.getFile(mContext, dish.getDishPicFile());
        cmmUtil.LoadPicWithTag(mContext, imgFile, dishPic, "smallDish");

        //事件做处理
        setOnclick(iv_add_dish_rl, position);
        setOnclick(iv_sub_dish_rl, position);
        setOnclick(tv_select_zf, position);

        setOnclick(tv_select_spec, position);//选择规格
        setOnclick(tv_dishOrder_number, position);  //点餐数量

        //数据层操作
        final DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
        if (Build.VERSION.SDK_INT >= 24) {
            Dish_ListActivity.dishStatusMap.forEach((s, dishes) -> {
            });
        }

        //图片点击事件
        dishPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //区分临时的套餐
                if (dish.getIsPackage() == 1 && dish.getIsTemp() == 1) {
                    return;
                }

                Setup_Info info = Setup_Info.getInfo(mContext);
                boolean isScreenOritationPortrait = CmmUtil.isScreenOriatationPortrait(mContext);
                //屏幕方向与配置串通

                if ((!info.isIs_ClickEnable()) && (!isScreenOritationPortrait)) {
                    Intent intent = new Intent();
                    intent.putExtra("dishId", dishOrdered.getUID());
                    intent.setClass(mContext, Dish_bigPicActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, Dish_ListActivity.STATUS_CHANGE);

                } else if (isScreenOritationPortrait) {
                    if (tv_select_spec.getVisibility() == View.VISIBLE) {

                        tv_select_spec.performClick();
                    } else {
                        if (tv_select_zf.getVisibility() == View.VISIBLE) {
                            tv_select_zf.performClick();
                        } else {
                            tv_select_zf.performClick();
                        }
                    }
                }
            }
        });


        // With no order state the cell can't be drawn. The user is offered an exit that finishes
        // the activity, and the return leaves the rest of this cell unbound.
        if (dishOrdered == null) {
            new CmmUtil().showAlertDialog(mContext, "提示", "数据异常，请到设置中清除缓存数据，重新更新数据后再试"
                    , "退出"
                    , new AlertDilog_YesOrNo_Listener() {
                        @Override
                        public void OnClickOk(DialogInterface dialogInterface, int i) throws CloseException {
                            ((Activity) mContext).finish();
                        }

                        @Override
                        public void OnClickNo(DialogInterface dialogInterface, int i) {

                        }
                    });
            Log.d("order", "dishOrdered为null");
            return;
        }

        //菜品名称赋值
        String dishName = dish.getDishName();
        Logger.w("dishOrdered" + dishOrdered.getNumber());

        //判断是否有半份选型
        if (isHalf) {
            // The two indices mark where the appended half-portion suffix starts and ends within
            // the displayed text.
            tvDishName.setText(new CmmUtil().stringDispose(
                    dishName + "(可半份)", dishName.length(), (dishName + "(可半份)").length()));
        } else {
            tvDishName.setText(dishName);
        }

        //判断有无份数起点
        if (isHavaStartPoint) {
            String s = tvDishName.getText().toString();
            // The end index is built from the same characters in a different order, so its length
            // matches the displayed text. For example, "鱼" with a start point of 2.0 gives
            // "鱼(2.0份起点)" and "鱼2.0(份起点)", both nine characters long.
            tvDishName.setText(new CmmUtil().stringDispose(
                    s + "(" + StartPoint + "份起点)", s.length(), (s + StartPoint + "(份起点)")
                            .length()));
        }

        //判断是否有限点份数
        if (setup_info.isIs_OpenWeiXinXianDian() && hasOrderLimit) {
            String s = tvDishName.getText().toString();
            // The limit tag is appended only when the order-limit setting is on and the dish has a
            // nonzero limit; the end index uses the same reordering trick as the start-point tag.
            tvDishName.setText(new CmmUtil().stringDispose(
                    s + "（限点" + canOrderNum + "份)", s.length(), (s + canOrderNum + "（限点份)")
                            .length()));
        }

        //判断是否有时价
        if (isTempDish || isPriceChange) {
            // For a dish that is both temporary and market-priced, the temporary icon wins because
            // it is set last.
            tvDishName.setCompoundDrawablePadding(8);
            if (isPriceChange) {
                tvDishName.setCompoundDrawables(null, null, null, null);
            }

            if (isTempDish) {
                tvDishName.setCompoundDrawables(CmmUtil.getTempDishDrawable(mContext),
                        null, null, null);
            }
        } else {
            tvDishName.setCompoundDrawables(null, null, null, null);
        }

        //设置菜单单价
        helper.setText(R.id.tv_dish_price,
                CmmUtil.formatMoneyString(dishOrdered.getDishPrice()) + "/" + dish.getUnitName());

        //判断时价 无价格
        if (isPriceChange) {
            //选到时价
            if (!setup_info.isIs_ChangePriceShowSalcePrice()) {
                // Market-priced dishes show the text label instead of the unit price unless the
                // setting asks for the sale price to be shown.
                helper.setText(R.id.tv_dish_price, "时价");
            }
        }

        final TextView tv_discount_price = helper.getView(R.id.tv_discount_price);
        final TextView tv_dish_price = helper.getView(R.id.tv_dish_price);
        final LinearLayout ll_dish_price = helper.getView(R.id.ll_dish_price);

        // Hidden first because cells are recycled; it is shown again only when the
        // member-price-only setting or one of the price branches below needs it.
        tv_discount_price.setVisibility(View.GONE);
        if (setup_info.isIs_onlyShowVipPrice()) {
            tv_discount_price.setVisibility(View.VISIBLE);
        }

        // The price to show is chosen from the VIP price, then the discount price, then the base
        // price. In member-price-only mode the normal price row is hidden and the chosen price is
        // shown with its unit at 18sp. Otherwise the chosen price appears under the member-price
        // label.
        if (dishOrdered.isVIPPrice()) {//判断是否是会员价
            if (setup_info.isIs_onlyShowVipPrice()) {
                if (ll_dish_price != null) {
                    ll_dish_price.setVisibility(View.GONE);
                }
                tv_discount_price.setVisibility(View.VISIBLE);
                tv_discount_price.setText(CmmUtil.formatMoneyString(dishOrdered.getVipPrice()) + "/" + dish.getUnitName());
                tv_discount_price.setTextSize(18);

            } else {
                tv_discount_price.setVisibility(View.VISIBLE);
                tv_discount_price.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getVipPrice()));
            }
        } else if (dishOrdered.isDiscount()) { //判断是否是折扣价
            if (setup_info.isIs_onlyShowVipPrice()) {
                if (ll_dish_price != null) {
                    ll_dish_price.setVisibility(View.GONE);
                }
                tv_discount_price.setVisibility(View.VISIBLE);
                tv_discount_price.setText(CmmUtil.formatMoneyString(dishOrdered.getDiscountPrice()) + "/" + dish.getUnitName());
                tv_discount_price.setTextSize(18);

            } else {
                tv_discount_price.setVisibility(View.VISIBLE);
                tv_discount_price.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getDiscountPrice()));
            }
        } else {
            if (setup_info.isIs_onlyShowVipPrice()) {
                if (ll_dish_price != null) {
                    ll_dish_price.setVisibility(View.GONE);
                }
                tv_discount_price.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice()) + "/" + dish.getUnitName());
            } else {
                tv_discount_price.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getDishPrice()));
            }
        }

        //初始化显示
        checkNumber(dishOrdered, iv_add_dish_rl, dishPic, helper, tv_select_zf, tv_select_spec, tv_guqingshengyu_num);
        item_init(dish, dishOrdered, iv_sub_dish_rl, iv_add_dish_rl, tv_dishOrder_number, tv_select_zf, tv_select_spec, tv_dishPackage_number, iv_dish_package, iv_dish_tuijian);
    }

    //检测沽清 剩余数
    private void checkNumber(DishOrdered dish, RelativeLayout iv_add_dish_rl, ImageView dishPic, BaseViewHolder helper, TextView tv_select_zf, TextView tv_select_spec, TextView tv_guqingshengyu_num) {
        // If the stock map is null or empty, the method returns before touching any view, so the
        // cell keeps whatever recycled sold-out state it had.
        double guQing_num = 0;

        if (Dish_ListActivity.bartenderForOutMap != null) {
            if (Dish_ListActivity.bartenderForOutMap.size() <= 0) {
                return;
            }
            BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dish.getUID());

            ImageView imageView = helper.getView(R.id.iv_sell_done );
            LinearLayout ll_view = helper.getView(R.id.ll_view);


            if (bartenderForOut != null) {
                // The remaining count comes from the stock entry as text and is parsed to a
                // double, so a non-numeric value makes valueOf throw.
                guQing_num = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
                // A remaining count of -1 means unlimited. It restores the default view and skips
                // the update, but the listener is still notified.
                if (guQing_num != -1) {
                    // With stock left, the "remaining n" label is shown only when the
                    // isIs_ShowGuQingNum flag is false. The cell is re-enabled and the ordered
                    // count is clamped to the stock; for example, an order of 5 with 3 left
                    // becomes 3.
                    if (guQing_num > 0) {
                        // The default number format prints a whole count such as 3.0 as 3.
                        NumberFormat formet = NumberFormat.getInstance();

                        if (setup_info == null) {
                            setup_info = Setup_Info.getInfo(mContext);
                        }
                        if (!setup_info.isIs_ShowGuQingNum()) {
                            if (tv_guqingshengyu_num != null) {
                                tv_guqingshengyu_num.setVisibility(View.VISIBLE);
                                tv_guqingshengyu_num.setText("剩余" + formet.format(guQing_num) + "份");
                            }
                        } else {
                            if (tv_guqingshengyu_num != null) {
                                tv_guqingshengyu_num.setVisibility(View.GONE);
                            }
                        }


                        reset_defaultUI(iv_add_dish_rl,
                                dishPic, tv_select_zf, imageView, ll_view, tv_select_spec);
                        if (dish.getNumber() > guQing_num) {
                            dish.setNumber(guQing_num);
                        }
                    } else {
                        // Zero stock, or any negative value other than -1, greys out the cell,
                        // disables ordering, shows the sold-out image, and clears the order and
                        // its flavour, practice and requirement.
                        dishPic.setAlpha(0.4f);
                        ll_view.setAlpha(0.4f);
                        iv_add_dish_rl.setEnabled(false);
                        tv_select_spec.setEnabled(false);
                        tv_select_zf.setEnabled(false);
                        imageView.setVisibility(View.VISIBLE);

                        dish.setDishFlavor(null);
                        dish.setDishPractice(null);
                        dish.setDishRequirement(null);
                        dish.setNumber(0);
                    }

                    // Persists the clamped or cleared count, so the stock limit also changes the
                    // stored order and not only the display.
                    dish.update();
                } else {
                    if (tv_guqingshengyu_num != null) {
                        tv_guqingshengyu_num.setVisibility(View.GONE);
                    }
                    reset_defaultUI(iv_add_dish_rl, dishPic, tv_select_zf, imageView, ll_view, tv_select_spec);
                }
                // Runs for every dish that has a stock entry, whatever its value, so the host can
                // refresh totals after any clamping.
                otherEvent_listeners.OtherEventNotification();
            } else {
                // No stock entry means the dish is not limited, so the remaining-count labels are
                // cleared and the default look is restored.
                helper.setText(R.id.tv_dish_number, ""); //剩余数量
                if (tv_guqingshengyu_num != null) {
                    tv_guqingshengyu_num.setText(""); //剩余数量
                    tv_guqingshengyu_num.setVisibility(View.GONE);
                }
                reset_defaultUI(iv_add_dish_rl, dishPic, tv_select_zf, imageView, ll_view, tv_select_spec);

            }


        }

    }

    //恢复初始化控件
    private void reset_defaultUI(RelativeLayout iv_add_dish_rl,
                                 ImageView dishPic, TextView tv_select_zf, ImageView imageView, LinearLayout ll_view, TextView tv_select_spec) {
        dishPic.setAlpha(1f);
        ll_view.setAlpha(1f);
        iv_add_dish_rl.setEnabled(true);
        tv_select_spec.setEnabled(true);
        tv_select_zf.setEnabled(true);
        imageView.setVisibility(View.GONE);
    }

    //初始化菜品相关显示
    private void item_init(final Dish dish,
                           DishOrdered dishOrdered,
                           RelativeLayout iv_sub_dish_rl,
                           RelativeLayout iv_add_dish_rl,
                           TextView tv_dishOrder_number,
                           TextView tv_select_zf,
                           TextView tv_select_spec,
                           TextView tv_dishPackage_number,
                           ImageView iv_dish_package,
                           ImageView iv_dish_tuijian) {

        // A one-element array so the anonymous transaction below can write the package total into
        // it.
        final double[] number = {dishOrdered.getNumber()};
        iv_dish_package.setVisibility(View.INVISIBLE);

        //套内菜品统计
        if (dish.getIsPackage() == 1) {
            iv_dish_package.setVisibility(View.VISIBLE);
            // For a package, the count shown comes from the package rows rather than the dish's
            // own count. The transaction reads every Dish_Ordered_Package row and sums the
            // DishNumber of rows whose dish UID matches; for example, rows with 1 and 2 give 3.
            // The success and error callbacks do nothing.
            FlowManager.getDatabase(AppDatabase.class)
                    .beginTransactionAsync(new ITransaction() {
                        @Override
                        public void execute(DatabaseWrapper databaseWrapper) {
                            double packageTotal = 0;

                            List<Dish_Ordered_Package> dishList = new Select()
                                    .from(Dish_Ordered_Package.class).queryList();

                            Iterator iterator = dishList.iterator();
                            while (iterator.hasNext()) {
                                Dish_Ordered_Package dish_package = (Dish_Ordered_Package) iterator.next();

                                Log.w("dish_name", "dish_name:" + dishOrdered.getUID() + "," + dish_package.getDishUID());
                                if (dishOrdered.getUID().equals(dish_package.getDishUID())) {
                                    packageTotal += dish_package.getDishNumber();
                                }
                            }
                            number[0] = packageTotal;

                        }
                    })
                    .success(new Transaction.Success() {
                        @Override
                        public void onSuccess(Transaction transaction) {

                        }
                    })
                    .error(new Transaction.Error() {
                        @Override
                        public void onError(Transaction transaction, Throwable throwable) {
                        }
                    }).build().execute();
        }


        //推荐菜
        if (dish.getBAK3() != null && dish.getBAK3().equals("1")) {
            if (iv_dish_tuijian != null) {
                iv_dish_tuijian.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv_dish_tuijian != null) {
                iv_dish_tuijian.setVisibility(View.GONE);
            }
        }

        // Temporary and market-priced dishes can only be ordered through the select button, so
        // plus, minus and both count labels are hidden.
        if (dish.getIsTemp() == 1 || dish.getChangePrice() == 1) {
            //仅显示选做法
            Logger.w("显示1");
            tv_dishOrder_number.setText("");
            tv_select_zf.setVisibility(View.VISIBLE);
            iv_sub_dish_rl.setVisibility(View.GONE);
            iv_add_dish_rl.setVisibility(View.GONE);
            tv_dishPackage_number.setVisibility(View.INVISIBLE);
        }
        //判断是套餐后的布局必须显示选做法
        else if (dish.getChangeZuofa() == 1 || dish.getIsPackage() == 1) {
            if (number[0] <= 0) {
                //仅显示选做法
                Logger.w("显示3");
                tv_dishOrder_number.setText("");
                tv_select_zf.setVisibility(View.VISIBLE);
                iv_sub_dish_rl.setVisibility(View.GONE);
                iv_add_dish_rl.setVisibility(View.GONE);
                tv_dishPackage_number.setVisibility(View.INVISIBLE);

            } else {
                //仅显示选做法
                Logger.w("显示5");
                tv_dishOrder_number.setText("");
                tv_select_zf.setVisibility(View.VISIBLE);
                iv_sub_dish_rl.setVisibility(View.GONE);
                iv_add_dish_rl.setVisibility(View.GONE);

                if (dish.getIsPackage() != 1) {
                    tv_dishPackage_number.setVisibility(View.VISIBLE);
                    tv_dishPackage_number.setText(""
                            + Arith.getDecimalString(Float.parseFloat(number[0] + "")));
                } else {
                    tv_dishPackage_number.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Plain dishes show only the plus button until something is ordered; after that they
            // show minus, the count and plus.
            if (number[0] <= 0) {
                //仅显示加号
                Logger.w("显示4");
                tv_dishOrder_number.setText("");
                tv_select_zf.setVisibility(View.GONE);
                iv_sub_dish_rl.setVisibility(View.GONE);
                iv_add_dish_rl.setVisibility(View.VISIBLE);
                tv_dishPackage_number.setVisibility(View.INVISIBLE);

            } else {
                //显示购买数量加减按钮
                Logger.w("显示6");
                tv_dishOrder_number.setText("" + Arith.getDecimalString(number[0]));
                tv_select_zf.setVisibility(View.GONE);
                iv_sub_dish_rl.setVisibility(View.VISIBLE);
                iv_add_dish_rl.setVisibility(View.VISIBLE);
                tv_dishOrder_number.setVisibility(View.VISIBLE);
                tv_dishPackage_number.setVisibility(View.INVISIBLE);
            }
        }

        //有规格时只显示选规格
        if (CmmUtil.isNull(dish.getSpecsUID())) {
            tv_select_spec.setVisibility(View.GONE);
        } else {
            tv_select_spec.setVisibility(View.VISIBLE);

            tv_select_zf.setVisibility(View.GONE);
            tv_dishOrder_number.setVisibility(View.GONE);
            iv_sub_dish_rl.setVisibility(View.GONE);
            iv_add_dish_rl.setVisibility(View.GONE);
        }
    }

    //设置事件监听
    public void setOnItemChangeListener(OtherEvent_Listeners otherEvent_listeners) {
        this.otherEvent_listeners = otherEvent_listeners;
    }

    // 封装监听
    private void setOnclick(View itemFood_order, int index) {
        // GifImageView controls get no tag, so onClick could not read a position from them. In
        // convert only the buttons and labels pass through here.
        if (!(itemFood_order instanceof GifImageView)) {
            itemFood_order.setTag(index);
        }
        itemFood_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the bind-time position; it indexes datas and later picks the cell to
        // rebind.
        int index = (int) v.getTag();
        final Dish dish = datas.get(index).t;
        DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
        Log.w("RV_Adapter:", "DishOrdered:" + dishOrdered.toString());
        double count = dishOrdered.getNumber();
        final boolean isHalf = dishOrdered.isHalf();
        int position = index;
        Intent intent;
        // Stays -1 (unlimited) when the dish has no stock entry, so the stock check in the add
        // branch is skipped.
        double guQing_num = -1;  //沽清剩余数量，-1 表示不限
        int canOrderNum;//限点份数
        final BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
        if (bartenderForOut != null) {
            guQing_num = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
        }

        switch (v.getId()) {
            case R.id.iv_add_dish_rl:
                // The first tap on a dish with a start point jumps straight to that amount and
                // stamps the order time. For example, count 0 with a start point of 2 becomes 2.
                // Later taps add 1 unless stock is used up; at the stock limit a toast is shown
                // and the count is saved unchanged.
                if (dish.getStartPoint() > 0 && count == 0) {
                    //判断是否有起点
                    dishOrdered.setTime(CmmUtil.getThisTime(null));//添加时间
                    count += dish.getStartPoint();
                } else if (guQing_num != -1 && count >= guQing_num) {
                    CmmUtil.showToast(mContext, "已达最大可点数量");
                } else {
                    if (count == 0) {
                        dishOrdered.setTime(CmmUtil.getThisTime(null));//添加时间
                    }
                    count += 1;

                }
                //限点
                if (setup_info.isIs_OpenWeiXinXianDian()) {
                    canOrderNum = dish.getCanOrderNum();
                    if (canOrderNum > 0 && count > canOrderNum) {
                        CmmUtil.showToast(mContext, "当前菜品最大限点" + canOrderNum + "份");
                        count = canOrderNum;
                    }
                }

                break;
            case R.id.iv_sub_dish_rl:
                // Minus never leaves a count between zero and the start point. With a start point
                // of 2, a count of 2.5 leaves 0.5, which falls between 0 and 1, so the count goes
                // to 0; a count of exactly 2 also goes to 0; a count of 4 goes to 3, or to 3.5 for
                // a half-portion dish.
                if ((dish.getStartPoint() > 0) && (count - dish.getStartPoint()) > 0
                        && ((count - dish.getStartPoint()) < 1)) {
                    //判断菜品有起点，不减到起点以下份数
                    count = 0;
                } else if ((dish.getStartPoint() > 0) && (count == dish.getStartPoint())) {
                    count = 0;
                } else {
                    if (isHalf) {
                        count -= 0.5;
                    } else {
                        count -= 1;
                    }
                }

                break;
            case R.id.tv_dishOrder_number:
                //点餐数量
                final int finalPosition = position;
                // The typed amount is rejected with a toast if it is below the start point, or
                // above the limit when limits are on. Otherwise it is saved and the cell is
                // rebound through rlv_ItemClick. The return skips the shared save at the end of
                // onClick.
                new Dialog_Number_Input(mContext, dishOrdered.getDishName(), new Rlv_item_back_data_Listeners<Double>() {
                    @Override
                    public void rlv_ItemClick(Double aDouble) {//获取输入数字
                        if (aDouble < dish.getStartPoint()) {
                            Toast.makeText(mContext, "当前菜品最少" + dish.getStartPoint() + "份起点", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //限点
                        if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0) {
                            if (aDouble > dish.getCanOrderNum()) {
                                Toast.makeText(mContext, "当前菜品限点" + dish.getCanOrderNum() + "份", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        dishOrdered.setNumber(aDouble);
                        dishOrdered.update();
                        Rlv_AllDishs_Adapters.this.rlv_ItemClick(finalPosition);
                    }
                }).show();
                return;

            case R.id.gifv_dish_Pic:
                intent = new Intent(mContext, Dish_bigPicActivity.class).putExtra(
                        "dishId", dishOrdered.getUID());
                ((Activity) mContext).startActivityForResult(intent, Dish_ListActivity.STATUS_CHANGE);
                return;
            case R.id.tv_select_zf:
                //判断是否是套餐
                if (dish.getIsPackage() != 1) {
                    selectTastePractice(position, dishOrdered);
                } else {
                    if (dish.getIsTemp() == 1) {
                        //临时套餐 选细品
                        new Dialog_Modify_TempDish(mContext, true,
                                true,
                                dish.getDishName(),
                                dish.getSalePrice() + ""
                                ,
                                new OtherEvent_Result_Listeners<String[]>() {
                                    @Override
                                    public void OtherEventBackResult(String[] result) {
                                        // The dialog result holds the new name at index 0 and the
                                        // price text at index 1; a price that is not a number
                                        // makes parseDouble throw.
                                        double dishPrice = Double.parseDouble(result[1]);
                                        String dishName = result[0];

                                        dishOrdered.setDishName(dishName); //菜品名称
                                        dishOrdered.setDishNamespc(dishName); //菜品名称
                                        dishOrdered.setDishPrice(dishPrice);  //菜品单价
                                        if (dishOrdered.isVIPPrice()) {
                                            dishOrdered.setVipPrice(dishPrice); //套餐的会员价 也会变动
                                        } else if (dishOrdered.isDiscount()) {
                                            // The discount is stored as a percentage, so a price
                                            // of 80 with a discount of 90 gives 72.
                                            dishOrdered.setDiscountPrice(dishPrice * dishOrdered.getDiscount() / 100);  //菜品折扣转换会员价
                                        }
                                        // Posted as a sticky event so the activity started next
                                        // can read it after it is created.
                                        EventBus.getDefault().postSticky(new TempPackageDishEvent(dishOrdered, 1));
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, ChooseTempTaoCanItemDishActivity.class);
                                        mContext.startActivity(intent);

                                    }
                                }
                        ).show();
                    } else {
                        //正常套餐做法点击
                        if (setup_info.isIs_TaoCanChooseZuoFaKouwei()) {
                            //选做法
                            EventBus.getDefault().postSticky(dishOrdered);
                            intent = new Intent();
                            intent.setClass(mContext, ChooseTaoCanItemDishActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Dialog_Package_SelectView selectView =
                                    new Dialog_Package_SelectView(mContext, dishOrdered, false);
                            selectView.setOkListener(Rlv_AllDishs_Adapters.this, position);
                            selectView.show();
                        }

                    }


                }

                // Each dialog flow saves its own result, so the shared save below must not run
                // here.
                return;
            case R.id.tv_select_spec:
                //选规格
                ChooseSpescDialog dialog = new ChooseSpescDialog(mContext, dish, new ChooseSpescDialog.SureListener() {
                    @Override
                    public void onsure(Dish dish) {

                        //点餐后逻辑处理
                        DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
                        Log.w("RV_Adapter:", "DishOrdered:" + dishOrdered.toString());
                        double count = dishOrdered.getNumber();
                        boolean isHalf = dishOrdered.isHalf();

                        double guQing_num = -1;  //沽清剩余数量，-1 表示不限
                        final BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
                        if (bartenderForOut != null) {
                            guQing_num = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
                        }

                        if (count == 0) {
                            dishOrdered.setTime(CmmUtil.getThisTime(null));//添加时间
                        }
                        dishOrdered.setDeskID(MyApp.deskUID);  //添加点名牌号


                        // A dish that needs a cooking choice is handed to the taste dialog before
                        // the count changes; the desk ID set above is then only in memory and is
                        // not yet saved.
                        if (dish.getChangeZuofa() == 1) {
                            selectTastePractice(position, dishOrdered);
                            return;
                        }

                        if (guQing_num != -1 && count >= guQing_num) {
                            CmmUtil.showToast(mContext, "已达最大可点数量");
                            return;
                        }

                        // Mirrors the plus button: the first order jumps to the start point,
                        // otherwise 1 is added. For example, count 0 with a start point of 2
                        // becomes 2, and a count of 2 becomes 3.
                        count += (dish.getStartPoint() > 0 && count == 0) ? dish.getStartPoint() : 1;
                        //限点
                        if (setup_info.isIs_OpenWeiXinXianDian()) {
                            int canOrderNum = dish.getCanOrderNum();
                            if (canOrderNum > 0 && count > canOrderNum) {
                                count = canOrderNum;
                                ToastUtil.showShort(mContext, "当前菜品限点" + count + "份");
                            }
                        }


                        if (count > 0) {
                            dishOrdered.setNumber(count);
                        } else {
                            dishOrdered.setDishFlavor(null);
                            dishOrdered.setDishPractice(null);
                            dishOrdered.setDishRequirement(null);
                            count = 0;
                            dishOrdered.setNumber(count);
                        }

                        dishOrdered.update();
                        // Rebinds the tapped cell's position, which is not necessarily the cell of
                        // the dish chosen in the dialog.
                        notifyItemChanged(position);
                        otherEvent_listeners.OtherEventNotification();
                    }
                });
                dialog.showDialog();
                return;
            default:
                break;
        }
        // Only the plus and minus branches reach this point. An order that reaches zero drops its
        // flavour, practice and requirement so a later re-order starts clean.
        if (count <= 0) {
            dishOrdered.setDishFlavor(null);
            dishOrdered.setDishPractice(null);
            dishOrdered.setDishRequirement(null);
            count = 0;
        }
        dishOrdered.setNumber(count);//保存数量
        dishOrdered.setDeskID(MyApp.deskUID);  //添加点名牌号

        // Persists the row before the rebind, so the convert that runs next reads the new count
        // from the shared map entry.
        dishOrdered.update();

        notifyItemChanged(position);
        otherEvent_listeners.OtherEventNotification();
    }

    /**
     * Passes this adapter and the position, so the dialog can report back through the listener
     * interfaces this class implements.
     */
    private void selectTastePractice(int position, DishOrdered dishOrdered) {
        Dialog_DishTastePractice dialog_dishTastePractice = new Dialog_DishTastePractice(
                mContext, dishOrdered
                , 0);
        dialog_dishTastePractice.setOkListener(Rlv_AllDishs_Adapters.this, position);
    }

    //点餐后回调唤起主界面
    @Override
    public void rlv_ItemClick(int i) {
        // Notifies the host first so totals change, then rebinds the cell so its controls match
        // the new count.
        otherEvent_listeners.OtherEventNotification();
        notifyItemChanged(i);
    }


    //主界面数量变化后通知界面更新
    @Override
    public void OtherEventBackResult(Integer position) {
        // Used by the package selection dialog, which reports the cell position to refresh.
        rlv_ItemClick(position);
    }

    @Override
    public void rlv_ItemClick(int i, DishOrdered dishOrdered) {
        // Only notifies the host; the cell is not rebound by this overload.
        otherEvent_listeners.OtherEventNotification();
    }

}
