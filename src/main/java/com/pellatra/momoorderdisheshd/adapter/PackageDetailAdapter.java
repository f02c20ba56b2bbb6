/*
 * Binds set-meal component dishes (ReplaceDishBean) to rlv_taocandish_item rows, showing the name,
 * the amount and a bracketed practice/flavour line. The line is built twice. First it comes from
 * the plain QT practice and flavour strings. Then, when a flavour JSON or a practice map is
 * present, it is rebuilt from those through getFlavor and Gson-parsed Dish_Practice entries. An
 * exception in the second pass is logged, and whatever text was built by then is shown.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.SendFlavor;
import com.pellatra.momoorderdisheshd.model.SendPractice;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PackageDetailAdapter extends BaseQuickAdapter {
    private List<ReplaceDishBean> dishBeanList;
    /**
     * These row views are reassigned on every convert call, so they only refer to the row
     * currently being bound.
     */
    TextView tvDishOrderedName;
    TextView tvDishOrderNumber;
    TextView tvDishOrderedZuofaKouWei;

    public PackageDetailAdapter(List data) {
        super( R.layout.rlv_taocandish_item, data );
        dishBeanList = data;

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        tvDishOrderedName = helper.itemView.findViewById( R.id.tv_taocanitem_name );
        tvDishOrderNumber = helper.itemView.findViewById( R.id.tv_taocanitem_number );
        tvDishOrderedZuofaKouWei = helper.itemView.findViewById( R.id.tv_taocanitem_zuofakouwei );

        ReplaceDishBean packgeDish = (ReplaceDishBean) item;
        // The "" prefix turns the argument into a String, so setText shows the value as text.
        tvDishOrderedName.setText( "" + packgeDish.getDishName() );
        tvDishOrderNumber.setText( "" + packgeDish.getAmount() );

        String zuofa = "";
        // With practice "spicy" and flavour "less salt" the line becomes "(spicy) (less salt)".
        // With only a flavour it becomes " (less salt)".
        if (TextUtils.isEmpty( packgeDish.getDishQTZuofa() )) {
            zuofa += "" + "";
        } else {
            zuofa = "(" + packgeDish.getDishQTZuofa() + ")";
        }
        String kouwei = "";
        if (TextUtils.isEmpty( packgeDish.getDishQTKouWei() )) {
            kouwei += "" + zuofa;
        } else {
            kouwei = zuofa + " (" + packgeDish.getDishQTKouWei() + ")";
        }
        // Strips any "(," sequence, which appears when a bracketed value starts with a comma.
        kouwei = kouwei.replace( "(,", "" );
        tvDishOrderedZuofaKouWei.setText( kouwei );

        try {
            //口味
            if (!TextUtils.isEmpty( packgeDish.getDishFlavor() )) {
                // A flavour JSON replaces the first-pass text entirely with getFlavor's result.
                kouwei = getFlavor( packgeDish.getDishFlavor(), packgeDish.getOtherQuire() );
            }

            //做法
            Map<String, String> hashMap = packgeDish.getDish_PracticeMap();
            if (hashMap != null) {
                //加括号
                kouwei += " (";
                String zuofaName = "";
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    // Each map value is a JSON Dish_Practice, and its key is passed with the
                    // practice name to SendPractice.
                    Dish_Practice practice = new Gson().fromJson( entry.getValue(), Dish_Practice.class );
                    zuofaName = new SendPractice( entry.getKey(), practice.getZuoFaName() ).getName();
                    kouwei += zuofaName + ",";
                }
                kouwei += ",";
                kouwei = kouwei.replace( ",,", ")" );
                kouwei = kouwei.replace( "(,", "" );
            }
        } catch (Exception e) {
            Log.v( "zzzzzz", "说明这里是前台传来得，不抛出异常接着往下跑" );
        }
        tvDishOrderedZuofaKouWei.setText( kouwei );

    }

    //对JsonString转换
    private String getFlavor(String Flavor, String OtherQuire) {
        // Collects the flavour names from the flavour JSON plus any other requirement, and returns
        // "" when there are none. Otherwise Gson writes them as a JSON array and the regex strips
        // brackets, quotes and other listed punctuation, but not ASCII commas. For example
        // ["Hot","No ice"] becomes "(Hot,No ice)". Punctuation inside a name is removed too.
        List<String> strings = new ArrayList<>();
        //转换口味
        Map<String, String> flavorMap = CmmUtil.ConverMap( Flavor );
        if (flavorMap != null && flavorMap.size() > 0) {
            for (Map.Entry<String, String> entry : flavorMap.entrySet()) {
                SendFlavor sendFlavor = new SendFlavor( entry.getKey(), entry.getValue() );
                strings.add( sendFlavor.getName() );
            }
        }
        //添加其它要求
        if (!TextUtils.isEmpty( OtherQuire )) {
            strings.add( OtherQuire );
        }
        if (strings.size() == 0) {
            Log.e( "没选口味", "" );
            return "";
        }
        String toJson = new Gson().toJson( strings );
        Log.e( "口味", toJson );
        String regex = "[`~!@#$%^&*()+=|{}'\":;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。、？]";
        Pattern pattern = Pattern.compile( regex );
        Matcher matcher = pattern.matcher( toJson );
        toJson = matcher.replaceAll( "" ).trim();
        toJson = "(" + toJson + ")";
        return toJson;
    }


}
