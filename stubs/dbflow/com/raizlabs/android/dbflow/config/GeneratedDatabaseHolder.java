// Stand-in for the DatabaseHolder DBFlow's annotation processor would generate: the app's database and the models of the checked-in adapters.
package com.raizlabs.android.dbflow.config;

import com.pellatra.momoorderdisheshd.data.AppDatabase;
import com.pellatra.momoorderdisheshd.model.Discount_Dish;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Money;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.NextPageModel;
import com.pellatra.momoorderdisheshd.model.NextPagesModel;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.TempDishOrdered;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Arrays;
import java.util.Date;

final class GeneratedDatabaseHolder extends DatabaseHolder {

    GeneratedDatabaseHolder() {
        // Date is the only type converter registered here, whereas DBFlow's generated holder also
        // registers its built-in converters, such as the Boolean, Calendar and BigDecimal ones.
        putTypeConverter(Date.class, new DateConverter());
        databaseClass = AppDatabase.class;
        modelClasses.addAll(Arrays.<Class<?>>asList(Dish.class, DishInPackage.class,
                ReplaceDishBean.class, DishOrdered.class, Dish_Ordered_Package.class,
                Discount_Dish.class, SettlementWay.class, Done_Pay_Order.class,
                TempOrderInfo.class, MyOrderInfo.class, TempDishOrdered.class,
                NextPageModel.class, NextPagesModel.class));
        queryModelClasses.add(DishOrdered_Money.class);
    }
}
