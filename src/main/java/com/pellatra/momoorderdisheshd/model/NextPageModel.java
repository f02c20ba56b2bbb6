/*
 * Holds a UID, which starts as an empty string rather than null, and a page number that starts at
 * zero, stored through DBFlow's BaseModel; toString prints both.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class NextPageModel extends BaseModel {

    public String  UID= "";
    public int mNextPage =0;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getmNextPage() {
        return mNextPage;
    }

    public void setmNextPage(int mNextPage) {
        this.mNextPage = mNextPage;
    }

    @Override
    public String toString() {
        return "NextPageModel{" +
                "UID='" + UID + '\'' +
                ", mNextPage=" + mNextPage +
                '}';
    }
}
