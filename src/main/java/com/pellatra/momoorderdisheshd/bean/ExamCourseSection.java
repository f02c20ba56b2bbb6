/*
 * Wraps either a Dish item or a header title as one row of a sectioned list, and exposes the
 * header text through getTag.
 */
package com.pellatra.momoorderdisheshd.bean;

import com.pellatra.momoorderdisheshd.model.Dish;
import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamCourseSection extends SectionEntity<Dish> {
    public ExamCourseSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ExamCourseSection(Dish dish) {
        super(dish);
    }

    public String getTag(){

        return header ;
    }
}
