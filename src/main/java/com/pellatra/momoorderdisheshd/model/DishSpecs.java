/*
 * Describes one dish specification with an id, a name, a type code and a display position. The
 * four fields are public and also have getters and setters, so callers can change them either way
 * with the same effect.
 */
package com.pellatra.momoorderdisheshd.model;

public class DishSpecs {
    public String UID;//-- 主键
    public String DicName;//-- 菜品规格
    public String DicType;// -- 菜品类型
    public int DisplayOrder; //-- 字段序

    public String getUID() {
        return UID;
    }
    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDicName() {
        return DicName;
    }

    public void setDicName(String dicName) {
        DicName = dicName;
    }

    /**
     * 分类Code
     *
     * @return
     */
    public String getDicType() {
        return DicType;
    }

    public void setDicType(String dicType) {
        DicType = dicType;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayorder) {
        DisplayOrder = displayorder;
    }

    @Override
    public String toString() {
        // DisplayOrder is an int but is printed inside quotes, so a value of 3 appears as
        // DisplayOrder='3'.
        return "DishSpecs{" +
                "UID='" + UID + '\'' +
                ", DicName='" + DicName + '\'' +
                ", DicType='" + DicType + '\'' +
                ", DisplayOrder='" + DisplayOrder + '\'' +
                '}';
    }
    /**
     * Sets all four fields in parameter order. The no-argument constructor below instead leaves
     * the strings null and DisplayOrder at 0.
     */
    public DishSpecs(String UID, String DicName, String DicType, int DisplayOrder) {
        this.UID = UID;
        this.DicName = DicName;
        this.DicType = DicType;
        this.DisplayOrder = DisplayOrder;
    }
    public DishSpecs() {

    }
}
