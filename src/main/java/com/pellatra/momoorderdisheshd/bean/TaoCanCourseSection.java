/*
 * Sectioned-list row that holds either a header title or a ReplaceDishBean item, and tags both
 * kinds with a title and a choosePackageUID. Header rows copy their header text into title, so
 * getTag answers for headers and items alike.
 */
package com.pellatra.momoorderdisheshd.bean;

import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class TaoCanCourseSection extends SectionEntity<ReplaceDishBean> {

    private String title,choosePackageUID;

    public TaoCanCourseSection(boolean isHeader, String header,String choosePackageUID) {
        super(isHeader, header);
        this.title = header ;
        this.choosePackageUID = choosePackageUID ;
    }

    /**
     * Item rows take the title of their section explicitly, so they report the same tag as the
     * header built with that text.
     */
    public TaoCanCourseSection(ReplaceDishBean t,String title,String choosePackageUID) {
        super(t);
        this.title = title ;
        this.choosePackageUID = choosePackageUID ;
    }

    public String getTag(){

        return title ;
    }

    public String getChoosePackageUID() {
        return choosePackageUID;
    }
}
