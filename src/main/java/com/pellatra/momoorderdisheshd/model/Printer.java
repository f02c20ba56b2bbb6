/*
 * Describes the printer to use by a type number, an address and a name. It saves or loads one such
 * setting as JSON in SharedPreferences, through CmmUtil, under fixed store and key names.
 * PrintType is a plain int, and nothing in this class converts it to or from the Type enum.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.Context;
import android.util.Log;

import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.google.gson.Gson;

public class Printer {

    private static final String PRINT_SET = "PRINT_SET";
    private static final String PRINT_SET_TEXT = "PRINT_SET_TEXT";

    private int PrintType;

    public void setPrintType(int printType) {
        PrintType = printType;
    }

    private String Address;
    private String name;

    public Printer(){}

    public Printer(int printType, String address, String name) {
        PrintType = printType;
        Address = address;
        this.name = name;
    }

    public int getPrintType() {
        return PrintType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public static Printer getPrint(Context context){
        String s = CmmUtil.getToSharedPreferences(context,PRINT_SET,PRINT_SET_TEXT);
        // An empty stored string yields null instead of a parsed Printer.
        if (!"".equals(s)){
            return new Gson().fromJson(s, Printer.class);
        }
        return null;
    }

    public static void savePrint(Context context,Printer set){
        // Gson writes the private fields under their Java names, PrintType, Address and name.
        // Renaming one of them stops settings saved earlier from loading into it.
        String s = new Gson().toJson(set);
        Log.i("savePrint: ",s);
        CmmUtil.saveToSharedPreferences(context,PRINT_SET,PRINT_SET_TEXT,s);
    }

    public enum Type{
        Blue,Net
    }
}
