/*
 * A plain bean of four strings, each null until set. Gson reads and fills the private fields by
 * name, so renaming a field changes the saved JSON keys and stops older saved values from loading.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 菜品图片分辨率设置，以Gson的JSON形式保存（CmmUtil.savePicSetting / getPicSetting）
 */
public class Dish_Pic_Setting {

    private String selectTag;
    private String width;
    private String height;
    private String picSetting;

    public String getSelectTag() {
        return selectTag;
    }

    public void setSelectTag(String selectTag) {
        this.selectTag = selectTag;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPicSetting() {
        return picSetting;
    }

    public void setPicSetting(String picSetting) {
        this.picSetting = picSetting;
    }
}
