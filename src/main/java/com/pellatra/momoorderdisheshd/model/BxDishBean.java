/*
 * Groups two lists of ReplaceDishBean with a selection count. Both lists start empty, so a fresh
 * instance never returns null from its list getters.
 */
package com.pellatra.momoorderdisheshd.model;

import java.util.ArrayList;
import java.util.List;

public class BxDishBean {
    //存放需要替换的菜品
    private List<ReplaceDishBean> addReplaceDish=new ArrayList<>();
    /**
     * The getters return these list objects themselves, and the setters store the reference they
     * are given. Changes made through either side are therefore shared, and passing null to a
     * setter makes the matching getter return null.
     */
    private List<ReplaceDishBean> replaceDish=new ArrayList<>();

    /**
     * selectNum starts at 0 until it is set.
     */
    private int selectNum;

    public List<ReplaceDishBean> getAddReplaceDish() {
        return addReplaceDish;
    }

    public void setAddReplaceDish(List<ReplaceDishBean> addReplaceDish) {
        this.addReplaceDish = addReplaceDish;
    }

    public List<ReplaceDishBean> getReplaceDish() {
        return replaceDish;
    }

    public void setReplaceDish(List<ReplaceDishBean> replaceDish) {
        this.replaceDish = replaceDish;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
