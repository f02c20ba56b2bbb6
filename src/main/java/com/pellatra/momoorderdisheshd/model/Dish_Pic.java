/*
 * Holds one dish picture record as four Strings: UID, DishCode, FilePath and localPath. Each has a
 * plain getter and setter, with no validation, defaults or persistence of its own.
 */
package com.pellatra.momoorderdisheshd.model;

public class Dish_Pic {

    private String UID;
    private String DishCode;
    private String FilePath;
    private String localPath;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDishCode() {
        return DishCode;
    }

    public void setDishCode(String dishCode) {
        DishCode = dishCode;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
