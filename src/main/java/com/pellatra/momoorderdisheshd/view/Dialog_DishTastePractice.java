/*
 * Edits one ordered dish row, found by guid, in a dialog: its quantity, cooking practices, flavors
 * and a free-text requirement, which are then saved back through DBFlow. The constructor loads the
 * Dish and the quantity already ordered in other rows for the same dish. initData then fills the
 * header, price and selection maps, and loads the practice and flavor lists on a background
 * thread. The Handler builds both grids and only then shows the dialog. Practice changes and name
 * or price edits both recompute the price text, and save() writes the row, notifies the listener
 * set by setOkListener, posts a refresh event and dismisses.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_OrderDish_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Flavor_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Practice_Adapters;
import com.pellatra.momoorderdisheshd.model.AllDish_Practice;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.util.textFilter.InputFilterHelper;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能说明:菜品口味做法填写
 */
public class Dialog_DishTastePractice extends Dialog implements OtherEvent_Listeners, OtherEvent_Result_Listeners<String[]> {
    @BindView(R.id.iv_dish_Pic)
    RoundedImageView ivDishPic;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_dish_price)
    TextView tvDishPrice;
    @BindView(R.id.rlv_dishPractice)
    RecyclerView rlvDishPractice;
    @BindView(R.id.rlv_dishFlavor)
    RecyclerView rlvDishFlavor;
    @BindView(R.id.et_other_Requirement)
    AppCompatEditText etOtherRequirement;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_dish_TastePractice)
    TextView tvDishTastePractice;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_sub_dish_rl)
    RelativeLayout ivSubDishRl;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add_dish_rl)
    RelativeLayout ivAddDishRl;
    /**
     * UID of the dish being edited, copied from the passed DishOrdered; it is the key for the Dish
     * lookup and for the selectNum query.
     */
    private String dishUid = "";
    /**
     * Current quantity shown in tvNumber. It starts from the stored row and is changed by the
     * plus/minus buttons or the number dialog.
     */
    private double number = 0.00;
    /**
     * -1 means no sell-out limit applies. Otherwise addNumber and the number dialog cap number
     * plus hasNum at this value.
     */
    private double guNum = -1.00;//估清菜品的可点数量
    private String dishName = "";
    /**
     * Sum of quantities of this dish in other non-zero rows, i.e. rows whose guid differs from
     * this one. It is filled once by selectNum.
     */
    private double hasNum = 0.00;
    private List<Dish_Practice> dish_practiceList;
    private List<Dish_Flavor> dish_flavorList;
    private View v;
    /**
     * When true, plus and minus change the quantity by 0.5 instead of 1.
     */
    private boolean isHalf = false;
    private Context context;
    private Rlv_Dish_Practice_Adapters rlv_dish_practice_adapters;
    private Unbinder bind;
    /**
     * Handles the single message sent by the loader thread in initData. The thread only fills the
     * lists, and this handler builds the adapters and shows the dialog from the thread whose
     * looper created the Handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The practice adapter must exist before addAllDish_Practice runs, because that method
            // calls notifyDataSetChanged on it.
            rlv_dish_practice_adapters = new Rlv_Dish_Practice_Adapters(context,
                    R.layout.rlv_dish_taste_practice_item,
                    dish_practiceList,
                    dish_PracticeMap);
            rlvDishPractice.setAdapter(rlv_dish_practice_adapters);

            Rlv_Dish_Flavor_Adapters rlv_dish_flavor_adapters = new Rlv_Dish_Flavor_Adapters(context,
                    R.layout.rlv_dish_taste_practice_item,
                    dish_flavorList,
                    dish_FlavorMap);
            rlvDishFlavor.setAdapter(rlv_dish_flavor_adapters);
            // The dish has no practices of its own, so the global practice list is appended. The
            // size check below therefore sees the list after this addition.
            if (dish_practiceList.size() == 0) {
                addAllDish_Practice(dish_practiceList);
            }
            if (setup_info == null) setup_info = Setup_Info.getInfo(context);
            // Hides the practice row when there are no practices, or when the dish has ChangeZuofa
            // other than 1, unless the quick-done setting is on.
            if ((dish_practiceList.size() == 0 || dish.getChangeZuofa() != 1) && !setup_info.isIs_quickDone()) {
                ll2.setVisibility(View.GONE);
            }
            rlv_dish_practice_adapters.setPracticeChangeListener(Dialog_DishTastePractice.this);
            // The dialog becomes visible only here, after both lists have loaded.
            LoadView.hide();
            showDialog();
        }
    };
    private Rlv_OrderDish_Listeners rlv_orderDish_listeners;
    private int index;
    private DishOrdered dishOrdered;
    private boolean isTempDish;
    private boolean isCp;
    /**
     * Set by the loader thread from the dish's ChangeZuofa == 1. save() then refuses to save with
     * no practice selected.
     */
    private boolean mustPractice;
    private String guid = "";
    /**
     * 1 keeps the row's guid on save. Any other value makes save() assign a new guid, and 0 also
     * turns a temp or changed-price row into a temporary copy in initData.
     */
    private int type = 0;
    private Setup_Info setup_info;
    private InputFilter[] mInputFilters;
    private Dish dish;
    private BartenderForOut bartenderForOut;
    /**
     * Selected practices, each value a JSON-serialized Dish_Practice. The same map object is
     * passed to the practice adapter, read by setPractice_Text and serialized in save().
     */
    private Map<String, String> dish_PracticeMap;
    private Map<String, String> dish_FlavorMap;
    /**
     * Copied from the passed row and used with guid to find the stored row in initData.
     */
    private boolean isTemporary;

    public void setType(int type) {
        this.type = type;
    }

    public Dialog_DishTastePractice(Context context, DishOrdered dishOrdered, int type) {
        super(context, R.style.DialogStyle);
        this.context = context;
        dishUid = dishOrdered.getUID();
        guid = dishOrdered.getGuid();
        this.type = type;
        isTemporary = dishOrdered.isTemporary();
        // A Dish row must exist for this UID, because dish is dereferenced on the next line.
        dish = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dishUid)).querySingle();
        // A dish linked to a specs dish takes that dish's order limit, so the limit checks below
        // use the linked value.
        if (!TextUtils.isEmpty(dish.getSpecsDishUID())) {
            Dish specsDish = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dish.getSpecsDishUID())).querySingle();
            if (specsDish != null) {
                dish.setCanOrderNum(specsDish.getCanOrderNum());
            }
        }

        // Landscape and portrait use different layouts. ButterKnife then binds the annotated views
        // from whichever one was inflated.
        if (!CmmUtil.isScreenOriatationPortrait(context)) {
            v = LayoutInflater.from(context).inflate(R.layout.dialog_dishtastepractice, null);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.dialog_dish_tastepractive_protrait_new, null);
        }
        bind = ButterKnife.bind(this, v);
        rlvDishPractice.setLayoutManager(new GridLayoutManager(context, 4));
        rlvDishFlavor.setLayoutManager(new GridLayoutManager(context, 4));
        // Loaded before initData, which reads setup_info for the order-limit and price display
        // options.
        if (setup_info == null) setup_info = Setup_Info.getInfo(context);
        selectNum();
        initData();
    }

    private void selectNum() {
        // Counts what is already ordered of this dish elsewhere. For example, two other rows
        // holding 2 and 1.5 give hasNum 3.5, and the row being edited is skipped by its guid.
        List<DishOrdered> dishOrdereds = SQLite.select().from(DishOrdered.class)
                .where(DishOrdered_Table.UID.eq(dishUid))
                .and(DishOrdered_Table.Number.isNot(0.00))
                .queryList();
        for (int i = 0; i < dishOrdereds.size(); i++) {
            DishOrdered dishOrdered = dishOrdereds.get(i);
            if (!dishOrdered.getGuid().equals(guid)) {
                hasNum += dishOrdered.getNumber();
            }
        }
        Logger.w("当前已点数量" + hasNum);
    }

    private void initData() {
        // The row is matched on both guid and isTemporary. If none matches, nothing else is loaded
        // and the dialog is not shown from here.
        dishOrdered = SQLite.select().from(DishOrdered.class).where(DishOrdered_Table.guid.eq(guid)).and(DishOrdered_Table.isTemporary.eq(isTemporary)).querySingle();
        if (dishOrdered == null) return;
        Logger.w("dishOrdered___" + dishOrdered.toString());
        final String uid = dishOrdered.getUID();
        number = dishOrdered.getNumber();
        isHalf = dishOrdered.isHalf();
        bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
        if (bartenderForOut != null) {
            // The sell-out count is kept as a string in the shared map and is parsed here. A
            // non-numeric value would make Double.valueOf throw.
            guNum = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
        }

        // An empty row starts with one step from addNumber, which also stamps the order time.
        // Otherwise the stored quantity is just displayed.
        if (number <= 0) {
            addNumber();
        } else {
            setNum();
        }
        mInputFilters = InputFilterHelper.getEditIF();
        etOtherRequirement.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        etOtherRequirement.setFilters(mInputFilters);
        if (dish != null && dish.getStartPoint() > 0) {
            String dishName = dishOrdered.getDishName();
            double startPoint = dish.getStartPoint();
            // The end index equals the full label length because it is built from the same
            // characters in a different order. For "Rice" with start point 2.0, both
            // "Rice(2.0份起点)" and "Rice2.0(份起点)" have 13 characters.
            SpannableString spannableString = new CmmUtil().stringDispose(dishName + "(" + startPoint + "份起点)", dishName.length(), (dishName + startPoint + "(份起点)").length());
            tvDishName.setText(spannableString);
        } else {
            tvDishName.setText(dishOrdered.getDishName());
        }

        // With order limits on and a positive limit, this label replaces the start-point label set
        // just above.
        if (dish != null && setup_info.isIs_OpenWeiXinXianDian()) {
            //说明开启了限点
            if (dish.getCanOrderNum() > 0) {
                String dishName = dishOrdered.getDishName();
                double canOrderNum = dish.getCanOrderNum();
                SpannableString spannableString = new CmmUtil().stringDispose(dishName + "(限点" + canOrderNum + "份)", dishName.length(), (dishName + canOrderNum + "(限点份)").length());
                tvDishName.setText(spannableString);
            }
        }
        isTempDish = dishOrdered.isTemp();
        isCp = dishOrdered.isChangePrice();
        if (isTempDish || isCp) {
            isCp = dishOrdered.isChangePrice();
            isTempDish = dishOrdered.isTemp();
            if (isTempDish)
                tvDishName.setCompoundDrawables(CmmUtil.getTempDishDrawable(context), null, null, null);
            tvDishName.setCompoundDrawablePadding(8);
            // Only a non-temporary row opened with type 0 gets a fresh guid and the temporary
            // flag. save() then zeroes the old row that still carries the captured guid.
            if (!isTemporary) {
                if (type == 0) {
                    dishOrdered.setGuid(CmmUtil.getGuid());
                    dishOrdered.setTemporary(true);
                }

            }
            Logger.w("临时菜变动");
        }
        tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice()));

        // Shows the VIP or discount price without any practice surcharge. setPractice_Text, when
        // it ran above, has already set it with the surcharge, and this call resets it to the base
        // price until the practices are recalculated.
        setDiscountPrice(0.00);
        getDishTastePractice_Data();
        getDishPic();
        // Loads the lists off the UI thread, then hands off to the handler. mustPractice is taken
        // from the cached dish list when it is non-empty, otherwise from a fresh load.
        new Thread() {
            @Override
            public void run() {
                dish_practiceList = CmmUtil.getDish_Practice(context, uid);
                dish_flavorList = CmmUtil.getDish_Flavor(context);
                List<Dish> dishes = new ArrayList<>();
                if (Dish_ListActivity.allDishList != null && Dish_ListActivity.allDishList.size() > 0) {
                    dishes = Dish_ListActivity.allDishList;
                } else {
                    dishes = CmmUtil.getAllDish(context);
                }
                for (Dish dish : dishes) {
                    if (dish.getUID().equals(dishOrdered.getUID())) {
                        if (dish.getChangeZuofa() == 1) {
                            mustPractice = true;
                        } else {
                            mustPractice = false;
                        }
                        break;
                    }
                }

                handler.sendEmptyMessage(0);
            }
        }.start();
        // A changed-price dish shows the text "时价" instead of a number unless the setting to show
        // the sale price is on.
        if (isCp && !setup_info.isIs_ChangePriceShowSalcePrice()) {
            tvDishPrice.setText("时价");
        }
    }

    public Dialog_DishTastePractice showDialog() {
        // show() is called before setContentView and the size change, so the window exists when
        // its attributes are set.
        show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.dimAmount = 0.6f;

        // Portrait takes 90% of the screen in both directions. Landscape sets only the width, at
        // 60%, and leaves the height as it was.
        if (CmmUtil.isScreenOriatationPortrait(context)) {
            attrs.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            attrs.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.9);
        } else {
            attrs.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
        }
        window.setAttributes(attrs);
        return this;
    }

    /**
     * dishPriceSum is the practice surcharge. In VIP mode it is added at full value. In discount
     * mode it is discounted only when practice discounting is enabled: a surcharge of 5 with
     * discount 80 adds 4.
     */
    private void setDiscountPrice(double dishPriceSum) {
        if (dishOrdered.isVIPPrice()) {
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getVipPrice() + dishPriceSum));

        } else if (dishOrdered.isDiscount()) {
            tvDiscountPrice.setVisibility(View.VISIBLE);

            double discountPracticePrice = dishPriceSum;
            if (CmmUtil.getPracticeDiscout(context)) {
                discountPracticePrice = dishPriceSum * dishOrdered.getDiscount() / 100.00;
            }
            tvDiscountPrice.setText("会员价：" + CmmUtil.formatMoneyString(dishOrdered.getDiscountPrice() + discountPracticePrice));

        } else {
            tvDiscountPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tries .jpeg, then .png, then .gif under the picture folder, and falls back to the default
     * image when none exists.
     */
    private void getDishPic() {
        CmmUtil cmmUtil = new CmmUtil();
        String selectPath = DishFileUtils.selectPath(dishOrdered.getUID(), context);
        File file = new File(CmmUtil.getPic_FilePath(context), selectPath + ".jpeg");
        File filePng = new File(CmmUtil.getPic_FilePath(context), selectPath + ".png");
        File fileGif = new File(CmmUtil.getPic_FilePath(context), selectPath + ".gif");
        if (file.exists()) {
            cmmUtil.LoadPicWithTag(context, file, ivDishPic, "protrait");
        } else if (filePng.exists()) {
            cmmUtil.LoadPicWithTag(context, filePng, ivDishPic, "protrait");
        } else if (fileGif.exists()) {
            cmmUtil.LoadPicWithTag(context, fileGif, ivDishPic, "protrait");
        } else {
            ivDishPic.setImageResource(R.mipmap.default_img);
        }
    }

    /**
     * A null JSON column gives an empty map, so the adapters and save() always get a non-null map.
     * The practice text is computed only when practice JSON exists.
     */
    private void getDishTastePractice_Data() {
        String dish_practice_json = dishOrdered.getDishPractice();
        String dish_flavor_json = dishOrdered.getDishFlavor();
        String other_requirement = dishOrdered.getDishRequirement();

        if (dish_practice_json != null) {
            dish_PracticeMap = CmmUtil.ConverMap(dish_practice_json);
            setPractice_Text();
        } else {
            dish_PracticeMap = new HashMap<>();
        }
        if (dish_flavor_json != null) {
            dish_FlavorMap = CmmUtil.ConverMap(dish_flavor_json);
        } else {
            dish_FlavorMap = new HashMap<>();
        }
        if (other_requirement != null && !other_requirement.isEmpty()) {
            etOtherRequirement.setText(other_requirement);
        }

    }


    /**
     * An empty selection resets the labels to the base price. Otherwise it lists practice names
     * and adds their surcharges to the dish price.
     */
    private void setPractice_Text() {
        if (dish_PracticeMap.size() <= 0) {
            tvDishTastePractice.setText("");
            tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice()));
            if (isCp && !setup_info.isIs_ChangePriceShowSalcePrice()) {
                tvDishPrice.setText("时价");
            }
            setDiscountPrice(0.00);
            return;
        }
        StringBuilder zhehui = new StringBuilder("已选做法：");
        Dish_Practice dish_practice;
        double dishPriceSum = 0.00;
        Gson gson = new Gson();
        for (String dish_practice_gson : dish_PracticeMap.values()) {
            dish_practice = gson.fromJson(dish_practice_gson, Dish_Practice.class);
            zhehui.append(dish_practice.getZuoFaName() + ",");
            dishPriceSum += getPractice_Money(dish_practice);
        }
        // Removes the trailing comma, so practices A and B show as "已选做法：A,B".
        zhehui.deleteCharAt(zhehui.lastIndexOf(","));
        tvDishTastePractice.setText(zhehui);
        tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice() + dishPriceSum));
        if (isCp && !setup_info.isIs_ChangePriceShowSalcePrice()) {
            tvDishPrice.setText("时价");
        }
        setDiscountPrice(dishPriceSum);
    }

    /**
     * Type 1 and type 3 add AddMoneyPer as a fixed amount. Type 2 adds a percentage of the dish
     * price, so price 30 with 10 adds 3. Any other type adds 0.
     */
    public double getPractice_Money(Dish_Practice dish_practice) {
        double realDishPrice = 0.00;
        if (dish_practice.getAddPriceTypeID() == 1) {
            realDishPrice += dish_practice.getAddMoneyPer();
        } else if (dish_practice.getAddPriceTypeID() == 2) {
            double price = 1.00;
            realDishPrice += (price * dishOrdered.getDishPrice() * dish_practice.getAddMoneyPer() / 100);
        } else if (dish_practice.getAddPriceTypeID() == 3) {
            realDishPrice += (1 * dish_practice.getAddMoneyPer());
        }
        return realDishPrice;
    }

    /**
     * 将全局的做法添加到此菜单下
     */
    private void addAllDish_Practice(List<Dish_Practice> practiceList) {
        // Copies ID, name, surcharge amount and surcharge type from each global practice into a
        // new Dish_Practice, so the grid and the price code treat them like the dish's own
        // practices.
        List<AllDish_Practice> AllPracticeList = CmmUtil.getAllDish_Practice(context);
        AllDish_Practice allDish_practice;
        for (int i = 0; i < AllPracticeList.size(); i++) {
            allDish_practice = AllPracticeList.get(i);
            String uid = allDish_practice.getUID();

            Dish_Practice dish_practice = new Dish_Practice();
            dish_practice.setZuoFaID(uid);
            dish_practice.setZuoFaName(allDish_practice.getZuoFaName());
            dish_practice.setAddMoneyPer(allDish_practice.getAddMoneyPer());
            dish_practice.setAddPriceTypeID(allDish_practice.getAddPriceTypeID());
            practiceList.add(dish_practice);
        }
        rlv_dish_practice_adapters.notifyDataSetChanged();
    }

    /**
     * Must be called before the user presses OK, because save() calls this listener without a null
     * check. index is passed back unchanged.
     */
    public void setOkListener(Rlv_OrderDish_Listeners rlv_orderDish_listeners, int index) {
        this.rlv_orderDish_listeners = rlv_orderDish_listeners;
        this.index = index;
    }

    /**
     * Called by the practice adapter (registered in the handler) when the selection changes, so
     * the practice text and prices stay current.
     */
    @Override
    public void OtherEventNotification() {
        setPractice_Text();
    }

    /**
     * result[0] is the new name and result[1] the price as text; parseDouble throws on a
     * non-numeric price. In discount mode the discounted price is recomputed: 50 at discount 80
     * gives 40.
     */
    @Override
    public void OtherEventBackResult(String[] result) {
        double price = Double.parseDouble(result[1]);
        String dishName = result[0];
        dishOrdered.setDishName(dishName);
        dishOrdered.setDishNamespc(dishName);
        dishOrdered.setDishPrice(price);
        if (dishOrdered.isVIPPrice()) {
            dishOrdered.setVipPrice(price);
        } else if (dishOrdered.isDiscount()) {
            dishOrdered.setDiscountPrice(price * dishOrdered.getDiscount() / 100);
        }
        tvDishName.setText(result[0]);
        setPractice_Text();
    }

    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.iv_add_dish_rl, R.id.iv_sub_dish_rl, R.id.ll1, R.id.tv_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_ok:
                save();
                break;
            case R.id.iv_add_dish_rl:
                addNumber();
                break;
            case R.id.iv_sub_dish_rl:
                subNumber();
                break;
            case R.id.ll1:
                // The name area opens the edit dialog only for temp or changed-price dishes, and
                // passes this dialog as the result listener.
                if (!isTempDish && !isCp) return;
                Dialog_Modify_TempDish tempDish = new Dialog_Modify_TempDish(context, isTempDish, isCp, dishOrdered.getDishName(), this);
                tempDish.show();
                break;
            case R.id.tv_number:
                new Dialog_Number_Input(context, dishOrdered.getDishName(), new Rlv_item_back_data_Listeners<Double>() {
                    @Override
                    public void rlv_ItemClick(Double data) {
                        // Typed quantities are checked in order: start point, then order limit,
                        // then sell-out limit. With guNum 5 and hasNum 3.5, entering 2 gives 5.5
                        // and is rejected.
                        if (data < dish.getStartPoint()) {
                            Toast.makeText(context, "当前菜品最少" + dish.getStartPoint() + "份起点", Toast.LENGTH_SHORT).show();

                        } else {
                            if (setup_info.isIs_OpenWeiXinXianDian()) {
                                if (dish.getCanOrderNum() > 0) {//若为 0 或者没数据，则不限制点菜数量
                                    if (data > dish.getCanOrderNum()) {
                                        Toast.makeText(context, "当前菜品限点" + dish.getCanOrderNum() + "份", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                            if (guNum != -1 && data + hasNum > guNum) {
                                CmmUtil.showToast(context, "已达最大可点数量");
                                return;
                            }
                            number = data;
                            tvNumber.setText("" + Arith.getDecimalString(data));
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * 加号事件，需考虑估清数量与限点数量
     */
    private void addNumber() {
        // The check uses the current quantity before the step. With guNum 5, hasNum 3.5 and number
        // 1.5, the sum is already 5 and the press is refused.
        if (guNum != -1) {
            if (number + hasNum >= guNum) {
                CmmUtil.showToast(context, "已达最大可点数量");
                return;
            }
        }
        if (number == 0) {
            String time = CmmUtil.getThisTime(null);
            dishOrdered.setTime(time);
        }
        // The first press from 0 jumps straight to the start point, for example 2, instead of 1.
        if (number == 0 && dish.getStartPoint() > 0) {
            number = dish.getStartPoint();
        } else {
            if (isHalf) {
                number += 0.5;
            } else {
                number += 1.00;
            }
        }

        if (setup_info.isIs_OpenWeiXinXianDian()) {
            if (dish.getCanOrderNum() > 0) {//若为 0 或者没数据，则不限制点菜数量
                // A step over the order limit is clamped to it. With limit 3 and number 3.5 after
                // a half step, number becomes 3 and a toast shows the limit.
                if (number > dish.getCanOrderNum()) {//若当前加号加入菜品超过
                    number = dish.getCanOrderNum();
                    ToastUtil.showShort(context, "当前菜品限点" + number + "份");
                }
            }
        }
        setNum();
    }

    private void setNum() {
        Logger.w("setNum" + number);
        number = sub(number, 0);
        tvNumber.setText("" + Arith.getDecimalString(number));
    }

    private void subNumber() {
        if (number > 0) {
            // Stepping down from exactly the start point goes to 0 so the quantity cannot fall
            // below it. With start point 2, 3 goes to 2 and the next press goes to 0.
            if (number == dish.getStartPoint()) {
                number = 0;
            } else {
                if (isHalf) {
                    number -= 0.5;
                } else {
                    number -= 1.00;
                }
            }
            setNum();
        }
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Both values are converted through Double.toString, so add(0.1, 0.2) returns 0.3 rather
        // than the binary sum 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        // setNum uses this with 0 as the second value to pass the quantity through BigDecimal
        // before display.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected. A zero divisor makes BigDecimal.divide throw
        // ArithmeticException. div(2, 3, 2) rounds half up to 0.67.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "Parameter error");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        this.dismiss();
    }

    private void save() {
        // The quantity must be positive, and a dish with mustPractice set must have at least one
        // practice selected.
        if (number <= 0) {
            CmmUtil.showToast(context, "菜品数量不可为0");
            return;
        }
        if (dish_PracticeMap.size() <= 0 && mustPractice) {
            //所选菜品强制做法时，至少需选择一种做法
            CmmUtil.showToast(context, "请至少选择一种做法");
            return;
        }
        Gson gson = new Gson();
        String practiceJson = gson.toJson(dish_PracticeMap);
        dishOrdered.setDishPractice(practiceJson);
        dishOrdered.setDishRequirement(etOtherRequirement.getText().toString());
        dishOrdered.setNumber(number);
        if (dish_FlavorMap.size() >= 0) {
            dishOrdered.setDishFlavor(gson.toJson(dish_FlavorMap));
        }

        if (dishOrdered.getNumber() <= 0) {
            String time = CmmUtil.getThisTime(null);
            dishOrdered.setTime(time);
            dishOrdered.setNumber(1.00);
        }
        // The row is tied to the current table from MyApp.deskUID.
        dishOrdered.setDeskID(MyApp.deskUID);
        // type 1 keeps the row's current guid. For other types a new guid is assigned here, and
        // for non-temporary rows it is set back to the captured guid a few lines below.
        if (type != 1){
            dishOrdered.setGuid(CmmUtil.getGuid());
        }
        // Looks up rows whose guid equals the captured guid, excluding package rows, sorted by
        // dishTypeName descending. The first one is set to quantity 0, which selectNum then skips.
        if (dishOrdered.isTemporary()) {
            //若当前已为临时，则将已有记录的数量置为0
            List<DishOrdered> dishOrdereds = new Select().from(DishOrdered.class)
                    .where(DishOrdered_Table.guid.eq(guid))
                    .and(DishOrdered_Table.isPackage.isNot(1))
                    .orderBy(DishOrdered_Table.dishTypeName, false)
                    .queryList();
            if (dishOrdereds != null && dishOrdereds.size() > 0) {
                dishOrdereds.get(0).setNumber(0.00);
                dishOrdereds.get(0).save();
            }
        } else {
            // A non-temporary row keeps its original guid, so save() updates the existing record
            // instead of adding a new one.
            dishOrdered.setGuid(guid);
        }
        // The caller's listener is notified only when the save succeeds. The refresh event and
        // dismiss below run whether or not it succeeded.
        if (dishOrdered.save()) {
            Logger.w("dishOrdered__" + dishOrdered.getDishName());
            rlv_orderDish_listeners.rlv_ItemClick(index, dishOrdered);
        } else {
            CmmUtil.showToast(context, "保存失败");
        }

        EventBus.getDefault().post(new CommentEvent("refersh", 527));
        dismiss();
    }
}
