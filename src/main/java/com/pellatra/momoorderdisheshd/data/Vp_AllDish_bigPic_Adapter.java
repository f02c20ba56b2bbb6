/*
 * Gives a ViewPager one page per dish and turns taps on the page's controls into changes of that
 * dish's order count. Each page shows the dish's picture, its name with suffixes, its price, its
 * stock state and its order controls. The order state is not held here: each page reads and writes
 * the DishOrdered entry stored under the dish's UID in Dish_ListActivity.dishStatusMap, and stock
 * limits come from Dish_ListActivity.bartenderForOutMap. Every change is saved with update() and
 * followed by notifyDataSetChanged(). Because getItemPosition answers POSITION_NONE, the ViewPager
 * then destroys and rebuilds its pages, so each page is redrawn from the updated state. Dialogs
 * opened from a page call back through the listener methods, which only refresh the pages.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.momoorderdisheshd.ChooseTaoCanItemDishActivity;
import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_OrderDish_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.dilaogs.ChooseSpescDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_DishTastePractice;
import com.pellatra.momoorderdisheshd.view.Dialog_Number_Input;
import com.pellatra.momoorderdisheshd.view.Dialog_Package_SelectView;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class Vp_AllDish_bigPic_Adapter extends PagerAdapter implements View.OnClickListener,
        Rlv_Item_Listeners, OtherEvent_Result_Listeners<Integer>,
        Rlv_OrderDish_Listeners {
    private List<Dish> dishList;
    /**
     * Holder of the page that instantiateItem built most recently. checkNumber reads several views
     * from it, so checkNumber gives correct results only while that same page is being built.
     */
    private ViewHolder viewHolder;
    /**
     * Loaded lazily by the first instantiateItem. onClick reads it without a null check, which
     * relies on a page existing before any of its buttons can be tapped.
     */
    private Setup_Info setup_info;
    private Context context;
    private CmmUtil cmmUtil = new CmmUtil();

    public Vp_AllDish_bigPic_Adapter(Context context, List<Dish> dishList) {
        this.dishList = dishList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dishList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Removes the page view that instantiateItem added. The object is the view itself, which is
     * why isViewFromObject compares by identity.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {//销毁View项
        View view = (View) object;
        ((ViewPager) container).removeView(view);

    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged() remove and rebuild all
     * live pages. This is how order-state changes reach the screen.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent. The page is attached with container.addView at the end of the
        // try block.
        View view = LayoutInflater.from(context).inflate(R.layout.rlv_alldish_big_item, null, false);
        if (setup_info == null) setup_info = Setup_Info.getInfo(context);
        try {
            view.setTag(position);
            // Replaces the shared holder before anything else runs, so the helper methods below
            // see this page's views.
            viewHolder = null;
            viewHolder = new ViewHolder(view);
            Dish dish = dishList.get(position);
            String dishBak2 = dish.getBAK2();
            boolean isTempDish = dish.getIsTemp() == 1;
            boolean isVip_ChangePrice = dish.getChangePrice() == 1.0;
            // BAK2 holds a half-portion flag as text. A null or empty value counts as 0, and only
            // a parsed value of 1 marks the dish as orderable in halves.
            boolean isHalf = Integer.parseInt(dishBak2 == null || dishBak2.isEmpty() ? "0" : dishBak2) == 1;
            viewHolder.tvDishIntroduce.setText(dish.getMemo());
            // Picture preference: first the stored picture file, then the GIF path, then the
            // default image. If the GIF fails to load, the view is left as it was inflated.
            File file = CmmUtil.getFile(context, dish.getDishPicFile());
            if (file != null) {
                cmmUtil.LoadPic(context, file, viewHolder.gifvDishPic);
            } else {
                if (dish.getDishGifFile() != null) {
                    try {
                        viewHolder.gifvDishPic.setImageDrawable(new GifDrawable(dish.getDishGifFile()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    viewHolder.gifvDishPic.setImageResource(R.mipmap.default_img);
                }
            }
            // The shared map is expected to hold an entry for every dish UID. The displayed name
            // and price come from that entry, not from the Dish.
            DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
            String dishName = dishOrdered.getDishName();
            if (isHalf) {
                String half_dishName = dishName + "(可半份)";
                CmmUtil cmmUtil = new CmmUtil();
                // stringDispose receives the full text plus the start and end of the suffix, so
                // only the appended part is styled. For a 4-character name, the 5-character
                // half-portion suffix spans 4 to 9.
                SpannableString stringDispose = cmmUtil.stringDispose(half_dishName, dishName.length(), half_dishName.length());
                viewHolder.tvDishName.setText(stringDispose);
            } else {
                viewHolder.tvDishName.setText(dishName);
            }
            if (dish.getStartPoint() > 0) {
                // Reads back the current text so that suffixes stack. For example, a half-portion
                // dish with a start point gets this suffix after the half-portion one, and the new
                // span starts at the combined length.
                dishName = viewHolder.tvDishName.getText().toString();
                double dishStartPoint = dish.getStartPoint();
                String totalName = dishName + "(" + dishStartPoint + "份起点)";
                CmmUtil cmmUtil = new CmmUtil();
                SpannableString stringDispose = cmmUtil.stringDispose(totalName, dishName.length(), totalName.length());
                viewHolder.tvDishName.setText(stringDispose);
            }
            if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0) {//网络限点
                dishName = viewHolder.tvDishName.getText().toString();
                int canOrderNum = dish.getCanOrderNum();
                String totalName = dishName + "(限点" + canOrderNum + "份)";
                CmmUtil cmmUtil = new CmmUtil();
                // The end index comes from a reordered string with the same characters as
                // totalName, so it equals totalName.length(). For the name "Rice" with limit 3,
                // both strings are 10 characters long and the span covers 4 to 10.
                SpannableString stringDispose = cmmUtil.stringDispose(totalName, dishName.length(), (dishName + canOrderNum + "(限点份)").length());
                viewHolder.tvDishName.setText(stringDispose);
            }
            // Temporary and change-priced dishes both get 8 px of drawable padding, but only
            // temporary dishes receive the leading icon.
            if (isTempDish || isVip_ChangePrice) {
                viewHolder.tvDishName.setCompoundDrawablePadding(8);
                if (isTempDish) {
                    viewHolder.tvDishName.setCompoundDrawables(CmmUtil.getTempDishDrawable(context), null, null, null);
                }
            }
            // Sets the introduction a second time, this time turning a memo that CmmUtil.isNull
            // rejects into an empty string.
            if (!CmmUtil.isNull(dish.getMemo())) {
                viewHolder.tvDishIntroduce.setText(dish.getMemo());
            } else {
                viewHolder.tvDishIntroduce.setText("");
            }
            String dishPrice = CmmUtil.formatMoneyString(dishOrdered.getDishPrice()) + "/" + dish.getUnitName();
            viewHolder.tvDishPrice.setText(dishPrice);
            // The formatted price per unit is replaced by a fixed label only when the dish is
            // change-priced and the setup does not ask for the sale price to be shown.
            if (isVip_ChangePrice && !setup_info.isIs_ChangePriceShowSalcePrice()) {//时价不显示售价
                dishPrice = "时价";
                viewHolder.tvDishPrice.setText(dishPrice);
            }
            // The VIP price takes precedence over the discount price. With neither, the label is
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (dishOrdered.isVIPPrice()) {//是VIP
                viewHolder.tv_discount_price.setVisibility(View.VISIBLE);
                viewHolder.tv_discount_price.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getVipPrice()));
            } else if (dishOrdered.isDiscount()) {
                viewHolder.tv_discount_price.setVisibility(View.VISIBLE);
                viewHolder.tv_discount_price.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getDiscountPrice()));
            } else {
                viewHolder.tv_discount_price.setVisibility(View.INVISIBLE);
            }
            // Stock handling runs before item_init because it may lower or zero the order number
            // that item_init then displays.
            checkNumber(dishOrdered, viewHolder.ivAddDish, viewHolder.gifvDishPic, viewHolder.tvSelectZf, viewHolder.tvSelectSpec, viewHolder.tvDishModify);
            item_init(dishOrdered, dish,
                    viewHolder.ivSubDish, viewHolder.ivAddDish,
                    viewHolder.tvDishOrderNumber, viewHolder.tvSelectZf,
                    viewHolder.tvSelectSpec, viewHolder.tvDishModify,
                    viewHolder.tv_dishPackage_number, viewHolder.iv_dish_package);
            // Each control is tagged with the page position so that onClick can find the dish. The
            // same listener serves all six controls.
            setOnclick(viewHolder.ivAddDish, position);
            setOnclick(viewHolder.ivSubDish, position);
            setOnclick(viewHolder.tvDishModify, position);
            setOnclick(viewHolder.tvSelectSpec, position);
            setOnclick(viewHolder.tvSelectZf, position);
            setOnclick(viewHolder.tvDishOrderNumber, position);
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Applies the dish's stock limit, if it has one, to both the page and the stored order. If the
     * limit map is empty, nothing changes. An entry of -1 also leaves everything as it is and
     * skips update(). A positive remainder re-enables the page, shows the remainder only when
     * isIs_ShowGuQingNum() is false, and caps the order: 5 ordered with 3 left becomes 3. Zero or
     * any other negative value dims and disables the page, shows the sold-out mark and clears the
     * order.
     */
    private void checkNumber(DishOrdered dishOrdered, ImageView ivAddDish, ImageView gifvDishPic, TextView tvSelectZf, TextView tvSelectSpec, TextView tvDishModify) {
        if (Dish_ListActivity.bartenderForOutMap.size() > 0) {
            BartenderForOut out = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
            if (out != null) {
                double outNum = Double.valueOf(out.getDishGQ_DishNum());
                if (outNum == -1) {
                    return;
                }
                if (outNum > 0) {
                    NumberFormat format = NumberFormat.getInstance();
                    if (setup_info == null) {
                        setup_info = Setup_Info.getInfo(context);
                    }
                    if (!setup_info.isIs_ShowGuQingNum())
                        viewHolder.tvDishNumber.setText("(剩余" + format.format(outNum) + "份)");
                    reset_defaultUI(ivAddDish, gifvDishPic, tvSelectZf, tvSelectSpec, viewHolder.ivSellDone, viewHolder.llView, tvDishModify);
                    if (dishOrdered.getNumber() > outNum) {
                        dishOrdered.setNumber(outNum);
                    }
                } else {
                    gifvDishPic.setAlpha(0.4f);
                    viewHolder.llView.setAlpha(0.4f);
                    ivAddDish.setEnabled(false);
                    tvSelectSpec.setEnabled(false);
                    tvSelectZf.setEnabled(false);
                    tvDishModify.setEnabled(false);
                    viewHolder.ivSellDone.setVisibility(View.VISIBLE);
                    dishOrdered.setDishFlavor(null);
                    dishOrdered.setDishPractice(null);
                    dishOrdered.setDishRequirement(null);
                    dishOrdered.setNumber(0);
                }
                // Saves the capped or cleared order from either branch above.
                dishOrdered.update();
            } else {
                // A dish with no entry is unlimited, so its remaining-count text is cleared and
                // its controls are restored.
                viewHolder.tvDishNumber.setText("");
                reset_defaultUI(ivAddDish, gifvDishPic, tvSelectZf, tvSelectSpec, viewHolder.ivSellDone, viewHolder.llView, tvDishModify);
            }
        }
    }

    /**
     * Restores full opacity, enables the controls and hides the sold-out mark. This is the view
     * side of checkNumber's sold-out branch, reversed.
     */
    private void reset_defaultUI(ImageView ivAddDish, ImageView gifvDishPic, TextView tvSelectZf, TextView tvSelectSpec, ImageView ivSellDone, LinearLayout llView, TextView tvDishModify) {
        gifvDishPic.setAlpha(1.0f);
        llView.setAlpha(1.0f);
        ivAddDish.setEnabled(true);
        tvSelectSpec.setEnabled(true);
        tvSelectZf.setEnabled(true);
        tvDishModify.setEnabled(true);
        ivSellDone.setVisibility(View.GONE);
    }

    /**
     * Chooses which order controls the page shows, based on the dish kind and the ordered amount.
     * There are four states. An unordered dish that needs a practice or package choice shows only
     * the choice button. An unordered plain dish shows add and modify. A package with rows shows
     * the choice button and the row count. Any other ordered dish shows minus, count, plus and
     * modify.
     */
    private void item_init(DishOrdered dishOrdered, Dish dish, ImageView ivSubDish, ImageView ivAddDish,
                           TextView tvDishOrderNumber, TextView tvSelectZf, TextView tvSelectSpec, TextView tvDishModify,
                           TextView tv_dishPackage_number, ImageView iv_dish_package) {
        double total_Number = dishOrdered.getNumber();
        iv_dish_package.setVisibility(View.INVISIBLE);
        if (dish.getIsPackage() == 1) {//是套餐
            // For a package, the amount is the number of Dish_Ordered_Package rows for this dish
            // UID, not the stored number. For example, two rows give 2.0, which is shown as "2.0"
            // because the double is concatenated directly.
            Cursor cursor = new Select().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.dishUID.eq(dish.getUID())).query();
            total_Number = cursor.getCount();
            cursor.close();
            iv_dish_package.setVisibility(View.VISIBLE);
        }
        if ((dish.getChangeZuofa() == 1 || dish.getIsPackage() == 1) && total_Number <= 0) {//有做法或者是套餐
            tvDishOrderNumber.setText("");
            tvSelectZf.setVisibility(View.VISIBLE);
            ivSubDish.setVisibility(View.GONE);
            ivAddDish.setVisibility(View.GONE);
            tvDishModify.setVisibility(View.INVISIBLE);
            tv_dishPackage_number.setVisibility(View.INVISIBLE);
        } else if (dish.getChangeZuofa() != 1 && dish.getIsPackage() != 1 && total_Number <= 0) {
            tvDishOrderNumber.setText("");
            tvSelectZf.setVisibility(View.GONE);
            ivSubDish.setVisibility(View.GONE);
            ivAddDish.setVisibility(View.VISIBLE);
            tvDishModify.setVisibility(View.VISIBLE);
            tv_dishPackage_number.setVisibility(View.INVISIBLE);
        } else if (dish.getIsPackage() == 1 && total_Number > 0) {//是套餐并且已经有数
            tvDishOrderNumber.setText("");
            tvSelectZf.setVisibility(View.VISIBLE);
            ivSubDish.setVisibility(View.GONE);
            ivAddDish.setVisibility(View.GONE);
            tv_dishPackage_number.setVisibility(View.VISIBLE);
            tv_dishPackage_number.setText(total_Number + "");
            tvDishModify.setVisibility(View.INVISIBLE);
        } else {
            String number = Arith.getDecimalString(total_Number);
            tvDishOrderNumber.setText(number);
            tvSelectZf.setVisibility(View.GONE);
            ivSubDish.setVisibility(View.VISIBLE);
            ivAddDish.setVisibility(View.VISIBLE);
            tvDishModify.setVisibility(View.VISIBLE);
            tv_dishPackage_number.setVisibility(View.INVISIBLE);
        }
        // Runs last, so a spec dish hides the add, minus and choice buttons whatever the branches
        // above decided.
        if (CmmUtil.isNull(dish.getSpecsUID())) {//判断是否是规格菜
            tvSelectSpec.setVisibility(View.GONE);
        } else {
            tvSelectSpec.setVisibility(View.VISIBLE);
            tvSelectZf.setVisibility(View.GONE);
            ivSubDish.setVisibility(View.GONE);
            ivAddDish.setVisibility(View.GONE);
        }
    }

    private void setOnclick(View view, int index) {
        view.setTag(index);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag set by setOnclick is the page position, which indexes dishList.
        int position = (int) v.getTag();
        final Dish dish = dishList.get(position);
        DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
        double orderNumber = dishOrdered.getNumber();
        boolean isHalf = dishOrdered.isHalf();
        BartenderForOut out = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
        // A value of -1 means no stock limit, the same value checkNumber treats as unlimited.
        double outNum = -1;
        if (out != null) {
            outNum = Double.valueOf(out.getDishGQ_DishNum());
        }
        switch (v.getId()) {
            case R.id.iv_add_dish:
                // At the stock limit the count stays unchanged, but control still falls through to
                // the network-limit check and the common tail, which saves it.
                if (outNum != -1 && orderNumber >= outNum) {
                    CmmUtil.showToast(context, "已达最大可点数量");
                } else {
                    // The order time is stamped when the dish goes from zero to ordered, as on
                    // the list screen.
                    if (orderNumber == 0D) {
                        dishOrdered.setTime(CmmUtil.getThisTime(null));
                    }
                    // From zero, a dish with a start point jumps straight to it: a start point of
                    // 2 gives 2. Otherwise one is added, fractional counts included, so 1.5
                    // becomes 2.5.
                    if (orderNumber == 0D && dish.getStartPoint() > 0) {
                        orderNumber += dish.getStartPoint();
                    } else {
                        orderNumber++;
                    }
                }
                // The network order limit is applied after the stock check. It caps the count and
                // shows a toast, so with a limit of 3, adding to 3 ordered stays at 3.
                if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0) {
                    if (orderNumber > dish.getCanOrderNum()) {
                        orderNumber = dish.getCanOrderNum();
                        CmmUtil.showToast(context, "已达限点数量");
                    }
                }
                break;
            case R.id.iv_sub_dish:
                //--判断是起点1份的情况--///
                double startPoint = dish.getStartPoint();
                // Catches a count less than one above the start point. With start point 2 and 2.5
                // ordered, the difference of 0.5 sets the count to 0. The else branch below then
                // subtracts again, and the common tail clamps the negative result back to 0.
                double startPointTotalNumber = orderNumber - startPoint;
                if (startPoint > 0 && startPointTotalNumber > 0 && startPointTotalNumber < 1) {
                    orderNumber -= orderNumber;
                }
                //判断是正常的起点是么？如果是自动到0
                if (orderNumber > 0 && dish.getStartPoint() == orderNumber) {
                    orderNumber = 0;
                } else {
                    if (isHalf) {
                        orderNumber -= 0.5;
                    } else {
                        orderNumber -= 1;
                    }
                }
                break;
            case R.id.tv_dishOrder_number:
                String dishName = dishOrdered.getDishName();
                // Typed amounts skip the step logic. Values below the start point, or above an
                // active network limit, are rejected with a toast. An accepted value is saved and
                // the pages are refreshed inside the callback, which is why this case returns
                // instead of breaking.
                new Dialog_Number_Input(context, dishName, new Rlv_item_back_data_Listeners<Double>() {

                    @Override
                    public void rlv_ItemClick(Double number) {
                        if (number < dish.getStartPoint()) {
                            Toast.makeText(context, "当前菜品最少" + dish.getStartPoint() + "份起点", Toast.LENGTH_SHORT).show();
                        } else if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0 && number > dish.getCanOrderNum()) {
                            Toast.makeText(context, "当前菜品限点" + dish.getCanOrderNum() + "份", Toast.LENGTH_SHORT).show();
                        } else {
                            dishOrdered.setNumber(number);
                            dishOrdered.update();
                            notifyDataSetChanged();
                        }
                    }
                }).show();
                return;
            case R.id.tv_dish_modify:
                // Returns without touching the count. The dialog is given this adapter and the
                // position as its listener.
                new Dialog_DishTastePractice(context, dishOrdered, 1).setOkListener(Vp_AllDish_bigPic_Adapter.this, position);
                return;
            case R.id.tv_select_spec:
                // The dialog hands back a Dish. The callback looks up that dish's own DishOrdered
                // entry by UID, and its local variables shadow the outer dish, entry, count and
                // limit.
                ChooseSpescDialog dialog = new ChooseSpescDialog(context, dish, new ChooseSpescDialog.SureListener() {
                    @Override
                    public void onsure(Dish dish) {
                        DishOrdered dishOrdered = Dish_ListActivity.dishStatusMap.get(dish.getUID());
                        double orderNumber = dishOrdered.getNumber();
                        Log.w("RV_Adapter:", "DishOrdered:" + dishOrdered.toString());
                        // When the returned dish names a spec dish UID, the network limit is
                        // copied from that Dish row in the database before it is checked below.
                        if (!TextUtils.isEmpty(dish.getSpecsDishUID())) {
                            //获取到规格菜的UID
                            Dish specs_dish = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dish.getSpecsDishUID())).querySingle();
                            if (specs_dish != null) {
                                dish.setCanOrderNum(specs_dish.getCanOrderNum());
                            }
                        }
                        boolean isHalf = dishOrdered.isHalf();
                        BartenderForOut out = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
                        double outNum = -1;
                        if (out != null) {
                            outNum = Double.valueOf(out.getDishGQ_DishNum());
                        }
                        //这里赋一个时间
                        if (orderNumber == 0) {
                            dishOrdered.setTime(CmmUtil.getThisTime(null));
                        }
                        //有做法就弹出做法弹窗
                        if (dish.getChangeZuofa() == 1) {
                            new Dialog_DishTastePractice(context, dishOrdered, 0).setOkListener(Vp_AllDish_bigPic_Adapter.this, position);
                        } else {
                            orderNumber += 1;
                            // Here the stock check caps the count after adding, so 3 ordered with
                            // 3 left stays at 3. The add button instead refuses before adding.
                            if (outNum != -1 && orderNumber > outNum) {
                                orderNumber = outNum;
                                CmmUtil.showToast(context, "已达最大可点数量");
                            }
                            if (orderNumber <= 0) {
                                dishOrdered.setDishFlavor(null);
                                dishOrdered.setDishPractice(null);
                                dishOrdered.setDishRequirement(null);
                                orderNumber = 0;
                            }
                            if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0) {
                                if (orderNumber > dish.getCanOrderNum()) {
                                    orderNumber = dish.getCanOrderNum();
                                    Toast.makeText(context, "当前菜品限点" + dish.getCanOrderNum() + "份", Toast.LENGTH_SHORT).show();
                                }
                            }
                            dishOrdered.setNumber(orderNumber);
                            dishOrdered.setDeskID(MyApp.deskUID);
                            dishOrdered.update();
                            notifyDataSetChanged();
                        }
                    }
                });
                // LoadView.hide() runs right after the dialog is shown, not after a choice is
                // made.
                dialog.showDialog();
                LoadView.hide();
                return;
            case R.id.tv_select_zf:
                // Package dishes go either to ChooseTaoCanItemDishActivity or to the package
                // dialog, depending on the setup flag. Other dishes get the practice dialog.
                if (dish.getIsPackage() == 1) {//套餐
                    if (setup_info == null) {
                        setup_info = Setup_Info.getInfo(context);
                    }
                    if (setup_info.isIs_TaoCanChooseZuoFaKouwei()) {
                        // Posted as a sticky event before the activity starts, so the entry stays
                        // available on the EventBus to a subscriber that registers after this
                        // call.
                        EventBus.getDefault().postSticky(dishOrdered);
                        Intent intent = new Intent();
                        intent.setClass(context, ChooseTaoCanItemDishActivity.class);
                        context.startActivity(intent);
                    } else {
                        Dialog_Package_SelectView dialog_package_selectView = new Dialog_Package_SelectView(context, dishOrdered, false);
                        dialog_package_selectView.setOkListener(Vp_AllDish_bigPic_Adapter.this, position);
                        dialog_package_selectView.show();
                    }
                } else {
                    new Dialog_DishTastePractice(context, dishOrdered, 0).setOkListener(Vp_AllDish_bigPic_Adapter.this, position);
                }
                return;
        }
        // Common tail for add and minus. A count at or below zero is stored as 0, with flavour,
        // practice and requirement cleared. Then the desk ID and count are saved and all pages are
        // rebuilt.
        if (orderNumber <= 0) {
            dishOrdered.setDishFlavor(null);
            dishOrdered.setDishPractice(null);
            dishOrdered.setDishRequirement(null);
            orderNumber = 0;
        }

        dishOrdered.setDeskID(MyApp.deskUID);
        dishOrdered.setNumber(orderNumber);
        dishOrdered.update();
        notifyDataSetChanged();
    }

    /**
     * Each listener callback ignores its arguments and rebuilds the pages from the shared state.
     */
    @Override
    public void rlv_ItemClick(int position) {
        notifyDataSetChanged();
    }

    @Override
    public void OtherEventBackResult(Integer o) {
        notifyDataSetChanged();
    }

    @Override
    public void rlv_ItemClick(int position, DishOrdered returnType) {
        notifyDataSetChanged();
    }

    /**
     * The generated binding fills these fields when ButterKnife.bind runs. instantiateItem creates
     * a new holder for every page.
     */
    public class ViewHolder {

        @BindView(R.id.iv_sell_done)
        ImageView ivSellDone;
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_dish_price)
        TextView tvDishPrice;
        @BindView(R.id.tv_dish_number)
        TextView tvDishNumber;
        @BindView(R.id.tv_dish_introduce)
        TextView tvDishIntroduce;
        @BindView(R.id.tv_dish_modify)
        TextView tvDishModify;
        @BindView(R.id.iv_sub_dish)
        ImageView ivSubDish;
        @BindView(R.id.tv_dishOrder_number)
        TextView tvDishOrderNumber;
        @BindView(R.id.iv_add_dish)
        ImageView ivAddDish;
        @BindView(R.id.tv_select_spec)
        TextView tvSelectSpec;
        @BindView(R.id.gifv_dish_Pic)
        GifImageView gifvDishPic;
        @BindView(R.id.tv_select_zf)
        TextView tvSelectZf;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.iv_dish_package)
        ImageView iv_dish_package;
        @BindView(R.id.tv_dishPackage_number)
        TextView tv_dishPackage_number;
        @BindView(R.id.tv_discount_price)
        TextView tv_discount_price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
