package com.pellatra.momoorderdisheshd.util.HPageLayout;

/**
 * 分页滚动辅助类
 * <p>
 * Dish_ListActivity only declares a field of this type and never creates or uses one, so the
 * class has no members.
 */
public class PagingScrollHelper {
}
