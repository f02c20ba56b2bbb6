/*
 * Caches the app's server data as JSON strings in the private preferences file APPDATA, parses it
 * back into model lists through ConverList, and adds UI, file, date, money-format and hashing
 * helpers. Dish data enters through saveAllDish. initDishOrdered then reads it back with
 * getAllsDish on a worker thread, applies the discount rows stored in the Discount_Dish table, and
 * rewrites the DishOrdered table in one DBFlow transaction. Static fields hold shared state:
 * lastClickTime ties the two fast-click checks to the confirm dialog, toast reuses one Toast, and
 * gugeDishList is filled by getAllsDish and read by getAllGuiGeDish. Because of that last link,
 * spec lookups only see data after getAllsDish has run.
 */
package com.pellatra.momoorderdisheshd.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pellatra.momoorderdisheshd.Interfaces.AlertDilog_YesOrNo_Listener;
import com.pellatra.momoorderdisheshd.Interfaces.IConvertEntity;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.AppDatabase;
import com.pellatra.momoorderdisheshd.model.AllDeskInfo;
import com.pellatra.momoorderdisheshd.model.AllDish_Practice;
import com.pellatra.momoorderdisheshd.model.DeskHall;
import com.pellatra.momoorderdisheshd.model.Discount_Dish;
import com.pellatra.momoorderdisheshd.model.Discount_Dish_Table;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishSortFormWeiXin;
import com.pellatra.momoorderdisheshd.model.DishType;
import com.pellatra.momoorderdisheshd.model.DishTypeSortFormWeiXin;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Pic_Setting;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.FullCourt;
import com.pellatra.momoorderdisheshd.model.GuiGeDishSelectRange;
import com.pellatra.momoorderdisheshd.model.PracticeDiscount;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.pellatra.momoorderdisheshd.model.weixin.WxDish;
import com.pellatra.momoorderdisheshd.model.weixin.WxDishType;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmmUtil {

    /**
     * Single Toast reused by showToast. It is created lazily with the first caller's context and
     * kept for the life of the process, so later calls only change its text.
     */
    private static Toast toast;
    /**
     * Millisecond time of the last click that was let through. isFastDoubleClick,
     * isFastDoubleClick1 and the confirm button of ShowAlertWithYseNo all share it, so a call to
     * any one of them moves the window for the others.
     */
    private static long lastClickTime;
    public final static String BUGLY_APPID = "YOUR_BUGLY_APP_ID";

    /**
     * Returns true for a click less than 500 ms after the last accepted one and leaves
     * lastClickTime unchanged in that case. Example: a call at 1000 is accepted and stores 1000; a
     * call at 1300 gives a gap of 300, so it returns true; a call at 1600 gives 600, returns false
     * and stores 1600. A gap of 0 (same millisecond) or a negative gap counts as a new click.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same test with a 3000 ms window. It writes the same lastClickTime, so an accepted call here
     * also restarts the 500 ms window used by isFastDoubleClick.
     */
    public static boolean isFastDoubleClick1() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 3000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 获取时间（时间格式）
     */
    public static String getDate(String dateFormat) {
        // The pattern follows SimpleDateFormat rules with the default locale; a malformed pattern
        // throws IllegalArgumentException to the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 获取星期
     */
    public static String getWeek() {
        String Week = "";
        Calendar cd = new GregorianCalendar();
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and each of those seven
        // values picks one label, so case 1 is Sunday.
        switch (cd.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                Week = "星期日";
                break;
            case 2:
                Week = "星期一";
                break;
            case 3:
                Week = "星期二";
                break;
            case 4:
                Week = "星期三";
                break;
            case 5:
                Week = "星期四";
                break;
            case 6:
                Week = "星期五";
                break;
            case 7:
                Week = "星期六";
                break;
        }
        return Week;
    }

    /**
     * 显示Toast
     */
    public static void showToast(final Context context, final String msg) {
        //弹出Toast
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (toast == null) {
                        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                    }
                    toast.setText(msg);
                    toast.show();
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        });

    }

    /**
     * 判断ipv4格式
     */
    public static boolean isIpv4(String ipAddress) {

        String ip = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

        Pattern pattern = Pattern.compile(ip);
        Matcher matcher = pattern.matcher(ipAddress);
        return matcher.matches();

    }

    /**
     * 其它数据保存
     */
    public static void saveToSharedPreferences(Context context, String xmlFileName, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, and that result
        // picks the success or failure toast. An empty value is stored like any other, and the
        // getters below then read it as nothing saved.
        boolean isOK = context.getSharedPreferences(xmlFileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        if (isOK) {
            CmmUtil.showToast(context, "已保存");
        } else {
            CmmUtil.showToast(context, "保存失败");
        }
    }

    /**
     * 其它数据保存
     */
    public static void saveToSharedPreferences1(Context context, String xmlFileName, String key, String value) {
        // Silent variant: the commit result is ignored and no toast is shown. saveGuiGeDishRange
        // uses it.
        context.getSharedPreferences(xmlFileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * 清除数据
     */
    public static boolean clearSharedPreferences(Context context, String name) {
        // Clears every key in the named file, not a single entry, and reports the commit result
        // both as a toast and as the return value.
        boolean isOK = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        if (isOK) {
            CmmUtil.showToast(context, "解绑成功");
        } else {
            CmmUtil.showToast(context, "解绑失败");
        }
        return isOK;

    }

    /**
     * 其它数据获取
     */
    public static String getToSharedPreferences(Context context, String xmlFileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(xmlFileName, Context.MODE_PRIVATE);
        // A missing key comes back as the empty string. The list getters in this class treat that
        // as no data and return null.
        String value = sp.getString(key, "");
        return value;
    }


    /**
     * Name of the preferences file that holds every cached JSON blob and int setting below; each
     * key constant that follows names one entry inside it.
     */
    private static final String APPDATA = "APPDATA";
    private static final String ALLDESKDATA_TEXT = "ALLDESKDATA_TEXT";
    /**
     * 存储所有的桌台信息
     */
    public static void saveAllDeskData(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, ALLDESKDATA_TEXT, jsonText);
    }

    /**
     * 获取所有的桌台信息
     */
    public static List<AllDeskInfo> getAllDeskInfo(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, ALLDESKDATA_TEXT);
        if (!"".equals(jsonText)) {
            // The stored text must be a JSON array; each element becomes one AllDeskInfo through
            // ConverList.
            List<AllDeskInfo> list = ConverList(jsonText, AllDeskInfo.class);
            return list;
        }
        return null;
    }

    /**
     * 获取桌台名称
     */
    public static String getZhuoTaiNameByDeskId(Context context, String uid) {
        // Precondition: desk data must already be saved, because getAllDeskInfo returns null when
        // nothing is stored and the loop reads its size. A linear search by UID returns the first
        // matching name, or the empty string when no desk matches.
        List<AllDeskInfo> list = getAllDeskInfo(context);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUID().equals(uid)) {
                return list.get(i).getZTName();
            }
        }
        return "";
    }

    private static final String ALLDISHTYPE_TEXT = "ALLDISHTYPE_TEXT";

    /**
     * 存储所有的菜品种类信息
     */
    public static void saveAllDishType(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, ALLDISHTYPE_TEXT, jsonText);
    }

    /**
     * 获取所有的菜品种类信息
     */
    public static List<DishType> getAllDishType(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, ALLDISHTYPE_TEXT);
        if (!"".equals(jsonText)) {
            List<DishType> list = ConverList(jsonText, DishType.class);
            // WeiXin ordering replaces the local PrintOrder unless the setup flag closes it. The
            // flag is read through Setup_Info.getInfo on every call.
            if(!Setup_Info.getInfo(context).isIs_closeWeiXinSort()){
                List<DishTypeSortFormWeiXin> listType = getDishTypeSortFromWeiXinInfo(context);
                // The override applies only when the WeiXin list has at least as many entries as
                // there are types, and an entry with IsEnable other than 1 leaves the type's own
                // PrintOrder. Example: type A with PrintOrder 5 and an enabled entry with Sort 1
                // for A's UID ends up with 1.
                if (listType != null && listType.size() >= list.size()) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < listType.size(); j++) {
                            if (list.get(i).getUID().equals(listType.get(j).getDishTypeUID())&&listType.get(j).getIsEnable()==1) {
                                list.get(i).setPrintOrder(listType.get(j).getSort());
                            }
                        }
                    }
                }
            }

            // Ascending by PrintOrder, so the smallest value comes first. Collections.sort is
            // stable, so types with equal orders keep their JSON order.
            Collections.sort(list, new Comparator<DishType>() {
                @Override
                public int compare(DishType o1, DishType o2) {
                    return o1.getPrintOrder() - o2.getPrintOrder();
                }
            });
            return list;
        }
        return null;
    }

    public static List<DishType> getTempPackageDishTypeList(Context context) {
        // Relies on getAllDishType having data to iterate. Keeps every type whose IsPackage is not
        // 1, in the already sorted order.
        List<DishType> list = getAllDishType(context);
        List<DishType> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!(list.get(i).getIsPackage() == 1)) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    private static final String FULLCOURT = "fullcourt";

    /**
     * 存储全场折扣设置
     */
    public static void saveFullCourt(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, FULLCOURT, jsonText);
    }

    private static final String HENGSHUPING = "heng_shu_ping";

    /**
     * 横竖屏
     */
    public static void saveIsHengShuPing(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, HENGSHUPING, jsonText);
    }

    /**
     * True only when the stored value is exactly "shu"; any other value, or nothing saved, gives
     * false.
     */
    public static boolean getIsShuPing(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, HENGSHUPING);
        if (!"".equals(jsonText)) {
            return jsonText.equals("shu");
        }
        return false;
    }

    /**
     * 获取全场折扣设置
     */
    private static FullCourt getFullCourt(Context context) {
        // The setting is stored as a JSON array and only its first element counts. An empty array
        // and an absent value both give null, which isVIPDiscount reads as no member price and
        // isDiscount reads as no discount.
        String jsonText = getToSharedPreferences(context, APPDATA, FULLCOURT);
        if (!"".equals(jsonText)) {
            List<FullCourt> list = ConverList(jsonText, FullCourt.class);
            if (!list.isEmpty()) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 是否有会员价
     */
    public static boolean isVIPDiscount(Context context) {
        FullCourt fullCourt = getFullCourt(context);
        if (fullCourt == null) {
            return false;
        }

        // Only the value 1 turns member prices on.
        return fullCourt.getIsHuiYuanPrice() == 1;
    }

    /**
     * 是否有折扣
     */
    public static double isDiscount(Context context) {
        FullCourt fullCourt = getFullCourt(context);
        if (fullCourt == null) {
            // This fallback keeps the discountPercent < 100 test in initDishOrdered false, so no
            // dish is discounted while no setting is saved.
            return 100;
        }
        return fullCourt.getParameters();
    }

    /**
     * 存储所有的会员折价菜品
     */
    public static void saveDiscountDish(String value) {
        // Clears only rows with IsRefParameters 0 and then inserts the whole parsed list in one
        // transaction. Rows with IsRefParameters 1, which initDishOrdered reads as percentage
        // rules, stay in the table.
        new Delete().from(Discount_Dish.class).where(Discount_Dish_Table.IsRefParameters.eq(0)).executeUpdateDelete();
        List<Discount_Dish> list = ConverList(value, Discount_Dish.class);
        ProcessModelTransaction<Discount_Dish> processModelTransaction1 =
                new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<Discount_Dish>() {
                            @Override
                            public void processModel(Discount_Dish pmPlan, DatabaseWrapper databaseWrapper) {
                                pmPlan.save();
                            }
                        })
                        .addAll(list).build();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(processModelTransaction1);


    }


    /**
     * Spec child dishes (those with a non-empty SpecsDishUID) are gathered here by getAllsDish and
     * read by getAllGuiGeDish. getAllDish resets it to an empty list and does not refill it.
     */
    private static List<Dish> gugeDishList = new ArrayList<>();
    private static final String ALLDISH_TEXT = "ALLDISH_TEXT";

    /**
     * 存储所有的菜品信息
     */
    public static void saveAllDish(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, ALLDISH_TEXT, jsonText);
        // After storing, this starts initDishOrdered to rebuild the DishOrdered table on a worker
        // thread. The context must therefore be an Activity, and this method returns before the
        // rebuild finishes.
        initDishOrdered(context, true,null);

    }

    /**
     * 获取所有的菜品信息
     */
    public static List<Dish> getAllDish(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, ALLDISH_TEXT);
        Logger.w("Cmmmutils_getAllDish" + jsonText);
        if (!"".equals(jsonText)) {
            gugeDishList = new ArrayList<>();
            List<Dish> reList = new ArrayList<>();
            List<Dish> list = ConverList(jsonText, Dish.class);
            List<DishSortFormWeiXin> listSort = null;
            boolean is_closeWeiXinSort = false;
            boolean is_OpenWeiXinXianDian = false;
            boolean is_OpenWeiXinQiDian = false;
            // The three switches default to false when no setup info exists; each is read through
            // a fresh Setup_Info.getInfo call.
            if (Setup_Info.getInfo(context) != null) {
                is_closeWeiXinSort = Setup_Info.getInfo(context).isIs_closeWeiXinSort();
                is_OpenWeiXinXianDian = Setup_Info.getInfo(context).isIs_OpenWeiXinXianDian();
                is_OpenWeiXinQiDian = Setup_Info.getInfo(context).isIs_OpenWeiXinQiDian();
            }
            for (Dish dish : list) {
                // Temporary packages and spec child dishes are written to the local table with
                // save() and left out of the returned list. Every other dish has null spec IDs
                // replaced by the empty string before it is kept.
                if (dish.getIsTemp() ==1 && dish.getIsPackage()==1){
                    dish.save();
                    continue;
                }

                if (!isNull(dish.getSpecsDishUID())) {
                    dish.save();
                    Log.w("dish_name", dish.getDishName());
                    continue;
                }
                if (isNull(dish.getSpecsDishUID())) {
                    dish.setSpecsDishUID("");
                }
                if (isNull(dish.getSpecsUID())) {
                    dish.setSpecsUID("");
                }
                Log.w("dish_name2", dish.getDishName());
                reList.add(dish);

            }

            // For each kept dish found by UID in the WeiXin sort list, DisplayOrder is overwritten
            // unless WeiXin sorting is closed. StartPoint becomes the entry's Memo1 when the
            // QiDian switch is on, or 0 when it is off. Dishes with no matching entry keep their
            // own values.
            listSort = getDishSortFromWeiXinInfo(context);
            if (listSort != null) {
                for (int i = 0; i < reList.size(); i++) {
                    for (int j = 0; j < listSort.size(); j++) {
                        if (reList.get(i).getUID().equals(listSort.get(j).getDishUID())) {
                            if (!is_closeWeiXinSort) {
                                reList.get(i).setDisplayOrder(listSort.get(j).getSort());
                            }
                            if (!is_OpenWeiXinQiDian) {
                                reList.get(i).setStartPoint(0);
                            } else {
                                reList.get(i).setStartPoint(listSort.get(j).getMemo1());
                            }

                        }
                    }
                }
            }
            // Only stock counts above 0 are copied onto matching dishes, so a WeiXin count of 0
            // leaves the dish's own CanOrderNum as it was.
            if (is_OpenWeiXinXianDian) {
               // 获取线店剩余量
                List<WxDish> listWxDish = getWxDishList(context);
                if (listWxDish != null) {
                    for (int i = 0; i < listWxDish.size(); i++) {
                        if (listWxDish.get(i).getCanOrderNum() > 0) {
                            for (int j = 0; j < reList.size(); j++) {
                                if (listWxDish.get(i).getDishUID().equals(reList.get(j).getUID())) {
                                    reList.get(j).setCanOrderNum(listWxDish.get(i).getCanOrderNum());
                                }
                            }
                        }
                    }
                }
            }

            // Ascending by DisplayOrder after the WeiXin overrides, so the returned order reflects
            // them.
            Collections.sort(reList, new Comparator<Dish>() {
                @Override
                public int compare(Dish o1, Dish o2) {

                    return o1.getDisplayOrder() - o2.getDisplayOrder();
                }
            });



            return reList;
        }
        return null;
    }



    /**
     * 获取所有的菜品信息
     */
    public static List<Dish> getAllsDish(Context context) {
        // Unlike getAllDish, this saves nothing to the database and returns every parsed dish,
        // temporary packages and spec children included. The WeiXin sort, start point and stock
        // rules are the same.
        String jsonText = getToSharedPreferences(context, APPDATA, ALLDISH_TEXT);
        Logger.w("Cmmmutils_getAllDish" + jsonText);
        if (!"".equals(jsonText)) {
            gugeDishList = new ArrayList<>();
            List<Dish> reList = new ArrayList<>();
            List<Dish> list = ConverList(jsonText, Dish.class);
            List<DishSortFormWeiXin> listSort = null;
            boolean is_closeWeiXinSort = false;
            boolean is_OpenWeiXinXianDian = false;
            boolean is_OpenWeiXinQiDian = false;
            if (Setup_Info.getInfo(context) != null) {
                is_closeWeiXinSort = Setup_Info.getInfo(context).isIs_closeWeiXinSort();
                is_OpenWeiXinXianDian = Setup_Info.getInfo(context).isIs_OpenWeiXinXianDian();
                is_OpenWeiXinQiDian = Setup_Info.getInfo(context).isIs_OpenWeiXinQiDian();
            }
            gugeDishList = new ArrayList<>();
            for (Dish dish : list) {
                if (dish.getIsTemp() == 1 && dish.getIsPackage() == 1) {
                    reList.add(dish);
                } else {
                    reList.add(dish);
                }

                // Spec children are also copied into the shared gugeDishList here, so
                // getAllGuiGeDish can find them after this call.
                if (!isNull(dish.getSpecsDishUID())) {
                    gugeDishList.add(dish);
                }
            }

            listSort = getDishSortFromWeiXinInfo(context);
            if (listSort != null) {
                for (int i = 0; i < reList.size(); i++) {
                    for (int j = 0; j < listSort.size(); j++) {
                        if (reList.get(i).getUID().equals(listSort.get(j).getDishUID())) {
                            if (!is_closeWeiXinSort) {
                                reList.get(i).setDisplayOrder(listSort.get(j).getSort());
                            }
                            if (!is_OpenWeiXinQiDian) {
                                reList.get(i).setStartPoint(0);
                            } else {
                                reList.get(i).setStartPoint(listSort.get(j).getMemo1());
                            }

                        }
                    }
                }
            }
            if (is_OpenWeiXinXianDian) {
                // 获取线店剩余量
                List<WxDish> listWxDish = getWxDishList(context);
                if (listWxDish != null) {
                    for (int i = 0; i < listWxDish.size(); i++) {
                        if (listWxDish.get(i).getCanOrderNum() > 0) {
                            for (int j = 0; j < reList.size(); j++) {
                                if (listWxDish.get(i).getDishUID().equals(reList.get(j).getUID())) {
                                    reList.get(j).setCanOrderNum(listWxDish.get(i).getCanOrderNum());
                                }
                            }
                        }
                    }
                }
            }

            Collections.sort(reList, new Comparator<Dish>() {
                @Override
                public int compare(Dish o1, Dish o2) {

                    return o1.getDisplayOrder() - o2.getDisplayOrder();
                }
            });

            return reList;
        }
        return null;
    }


    /**
     * 获取所有的规格菜品信息
     */
    public static List<Dish> getAllGuiGeDish(String specsUid) {
        // Returns null while gugeDishList is empty, for example right after getAllDish reset it.
        // Otherwise it returns the dishes whose SpecsDishUID equals specsUid, which may be an
        // empty list.
        if (!isNull(gugeDishList)) {
            List<Dish> list = new ArrayList<>();
            Logger.w("Cmmmutils_getAllDish" + specsUid);
            Logger.w("Cmmmutils_getAllDish" + gugeDishList.toString());
            for (Dish dish : gugeDishList) {
                if (!isNull(dish.getSpecsDishUID()) && dish.getSpecsDishUID().equals(specsUid)) {
                    list.add(dish);
                }
            }
            return list;
        }
        return null;
    }


    /**
     * 分段输出过长的日志
     */
    public static void loglong(String tag, String msg) {
        // Each chunk is sized so the tag and text stay within a 2001-character budget. Example:
        // with a one-character tag, p is 2000, and a 4500-character message prints as 2000, 2000
        // and then the remaining 500.
        int p = 2001 - tag.length();
        while (msg.length() > p) {
            String logContent = msg.substring(0, p);
            msg = msg.substring(p);
            Log.w(tag, logContent);
        }
        Log.w(tag, msg);
    }


    /**
     * Splits source into exactly groupSize consecutive sublists, and the first size % groupSize
     * groups get one extra item. Example: 10 items into 3 groups gives ranges 0–4, 4–7 and 7–10.
     * The results are subList views backed by source, so changes to source affect them. A
     * groupSize of 0 makes the modulo throw ArithmeticException.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int groupSize) {
        List<List<T>> targets = new ArrayList<List<T>>();
        int remaider = source.size() % groupSize;  //(先计算出余数)
        int number = source.size() / groupSize;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < groupSize; i++) {
            List<T> value = null;
            if (remaider > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            targets.add(value);
        }
        return targets;
    }


    /**
     * 清除内部存储的数据
     */
    public static void cleanInternalCache(Context context) {
        // Only the direct children of the app cache directory are deleted; see
        // deleteFilesByDirectory.
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除数据库下面的db文件
     */
    public static void cleanDatabases(Context context) {
        // Uses the fixed app data path built from the package name.
        deleteFilesByDirectory(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 清除/data/data/包名/shared_prefs下的SharedPreference文件
     */
    public static void cleanSharedPreference(Context context) {
        deleteFilesByDirectory(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    /**
     * 删除当前应用的路径下的文件目录
     */
    private static void deleteFilesByDirectory(File directory) {
        // Not recursive: File.delete fails on a non-empty folder, so only files and empty folders
        // one level down are removed. A missing or non-directory path is ignored.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }


    /**
     * 通过数据库的名字
     * 删除数据库
     */
    public static void cleanDatabaseByName(Context context) {
        // Deletes the DBFlow database by the name configured for AppDatabase.
        context.deleteDatabase(FlowManager.getDatabaseName(AppDatabase.class));
    }

    public static void cleanData(Context context) {
        // Clears preferences, then database files, then the cache. This removes every cached JSON
        // blob read by the getters above.
        cleanSharedPreference(context);
        cleanDatabases(context);
        cleanInternalCache(context);
    }

    /**
     * 计算菜品
     */
    public static void initDishOrdered(final Context context, final boolean isTips, final CallBack callBack) {
        // Any loader from an earlier call is hidden before the new one is shown, so two are not
        // stacked.
        LoadView.hide();
        LoadView.show(context, "数据处理中");
        // The database work runs on a new thread. Each branch below posts LoadView.hide back
        // through runOnUiThread, which requires context to be an Activity.
        new Thread() {
            public void run() {
                Log.e("处理耗时0", "" + new Date());
                // getAllsDish returns null when no dish JSON is saved; that case only hides the
                // loader and leaves both tables untouched.
                final List<Dish> _dishList = getAllsDish(context);
                Log.e("处理耗时1", "" + _dishList);
                if (_dishList != null) {
                    boolean result = false;
                    // Both order tables are emptied before the rebuild. executeUpdateDelete
                    // returns a row count, so result is false only if that count is negative.
                    long deletedCount = new Delete().from(DishOrdered.class).executeUpdateDelete();
                    new Delete().from(Dish_Ordered_Package.class).where().executeUpdateDelete();

                    // Discount rows are split once before the loop: IsRefParameters 1 rows carry
                    // percentages, and IsRefParameters 0 rows carry fixed prices.
                    final List<Discount_Dish> dishs_IsParamete = new Select().from(Discount_Dish.class).where(Discount_Dish_Table.IsRefParameters.eq(1)).queryList();
                    final List<Discount_Dish> dishs_UnIsRefParameters = new Select().from(Discount_Dish.class).where(Discount_Dish_Table.IsRefParameters.eq(0)).queryList();
                    result = deletedCount >= 0;
                    Log.e("处理耗时2", "" + new Date());
                    if (result) {
                        try {
                            List<DishOrdered> _orderedLits = new ArrayList<>();
                            for (Dish dishInfo : _dishList) {
                                // An empty or missing BAK2 counts as "0". Any other text that is
                                // not an integer throws NumberFormatException, which the catch
                                // below turns into the error toast, ending the rebuild with
                                // nothing written.
                                String BAK2 = dishInfo.getBAK2();
                                if (BAK2 == null || BAK2.isEmpty()) {
                                    BAK2 = "0";
                                }
                                int mI = Integer.parseInt(BAK2);
                                // The dish starts with a count of 0 and stores its set-meal dishes
                                // as a JSON string. The four flags are BAK2 == 1, ChangeWeight ==
                                // 1, IsTemp == 1 and ChangePrice == 1.
                                DishOrdered dishOrdered = new DishOrdered(dishInfo.getDishName(),
                                        dishInfo.getUID(), 0,
                                        dishInfo.getTypeID(), dishInfo.getTypeName(),
                                        dishInfo.getSalePrice(),
                                        dishInfo.getUnitName(),
                                        dishInfo.getIsPackage(), new Gson().toJson(dishInfo.getSetMealDishes()), mI == 1,
                                        dishInfo.getChangeWeight() == 1 ? true : false, dishInfo.getIsTemp() == 1, dishInfo.getChangePrice() == 1);
                                //处理菜品规格信息
                                if (CmmUtil.isNull(dishInfo.getSpecsDishUID())) {
                                    // Only dishes that are not spec children get their spec name
                                    // appended. For example, name "Noodles" with spec "Large"
                                    // becomes "Noodles (Large)".
                                    if (!CmmUtil.isNull(dishInfo.getSpecsName())) {
                                        dishOrdered.setDishNamespc(dishInfo.getDishName() + " (" + dishInfo.getSpecsName() + ")");
                                    } else {
                                        dishOrdered.setDishNamespc(dishInfo.getDishName());
                                    }
                                } else {
                                    dishOrdered.setDishNamespc(dishInfo.getDishName());
                                }
                                // With member pricing on, a Discount_Dish row whose XXID equals
                                // the dish UID sets the VIP price, and with no such row the VIP
                                // price is -1. With member pricing off, neither setter runs. The
                                // flag is re-read from preferences for every dish.
                                if (CmmUtil.isVIPDiscount(context)) {
                                    Discount_Dish dish = new Select().from(Discount_Dish.class).where(Discount_Dish_Table.XXID.eq(dishInfo.getUID())).querySingle();

                                    if (dish != null) {
                                        dishOrdered.setVIPPrice(true);
                                        dishOrdered.setVipPrice(dish.getDiscountPrice());
                                    } else {
                                        dishOrdered.setVipPrice(-1);
                                    }

                                }

                                // Read inside the loop, so the full-court setting is parsed from
                                // preferences once per dish.
                                final double discountPercent = CmmUtil.isDiscount(context);

                                // discountPercent is a percentage and 100 means no discount. For
                                // example, a 20.0 sale price at 80 gives a discount price of 16.0.
                                if (discountPercent < 100) {
                                    // The per-dish rules below are consulted only inside this
                                    // branch, so they have no effect while no full-court discount
                                    // is set.
                                    dishOrdered.setDiscount(true);
                                    dishOrdered.setDiscountPrice(dishInfo.getSalePrice() * discountPercent / 100);
                                    dishOrdered.setDiscount(discountPercent);
                                    Log.i("run: ", "" + new Select().from(Discount_Dish.class).queryList().size());

                                    // Later steps overwrite earlier ones. With sale price 20 and
                                    // full-court 80, the price starts at 16. A matching XXType 0
                                    // row (by UID) with Parameters 50 makes it 10 and records 50
                                    // as the discount, while a matching XXType 3 row (by TypeID)
                                    // changes only the price. The first match ends this loop, and
                                    // the fixed-price loop that follows can still replace the
                                    // price outright, for example with 12.
                                    for (Discount_Dish mInfo : dishs_IsParamete) {
                                        if (mInfo.getXXType() == 0) {

                                            if (dishInfo.getUID().equals(mInfo.getXXID())) {
                                                dishOrdered.setDiscountPrice(dishInfo.getSalePrice() * mInfo.getParameters() / 100);
                                                dishOrdered.setDiscount(mInfo.getParameters());
                                                break;
                                            }
                                        } else if (mInfo.getXXType() == 3) {
                                            if (dishInfo.getTypeID().equals(mInfo.getXXID())) {
                                                dishOrdered.setDiscountPrice(dishInfo.getSalePrice() * mInfo.getParameters() / 100);
                                                break;
                                            }
                                        }

                                    }
                                    for (Discount_Dish mInfo : dishs_UnIsRefParameters) {
                                        if (dishInfo.getUID().equals(mInfo.getXXID())) {

                                            dishOrdered.setDiscountPrice(mInfo.getDiscountPrice());

                                            break;
                                        }
                                    }


                                }

                                _orderedLits.add(dishOrdered);

                            }
                            // All rows are written in one transaction after the loop. A failure
                            // while building therefore leaves the already-cleared tables empty
                            // rather than half filled.
                            ProcessModelTransaction<DishOrdered> processModelTransaction =
                                    new ProcessModelTransaction.Builder<>(
                                            new ProcessModelTransaction.ProcessModel<DishOrdered>() {
                                                @Override
                                                public void processModel(DishOrdered pmPlan, DatabaseWrapper databaseWrapper) {
                                                    pmPlan.save();
                                                }
                                            })
                                            .addAll(_orderedLits).build();
                            FlowManager.getDatabase(AppDatabase.class).executeTransaction(processModelTransaction);

                            Log.e("处理耗时3", "" + new Date());
                        } catch (final Exception er) {
                            er.printStackTrace();
                            // Errors are written to ErrorLog and the method returns without
                            // calling callBack. The toast appears only when isTips is set.
                            ErrorLog.writeLog("", er);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isTips) {
                                        showToast(context, "发生错误,请清除缓存");
                                    }
                                    LoadView.hide();
                                }
                            });
                            return;
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isTips) {
                                    showToast(context, "已成功删除之前数据");
                                }
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                                LoadView.hide();
                            }
                        });

                    } else {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isTips) {
                                    showToast(context, "未成功删除之前数据,请清除缓存数据");
                                }
                                LoadView.hide();
                            }
                        });

                    }
                } else {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadView.hide();
                        }
                    });
                }
            }
        }.start();
    }


    /**
     * 菜品附加信息
     */

    private static final String ALLDISH_PRACTICE_TEXT = "ALLDISH_PRACTICE_TEXT";

    public static void saveAllDish_Practice(Context context, String jsonText) {
        // Stored as-is; getAllDish_Practice parses it back as a JSON array of AllDish_Practice.
        saveToSharedPreferences(context, APPDATA, ALLDISH_PRACTICE_TEXT, jsonText);
    }

    public static List<AllDish_Practice> getAllDish_Practice(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, ALLDISH_PRACTICE_TEXT);
        if (!"".equals(jsonText)) {
            List<AllDish_Practice> list = ConverList(jsonText, AllDish_Practice.class);
            return list;
        }
        return null;
    }

    private static final String DISH_PRACTICE_TEXT = "DISH_PRACTICE_TEXT";

    public static void saveDish_Practice(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, DISH_PRACTICE_TEXT, jsonText);
    }

    /**
     * Filters the cached practices by DishID. id must be non-null because it is the receiver of
     * equals. The result is an empty list when nothing matches, but null when nothing is cached.
     */
    public static List<Dish_Practice> getDish_Practice(Context context, String id) {
        String jsonText = getToSharedPreferences(context, APPDATA, DISH_PRACTICE_TEXT);
        if (!"".equals(jsonText)) {
            List<Dish_Practice> list = ConverList(jsonText, Dish_Practice.class);
            List<Dish_Practice> retList = new ArrayList<>();
            for (Dish_Practice item : list) {
                if (id.equals(item.getDishID())) {
                    retList.add(item);
                }
            }
            return retList;
        }
        return null;
    }

    private static final String DISH_DISH_FLAVOR_TEXT = "DISH_DISH_FLAVOR_TEXT";

    public static void saveDish_Flavor(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, DISH_DISH_FLAVOR_TEXT, jsonText);
    }

    /**
     * Returns every cached flavor without filtering, or null when none is saved.
     */
    public static List<Dish_Flavor> getDish_Flavor(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, DISH_DISH_FLAVOR_TEXT);
        if (!"".equals(jsonText)) {
            List<Dish_Flavor> list = ConverList(jsonText, Dish_Flavor.class);
            return list;
        }
        return null;
    }

    /**
     * Instance method. The dialog cannot be cancelled by Back or an outside touch, so its single
     * button is the only way to close it, and that button forwards to listener1.
     */
    public void showAlertDialog(Context context, String title, String text, String yes, final AlertDilog_YesOrNo_Listener listener1) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).setTitle(title).setCancelable(false).setMessage(text).setPositiveButton(yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener1.OnClickOk(dialog, which);
            }
        });
        alertDialog.show();
    }

    /**
     * The negative button only closes the dialog through AlertDialog's default button handling;
     * only the positive button reaches the listener.
     */
    public void showAlertDialog(Context context, String title, String text, String yes, String no, final AlertDilog_YesOrNo_Listener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).setTitle(title).setCancelable(false).setMessage(text).setNegativeButton(no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setPositiveButton(yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener.OnClickOk(dialog, which);
            }
        });
        alertDialog.show();
    }


    /**
     * 存储方式
     */
    private static final String DISH_DISH_OUT_TEXT = "DISH_DISH_OUT_TEXT";


    /**
     * 缓存出菜方式
     */
    public static void saveDishOutMethod(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, DISH_DISH_OUT_TEXT, jsonText);
    }

    public static List<String> getDishOutMethod(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, DISH_DISH_OUT_TEXT);
        if (!"".equals(jsonText)) {
            List<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(jsonText);
                // At most the first three stored entries are kept, and then one fixed entry is
                // appended. For example, an array of five gives four items and an array of two
                // gives three. Malformed JSON is printed and gives null.
                int count = 3;
                if (array.length() < 3) {
                    count = array.length();
                }
                for (int i = 0; i < count; i++) {
                    list.add(array.getString(i));
                }
                list.add("凉起热等");
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 存储方式
     */
    private static final String STOREINFO_TEXT = "STOREINFO_TEXT";


    /**
     * 缓存门店信息
     */
    public static void saveStoreInfo(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, STOREINFO_TEXT, jsonText);
    }

    /**
     * Returns the whole parsed store list, or null when nothing is saved.
     */
    public static List<StoreInfo> getStareInfo(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, STOREINFO_TEXT);
        if (!"".equals(jsonText)) {
            List<StoreInfo> list = ConverList(jsonText, StoreInfo.class);
            return list;
        }
        return null;
    }


    /**
     * 存储方式
     */
    private static final String DESKHALL_TEXT = "DESKHALL_TEXT";


    /**
     * 缓存方式
     */
    public static void saveDeskHallInfo(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, DESKHALL_TEXT, jsonText);
    }

    private static final String DISHTYPESORTINFO = "dish_type_sort_info";

    /**
     * Read back by getDishTypeSortFromWeiXinInfo, whose result getAllDishType uses to reorder
     * types.
     */
    public static void saveDishTypeSortFromWeiXinInfo(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, DISHTYPESORTINFO, jsonText);
    }

    public static List<DishTypeSortFormWeiXin> getDishTypeSortFromWeiXinInfo(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, DISHTYPESORTINFO);
        if (!"".equals(jsonText)) {
            List<DishTypeSortFormWeiXin> list = ConverList(jsonText, DishTypeSortFormWeiXin.class);
            return list;
        }
        return null;
    }

    /**
     * 存储方式
     */
    private static final String DISHSORTINFO = "dish_sort_info";


    /**
     * 缓存方式
     */
    public static void saveDishSortFromWeiXinInfo(Context context, String jsonText) {
        // Read back by getDishSortFromWeiXinInfo, which both getAllDish and getAllsDish use to set
        // display order and start points.
        saveToSharedPreferences(context, APPDATA, DISHSORTINFO, jsonText);
    }

    public static List<DishSortFormWeiXin> getDishSortFromWeiXinInfo(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, DISHSORTINFO);
        if (!"".equals(jsonText)) {
            List<DishSortFormWeiXin> list = ConverList(jsonText, DishSortFormWeiXin.class);
            return list;
        }
        return null;
    }
    private static final String WXDISHTYPE = "wx_dish_type";

    /**
     * 缓存方式
     */
    public static void saveWXDishType(Context context, String jsonText) {
        // Stored as-is and parsed back as WxDishType elements by getWxDishTypeList.
        saveToSharedPreferences(context, APPDATA, WXDISHTYPE, jsonText);
    }

    public static List<WxDishType> getWxDishTypeList(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, WXDISHTYPE);
        if (!"".equals(jsonText)) {
            List<WxDishType> list = ConverList(jsonText, WxDishType.class);
            return list;
        }
        return null;
    }

    private static final String WXDISH = "wx_dish";

    /**
     * 缓存方式
     */
    public static void saveWXDish(Context context, String jsonText) {
        // Read back by getWxDishList, whose positive CanOrderNum values are copied onto dishes
        // when the XianDian switch is on.
        saveToSharedPreferences(context, APPDATA, WXDISH, jsonText);
    }

    public static List<WxDish> getWxDishList(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, WXDISH);
        if (!"".equals(jsonText)) {
            List<WxDish> list = ConverList(jsonText, WxDish.class);
            return list;
        }
        return null;
    }
    private static final String GUIGEDISHRAHGE = "guige_dish";

    public static void saveGuiGeDishRange(Context context, String jsonText) {
        // Saved through the silent variant, so no toast is shown for this key.
        saveToSharedPreferences1(context, APPDATA, GUIGEDISHRAHGE, jsonText);
    }

    public static List<GuiGeDishSelectRange> getGuiGeDishRangeList(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, GUIGEDISHRAHGE);
        if (!"".equals(jsonText)) {
            List<GuiGeDishSelectRange> list = ConverList(jsonText, GuiGeDishSelectRange.class);
            return list;
        }
        return null;
    }
    private static final String ZIZHUGUIGE = "zizhu_guige";

    /**
     * 缓存方式
     */
    public static void saveZiZhuGuiGe(Context context, String jsonText) {
        // Stored with a toast like the other keys; getZiZhuGuiGeList parses it back as ZiZhuModel
        // elements.
        saveToSharedPreferences(context, APPDATA, ZIZHUGUIGE, jsonText);
    }

    public static List<ZiZhuModel> getZiZhuGuiGeList(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, ZIZHUGUIGE);
        if (!"".equals(jsonText)) {
            List<ZiZhuModel> list = ConverList(jsonText, ZiZhuModel.class);
            return list;
        }
        return null;
    }

    private static final String PICSETTING_TEXT = "PICSETTING";

    public static void savePicSetting(Context context, Dish_Pic_Setting setting) {
        // Serialized with a plain Gson, so getPicSetting reads it back as a single object rather
        // than as an array.
        saveToSharedPreferences(context, APPDATA, PICSETTING_TEXT, new Gson().toJson(setting));
    }

    public static Dish_Pic_Setting getPicSetting(Context context) {
        // The instance created here is replaced by the parsed one. Callers get null both when
        // nothing is saved and when parsing throws.
        Dish_Pic_Setting model = new Dish_Pic_Setting();
        String jsonText = getToSharedPreferences(context, APPDATA, PICSETTING_TEXT);
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                model = new Gson().fromJson(jsonText, Dish_Pic_Setting.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
        return model;
    }


    /**
     * 获取桌台信息
     */
    public static List<DeskHall> getDeskHallInfo(Context context) {
        // Returns the parsed hall list, or null when saveDeskHallInfo has stored nothing.
        String jsonText = getToSharedPreferences(context, APPDATA, DESKHALL_TEXT);
        if (!"".equals(jsonText)) {
            List<DeskHall> list = ConverList(jsonText, DeskHall.class);

            return list;
        }
        return null;
    }

    private static final String PRACTICE_DISCOUNT = "practice_discount";

    /**
     * 系统配置信息
     */
    public static void savePracticeDiscout(Context context, String jsonText) {
        saveToSharedPreferences(context, APPDATA, PRACTICE_DISCOUNT, jsonText);
    }

    /**
     * 获取附加信息折价问题
     */
    public static boolean getPracticeDiscout(Context context) {
        String jsonText = getToSharedPreferences(context, APPDATA, PRACTICE_DISCOUNT);
        // Expects a JSON object whose "TableList" value is itself a JSON array of
        // PracticeDiscount. Nothing saved, an empty array or malformed JSON all give false.
        if (jsonText.isEmpty()) {
            return false;
        }
        try {
            JSONObject jsons = new JSONObject(jsonText);
            String jsonGroup = jsons.getString("TableList");
            Log.i("getPracticeDiscout: ", jsonText);
            List<PracticeDiscount> list = ConverList(jsonGroup, PracticeDiscount.class);
            if (list.size() == 0) {
                return false;
            }
            // Only a first element whose SystemConfigValue parses to 1 enables it. A value that is
            // not an integer throws NumberFormatException, which the JSONException catch does not
            // cover.
            int isValid = Integer.parseInt(list.get(0).getSystemConfigValue());
            if (isValid == 1) {

                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取Pic存储路径
     */
    public static File getPic_FilePath(Context context) {
        // Storage is treated as unavailable only when it is both unmounted and removable.
        // Otherwise the picture folder under the external storage root is created with mkdirs when
        // absent and returned.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                Environment.isExternalStorageRemovable()) {
            CmmUtil.showToast(context, "SD卡状态异常");
            return null;
        } else {
            File sdCardDir = Environment.getExternalStorageDirectory();//获取SD卡目录
            File sdFile = new File(sdCardDir, "/sampleDishHD/Pic");
            if (!sdFile.exists() && !sdFile.isDirectory()) {
                sdFile.mkdirs();
            }
            return sdFile;
        }
    }


    /**
     * 递归删除所有文件
     */
    public static void deleteFile(File file) {
        // Children are removed depth first, so each folder is already empty when its own delete
        // runs.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * 保存图片，bitmap为空时只删除原图
     */
    public static void SaveBitmap(Context context, final Bitmap bitmap) {
        // The old image is deleted before the null check, so passing null reverts to the default
        // picture.
        final File file = new File(CmmUtil.getPic_FilePath(context), "img.jpg");
        if (file.exists()) {
            file.delete();
        }
        if (bitmap == null) {
            showToast(context, "已恢复至默认图");
            return;
        }
        // The JPEG is written at quality 100 on a new thread. The method returns before the file
        // exists, and write errors are only printed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }


    /**
     * 反射解析
     * json
     */
    public static <T> List<T> ConverList(String json, Class<T> classOfT) {
        Gson gson;
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping().create();
        // HTML escaping is turned off on the builder before this Gson is built.
        gson = builder.create();
        List<T> clazz = new ArrayList<T>();
        try {
            // The outer array is parsed with org.json and each element is handed to Gson as its
            // JSON text, so each element becomes one T. An empty array gives an empty list.
            JSONArray array = new JSONArray(json);
            int lenght = array.length();
            for (int i = 0; i < lenght; i++) {
                String s = array.getString(i);
                T t = gson.fromJson(s, classOfT);
                clazz.add(t);
            }
        } catch (JSONException e) {
            // Toast.makeText needs a running Looper, so the toast is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getContext(), "当前菜品或套餐数据存在特殊字符，请检查！", Toast.LENGTH_SHORT).show();
                }
            });
            // On a JSONException the items parsed so far are returned. A Gson JsonSyntaxException
            // on an element is not caught here and reaches the caller.
            e.printStackTrace();
        }
        return clazz;
    }
    /**
     * True when called on the thread that owns the main looper.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }



    /**
     * 反射解析
     * json
     */
    public static <T> List<T> ConverList_Ordereds(String json, Class<T> classOfT) {
        // Same parsing as ConverList, but a JSONException is only printed with no toast, and the
        // items parsed so far are returned.
        Gson gson;
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping().create();
        gson = builder.create();
        List<T> clazz = new ArrayList<T>();
        try {
            JSONArray array = new JSONArray(json);
            int lenght = array.length();
            for (int i = 0; i < lenght; i++) {
                String s = array.getString(i);
                T t = gson.fromJson(s, classOfT);
                clazz.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return clazz;
    }

    /**
     * 获取货币字符串
     */
    public static String formatMoneyString(double money) {
        // Two decimals with a yuan sign. For example, 3.0 gives "¥3", 3.10 gives "¥3.1", and
        // 12345.678 gives "¥12345.68".
        return formatMoneyString(money, 2);
    }

    //根据deci 到 小数度
    private static String formatMoneyString(double dou, int deci) {
        String ret = null;
        DecimalFormat df = new DecimalFormat();
        // The pattern has no grouping symbol, so no thousands separator appears, and trailing
        // zeros are dropped. Digits and the decimal mark follow the default locale.
        if (deci == 0)
            df.applyPattern("#####");
        else if (deci == 1)
            df.applyPattern("#####.#");
        else
            df.applyPattern("#####.##");
        try {
            ret = "¥" + df.format(dou);
        } catch (Exception e) {
            Log.e("formatMoneyString: ", e.getMessage());
            ret = "";
        }
        return ret;
    }

    /**
     * 获取货币字符串
     */
    public static String formatMoney(double money) {
        // Same rounding as formatMoneyString but without the currency sign. For example, 7.256
        // gives "7.26".
        return formatMoneyStrings(money, 2);
    }

    //根据deci 到 小数度
    private static String formatMoneyStrings(double dou, int deci) {
        String ret = null;
        // US symbols fix the decimal mark to a dot whatever the device locale is, so the output
        // can be parsed back as a number.
        DecimalFormat df = new DecimalFormat("", new DecimalFormatSymbols(Locale.US));
        if (deci == 0)
            df.applyPattern("#####");
        else if (deci == 1)
            df.applyPattern("#####.#");
        else
            df.applyPattern("#####.##");
        try {
            ret = df.format(dou);
        } catch (Exception e) {
            Log.e("formatMoneyString: ", e.getMessage());
            ret = "";
        }
        return ret;
    }

    /**
     * 反射解析
     * json
     */
    public static Map<String, String> ConverMap(String jsonString) {
        // Parses a JSON object into string keys and values; malformed JSON throws Gson's
        // JsonSyntaxException to the caller.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        Map<String, String> maps = gson.fromJson(jsonString, type);
        return maps;

    }

    public static Map<String, List<String>> ConverMapInList(String jsonString) {
        // Same as ConverMap, but each value must be a JSON array of strings.
        Type type = new TypeToken<Map<String, List<String>>>() {
        }.getType();
        Gson gson = new Gson();
        Map<String, List<String>> maps = gson.fromJson(jsonString, type);
        return maps;

    }

    public static String getMD5(String info) {
        try {
            // Hashes the UTF-8 bytes of info with MD5 and turns the 16-byte digest into 32
            // uppercase hex characters through bytesToHex. Any failure, including null input,
            // gives the empty string.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes("UTF-8"));
            byte[] encryption = md5.digest();

            return bytesToHex(encryption);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Adding 256 maps a negative byte to 0–255, and values below 16 get a leading zero so
            // each byte takes two characters. For example, byte -1 becomes 255, which gives "FF",
            // and byte 5 gives "05".
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    public static String encrypt32(String password) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset and lowercase hex. For ASCII input the result
            // differs from getMD5 only in letter case. Any failure is rethrown unchecked.
            byte[] byteArray = messageDigest.digest(password.getBytes());
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 0xFF removes sign extension, and one-character hex gets a 0 prefix.
                // For example, 0x0A gives "0a".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
            return md5StrBuff.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static double getPractice_Money(Dish_Practice model, DishOrdered ordered) {
        // The result depends on AddPriceTypeID. Type 1 adds AddMoneyPer once for any non-zero
        // quantity. Type 2 adds AddMoneyPer percent of price times quantity, so price 20, quantity
        // 2 and 10 give 4.0. Type 3 adds AddMoneyPer per unit, so quantity 2 and 3 give 6.0. Any
        // other type gives 0.
        double price = 0;
        double number = ordered.getNumber();
        int addPriceTypeID = model.getAddPriceTypeID();
        if (addPriceTypeID == 1) {
            if (number != 0) {
                price += model.getAddMoneyPer();
            }
        } else if (model.getAddPriceTypeID() == 2) {

            price = price + (ordered.getDishPrice() * number * model.getAddMoneyPer() / 100);
        } else if (model.getAddPriceTypeID() == 3) {

            price = price + (number * model.getAddMoneyPer());
        }

        return price;
    }

    /**
     * 保存动画选项
     */
    public static void saveAnimation(Context context, int index) {
        boolean isOK = true;
        // The index is stored as an int under the same APPDATA file; getAnimationIndex reads it
        // back with a default of 0.
        isOK = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE).edit().putInt(ANIMATION_TEXT, index).commit();
    }

    private static final String ANIMATION_TEXT = "ANIMATION_TEXT";

    public static int getAnimationIndex(Context context) {
        SharedPreferences sp = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE);
        int index = sp.getInt(ANIMATION_TEXT, 0);
        return index;
    }

    /**
     * Public mutable statics that are shared process-wide; no method in this class reads or writes
     * them.
     */
    public static boolean isXj_Enable = false;
    public static String SEND_GUID = "";
    public static int SelectZiZhuPostion = 0;

    /**
     * 存放当前状况
     */
    private static final String CODE_TEXT = "CODE_TEXT";

    public static void saveCodeAce(Context context, int index) {
        boolean isOK = true;
        isOK = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE).edit().putInt(CODE_TEXT, index).commit();
    }


    public static int getCodeAce(Context context) {
        SharedPreferences sp = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE);
        // Defaults to 1 when saveCodeAce has never run, unlike the other int settings here, which
        // default to 0.
        int index = sp.getInt(CODE_TEXT, 1);
        return index;
    }

    private static final String SHOWNUMS = "show_num";

    /**
     * 存放显示状态
     */
    public static void saveShowNums(Context context, int index) {
        boolean isOK = true;
        isOK = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE).edit().putInt(SHOWNUMS, index).commit();
    }

    public static int getShowNums(Context context) {
        SharedPreferences sp = context.getSharedPreferences(APPDATA, Context.MODE_PRIVATE);
        // Defaults to 0 when saveShowNums has never run.
        int index = sp.getInt(SHOWNUMS, 0);
        return index;
    }


    /**
     * 获取本地软件版本号名称
     */
    public static String getVersionInfo(Context context) {
        String versionName = "";
        try {
            // Returns the versionName of the installed package. A missing or empty name gives the
            // empty string, and a lookup failure shows a toast and returns whatever was set before
            // the failure.
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            if (versionName != null && versionName.length() > 0) {
                return versionName;
            } else {
                return "";
            }

        } catch (Exception e) {
            showToast(context, "获取版本信息异常");
        }
        return versionName;
    }

    public static int getUpDishWayico(String way) {
        // Maps a serving-method label to its icon. Unknown labels and null fall through to the
        // default icon.
        if ("加急".equals(way)) {
            return R.mipmap.urgency;
        }
        if ("等叫".equals(way)) {
            return R.mipmap.yell;
        }
        if ("起菜".equals(way)) {
            return R.mipmap.updish;
        }
        if ("催".equals(way)) {
            return R.mipmap.urgedish;
        }
        if ("凉起热等".equals(way)) {
            return R.mipmap.liangqiredeng;
        }

        return R.mipmap.atonce;
    }

    public static String getTime(String timeText, String format) {
        String str = "";
        try {
            // Accepts yyyy-MM-dd HH:mm:ss text in which every T is replaced by a space, so
            // ISO-style input with a T separator also parses. Unparseable text gives the empty
            // string.
            DateFormat df_in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timeText = timeText.replace("T", " ");
            Date date = df_in.parse(timeText);
            DateFormat df_out = new SimpleDateFormat(format);
            str = df_out.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    //date类型转换为时间戳
    public static long date2TimeStamp(String date, String format) {
        try {
            // The text is parsed twice, once for the log line and once for the result. Any
            // failure, including a null date, gives 0.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Logger.w("date2TimeStamp__" + String.valueOf(sdf.parse(date).getTime()));
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * 获取当前时间
     *
     * @param format 时间格式化
     */
    public static String getThisTime(String format) {
        // A null format falls back to yyyy-MM-dd HH:mm:ss.
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(new Date(System.currentTimeMillis()));
    }

    public static String getSerialNumber(String userName) {
        // The formatted current time and userName are concatenated with no separator.
        String dateTime = new SimpleDateFormat("yyyy/mm/dd HH:mm:ss").format(Calendar.getInstance().getTime());
        return dateTime + userName;
    }


    /**
     * 字符串指定区间着色并设置字号
     */
    public SpannableString stringDispose(String value, int start, int end) {
        // Colors the characters from start up to, but not including, end and sets their size to
        // 16. AbsoluteSizeSpan with an int takes pixels. Out-of-range indexes throw from setSpan.
        SpannableString sb = new SpannableString(value);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff663f"));
        sb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(16), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * 加载图片
     */
    public void LoadPic(Context context, File file, ImageView view) {
        // Plain Glide load with default options, tied to the lifecycle of context.
        Glide.with(context).load(file).into(view);
    }

    /**
     * 加载圆角图片
     */
    public void LoadPic(Context context, File file, final ImageView v, int paddingPixel) {
        // Center-crops first and then rounds the corners with a radius of paddingPixel pixels.
        // Disk caching keeps both the source and the transformed result.
        RequestOptions options = new RequestOptions().priority(Priority.HIGH).dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCorners(paddingPixel));

        Glide.with(context).load(file)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(v);
    }

    public void LoadPicWithTag(Context context, File file, final ImageView v, Object tag) {
        if (tag == null) {
            tag = new Object();
        }
        try {
            String url = "";
            if (file != null) {
                // A null file leaves url empty, and that empty url goes to the non-GIF loader,
                // which shows its default image.
                url = "file://" + file.getPath();
                Logger.w("file" + url);
            } else {
                Logger.w("file== null");
            }
            // Any path containing "gif", not only the extension, selects the animated loader.
            // Other paths load at 400 by 300 with the default image as placeholder and error
            // image.
            if (url.indexOf("gif") != -1) {
                GlideUtils.loadImageViewDynamicGif(context, url, v);
            } else {
                GlideUtils.loadImageViewLodingSize(context, url, 400, 300, v, R.mipmap.default_img, R.mipmap.default_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable getTempDishDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.tmep);
        // Bounds are set to the intrinsic size so the drawable can be used where the caller does
        // not size it, such as TextView.setCompoundDrawables.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        return drawable;
    }

    public static Drawable getChangeDishDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_cp);
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        return drawable;
    }

    public static int getScreenW() {
        DisplayMetrics dm = getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenH() {
        DisplayMetrics dm = getDisplayMetrics();
        return dm.heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics() {
        // Uses the application context, so the values follow the application resources rather than
        // any single Activity.
        return MyApp.getContext().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        return (int) dp2px(dpValue);
    }

    public static float dp2px(float dpValue) {
        DisplayMetrics dm = MyApp.getContext().getResources().getDisplayMetrics();

        // Adding 0.5 before dip2px truncates rounds positive results to the nearest pixel.
        // Example: at density 2.0, 10 dp gives 20.5, and dip2px returns 20. This float version
        // keeps the extra 0.5.
        return dpValue * dm.density + 0.5f;
    }

    public static int px2dip(float pxValue) {
        DisplayMetrics dm = MyApp.getContext().getResources().getDisplayMetrics();
        // Rounds to the nearest dp for positive input. Example: 31 px at density 2.0 gives 15.5 +
        // 0.5, which truncates to 16.
        return (int) (pxValue / dm.density + 0.5f);
    }

    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Below API 16 only the older method name exists; both remove the same listener.
        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * 判断集合是否为空，不为空返回false
     */
    public static boolean isNull(List list) {
        // True for null or an empty list.
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空，不为空返回false
     */
    public static boolean isNull(String value) {
        // True for null or the empty string; whitespace-only text counts as not empty.
        if (value == null || (TextUtils.isEmpty(value) || value.equals(""))) {
            return true;
        }
        return false;
    }

    public static android.app.AlertDialog ShowAlert(Context context, String title, String text) {
        // The dialog cannot be cancelled, so its single button, which dismisses it, is the only
        // way out. The shown dialog is returned so the caller can dismiss it too.
        final android.app.AlertDialog alert = new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(text).setCancelable(false).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).create();
        alert.show();
        return alert;
    }

    public static Object toObject(JSONObject from, Class<?> to, boolean convert) {
        if (from == null) {
            return null;
        }
        Object result = null;
        try {
            // Needs a public no-argument constructor. Only public fields, including inherited
            // ones, are filled, and only when the JSON object has a key with the same name.
            result = to.newInstance();
            Field[] fields = to.getFields();
            for (Field field : fields) {
                String fieldClassName = field.getType().getName();
                Object field_value = null;
                if (from.has(field.getName())) {
                    field_value = from.get(field.getName());
                    if (field_value != null) {
                        try {
                            // Each value is converted from its text form by the field's type.
                            // Primitive numbers, BigInteger and boolean are parsed after trimming,
                            // and char takes the first character. Date uses yyyy-MM-dd HH:mm:ss
                            // with T read as a space, and an empty or "null" value leaves the
                            // field alone. String drops the text "anyType{}". Any other type is
                            // skipped. A value that fails to convert is printed and skipped, and
                            // the other fields still load.
                            if (fieldClassName.equals("int")) {
                                field_value = Integer.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("short")) {
                                field_value = Short.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("long")) {
                                field_value = Long.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("byte")) {
                                field_value = Byte.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("float")) {
                                field_value = Float.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("double")) {
                                field_value = Double.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("java.math.BigInteger")) {
                                field_value = new BigInteger(field_value.toString().trim());
                            } else if (fieldClassName.equals("boolean")) {
                                field_value = Boolean.valueOf(field_value.toString().trim());
                            } else if (fieldClassName.equals("char")) {
                                field_value = field_value.toString().charAt(0);
                            } else if (fieldClassName.equals("java.util.Date")) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                if (isNull(field_value.toString().trim()) || field_value.toString().trim().equals("null")) {
                                    field_value = null;
                                } else {
                                    field_value = format.parse(field_value.toString().trim().replace('T', ' '));
                                }
                            } else if (fieldClassName.equals("java.lang.String")) {
                                field_value = field_value.toString().replace("anyType{}", "");
                            } else {
                                field_value = null;
                            }
                            if (field_value != null) {
                                field.set(result, field_value);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // When the class does not implement IConvertEntity, the cast throws before the
            // assignment, the outer catch prints it, and the filled but unconverted instance is
            // returned.
            if (result != null && convert) {
                result = ((IConvertEntity) result).convert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取默认文件存储路径
     *
     * @param folder   文件夹名称
     * @param fullName 文件全名称
     */
    public static String getDefaultFilePath(String folder, String fullName) {
        try {
            // Creates the app folder under external storage and then the sub folder one level at a
            // time with mkdir. Only the path is returned; the file itself is not created. A null
            // folder throws inside the try and gives the empty string.
            File SDFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "sampleapp");
            if (!SDFile.exists()) {
                SDFile.mkdir();
            }
            if (!folder.trim().isEmpty()) {
                SDFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "sampleapp" + File.separator + folder);
                if (!SDFile.exists()) {
                    SDFile.mkdir();
                }
            }
            SDFile = new File(SDFile, fullName);
            return SDFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取默认文件存储路径
     *
     * @param folder 文件夹名称
     */
    public static File getDefaultFileDir(String folder) {
        try {
            // Same folder rules as getDefaultFilePath; a blank folder returns the app root folder,
            // and a failure returns null.
            File SDFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "sampleapp");
            if (!SDFile.exists()) {
                SDFile.mkdir();
            }
            if (!folder.trim().isEmpty()) {
                SDFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "sampleapp" + File.separator + folder);
                if (!SDFile.exists()) {
                    SDFile.mkdir();
                }

            }
            return SDFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 递归删除所有文件
     */
    public static void deleteFile(File file, boolean del) {
        // Nested content is always deleted. del only decides whether the top folder itself is
        // removed, so false empties the folder but keeps it.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i], true);
                }
                if (del) {
                    file.delete();
                }
            } else {
                file.delete();
            }
        }
    }

    /**
     * 创建dialog
     */
    public static android.app.AlertDialog ShowAlertWithYseNo(Context context, String title, String text, final AlertCallback callback) {
        // The Yes button is ignored when it comes within 500 ms of another click accepted by
        // isFastDoubleClick, which shares lastClickTime. Both buttons also close the dialog
        // through AlertDialog's default handling, and a null callback is allowed.
        final android.app.AlertDialog alert = new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(text).setCancelable(false).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFastDoubleClick()) {
                    return;
                }
                if (callback != null) {
                    callback.doConfirm();
                }
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.doCancel();
                }
            }
        }).create();
        alert.show();
        return alert;
    }

    /**
     * 回调
     */

    public static class AlertCallback {
        /**
         * Base class with empty methods, so callers override only the hooks they need.
         * ShowAlertWithYseNo calls doConfirm and doCancel.
         */
        public void showAlert() {
        }

        public void doConfirm() {
        }

        public void doCancel() {
        }

        public void doCustomAction() {
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Same rounding as dp2px, but it uses the given context's display metrics instead of the
        // application context.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static Bitmap decodeBmp(int id, int maxwidth, int maxheight) {
        Bitmap bm = null;
        BitmapFactory.Options opt = null;
        InputStream in = null;
        try {
            opt = new BitmapFactory.Options();
            // The first pass only reads the image size and returns no bitmap. The stream is
            // reopened for the second pass because the first one consumed it.
            opt.inJustDecodeBounds = true;
            in = MyApp.getContext().getResources().openRawResource(id);
            bm = BitmapFactory.decodeStream(in, null, opt);
            in.close();
            double scale;
            // A bound of 0 or less means no limit on that side, and with both bounds set the
            // larger ratio wins. Example: 1000 by 600 into 300 by 200 gives ceil(3.33) = 4 and
            // ceil(3) = 3, so the sample size is 4. Failures are logged and return null or the
            // partial result.
            if (maxwidth > 0 && maxheight <= 0) {
                scale = Math.ceil((float) opt.outWidth / maxwidth);
            } else if (maxheight > 0 && maxwidth <= 0) {
                scale = Math.ceil((float) opt.outHeight / maxheight);
            } else if (maxwidth > 0 && maxheight > 0) {
                double scalex = Math.ceil((float) opt.outWidth / maxwidth);
                double scaley = Math.ceil((float) opt.outHeight / maxheight);
                scale = scalex > scaley ? scalex : scaley;
            } else {
                scale = 1;
            }
            if (scale > 1) {
                opt.inSampleSize = (int) scale;
            } else {
                opt.inSampleSize = 1;
            }
            opt.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel and has no alpha channel.
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            in = MyApp.getContext().getResources().openRawResource(id);
            bm = BitmapFactory.decodeStream(in, null, opt);
        } catch (Exception e) {
            ErrorLog.writeLog("Tools decodeBmp()", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }

    public static String encodeBase64(String info) {
        String result = info;
        try {
            // Encodes the GB18030 bytes of info. Base64.DEFAULT inserts line breaks in long output
            // and ends with a newline. If the charset is unsupported, the original text is
            // returned unchanged.
            result = Base64.encodeToString(info.getBytes("GB18030"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;

    }

    public static void setMaxFlingVeloctiy(RecyclerView recylerView, int velocity) {
        try {
            // Looks up the field on the runtime class only. When it is not declared there, the
            // exception is printed and the fling limit stays unchanged.
            Field field = recylerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recylerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 套餐内菜品数据保存
     */
    public static void saveDishInPackageModel(final List list) {
        ProcessModelTransaction<DishInPackage> processModelTransaction =
                new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<DishInPackage>() {
                            @Override
                            public void processModel(DishInPackage model, DatabaseWrapper wrapper) {
                                // Replacement dishes are saved first, each batch in its own
                                // transaction. The row's UID is then set from SetMealDishID, so
                                // rows with the same meal-dish ID save onto one key.
                                if (CmmUtil.isNull(model.getReplaceDish()) == false) {
                                    CmmUtil.saveReplaceDishBeanModel(model.getReplaceDish());
                                }
                                model.setUID(model.getSetMealDishID());
                                model.save();
                            }
                        }).addAll(list).build();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(processModelTransaction);
    }

    /**
     * 结算方式模型保存
     */
    public static void saveSettlementWayModel(final List list) {
        ProcessModelTransaction<SettlementWay> processModelTransaction =
                new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<SettlementWay>() {
                            @Override
                            public void processModel(SettlementWay model, DatabaseWrapper wrapper) {
                                // Each element must be a SettlementWay; all are saved in one
                                // transaction.
                                model.save();
                            }
                        }).addAll(list).build();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(processModelTransaction);
    }

    public static void saveReplaceDishBeanModel(final List list) {
        ProcessModelTransaction<ReplaceDishBean> processModelTransaction =
                new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<ReplaceDishBean>() {
                            @Override
                            public void processModel(ReplaceDishBean model, DatabaseWrapper wrapper) {
                                // UID is copied from SetMealDishID before saving, as for
                                // DishInPackage rows.
                                model.setUID(model.getSetMealDishID());
                                model.save();
                            }
                        }).addAll(list).build();
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(processModelTransaction);
    }

    public static File getFile(Context mContext, String dishPicUrl) {
        // Looks for the picture as .jpeg, then .png, then .gif, and returns the first one that
        // exists, or null when none does.
        File picFile = CmmUtil.getPic_FilePath(mContext);
        File file = new File(picFile, dishPicUrl + ".jpeg");
        File file_png = new File(picFile, dishPicUrl + ".png");
        File file_gif = new File(picFile, dishPicUrl + ".gif");
        if (file.exists() == false) {
            if (file_png.exists() == true) {
                file = file_png;
            } else if (file_gif.exists() == true) {
                file = file_gif;
            } else {
                file=null;
            }
        }
        return file;
    }

    public static String getOsDisplay(String displayText) {
        String retStr = displayText;
        // Spaces are stripped first. When the default-charset byte length exceeds the character
        // count, meaning some character needs more than one byte, the text is URL-encoded as
        // UTF-8. For example, "ab c" becomes "abc" unchanged. An encoding failure gives the empty
        // string.
        retStr = retStr.replaceAll(" ", "");
        if (retStr.length() < retStr.getBytes().length) {
            try {
                retStr = URLEncoder.encode(retStr, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                retStr = "";
            }
        }
        return retStr;
    }

    public static String getGuid() {
        // Random UUID with the dashes removed, giving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 判断当前屏幕状态
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        // Square and undefined orientations count as not portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    /**
     * 排序
     */
    public static List<DishOrdered> sort(List<DishOrdered> list) {
        // Sorts in place, oldest time first, and returns the same list. Times that fail to parse
        // become 0 and sort to the front.
        Collections.sort(list, new Comparator<DishOrdered>() {
            public int compare(DishOrdered entity1, DishOrdered entity2) {
                long dateA = date2TimeStamp(entity1.getTime(), "yyyy-MM-dd HH:mm:ss");
                long dateB = date2TimeStamp(entity2.getTime(), "yyyy-MM-dd HH:mm:ss");
                int result = Long.compare(dateA, dateB);
                Logger.w("sort__" + result);
                return result;
            }
        });
        return list;
    }

    /**
     * 套餐换菜
     */
    public static List<ReplaceDishBean> getReplaceDishBeanListByDishType(List<Dish> dishList, String dishTypeID, String mealDishID) {
        List<ReplaceDishBean> list = new ArrayList<>();
        for (int i = 0; i < dishList.size(); i++) {
            Dish info = dishList.get(i);
            // Only dishes whose TypeID equals dishTypeID are kept. Each starts with amount 0, and
            // both its practice text and its price text are set to the sale price.
            if (info.getTypeID().equals(dishTypeID)) {
                ReplaceDishBean model = new ReplaceDishBean();
                model.setDishName(info.getDishName());
                model.setDishID(info.getUID());
                model.setAmount(0);
                model.setUnitName(info.getUnitName());
                model.setDishPractice("" + info.getSalePrice());
                model.setPrice("" + info.getSalePrice());
                model.setPackageMealDishID(mealDishID);
                list.add(model);
            }
        }
        return list;

    }

    /**
     * 按显示顺序重新排序菜品
     */
    public static List<Dish> refershWeiXinSortByDishList(List<Dish> list) {
        Collections.sort(list, new Comparator<Dish>() {
            @Override
            public int compare(Dish o1, Dish o2) {
                // Sorts in place by ascending DisplayOrder and returns the same list object.
                return o1.getDisplayOrder() - o2.getDisplayOrder();
            }
        });
        return list;
    }

    /**
     * 刷新类型
     */
    public static List<DishType> refershWeiXinSortByDishTypleList(List<DishType> list) {
        Collections.sort(list, new Comparator<DishType>() {
            @Override
            public int compare(DishType o1, DishType o2) {
                // Sorts in place by ascending PrintOrder, the same order getAllDishType produces.
                return o1.getPrintOrder() - o2.getPrintOrder();
            }
        });
        return list;
    }
}
