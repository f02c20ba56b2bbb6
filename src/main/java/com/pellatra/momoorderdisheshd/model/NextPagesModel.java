/*
 * Holds one paging state, keyed by UID, with the next page number and a flag for whether paging is
 * finished. NextPagesModel_Table stores these three public fields as table columns.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class NextPagesModel extends BaseModel {
    /**
     * Starts as an empty string, not null, so an unset key is still written as text.
     */
    public String UID = ""; //分页的时候的辨识码
    public int mNextPage = 0; //分页的页数

    public boolean isEnd = false;  //该分页是否结束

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


    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    @Override
    public String toString() {
        return "NextPagesModel{" +
                "UID='" + UID + '\'' +
                ", mNextPage=" + mNextPage +
                ", isEnd=" + isEnd +
                '}';
    }
}
