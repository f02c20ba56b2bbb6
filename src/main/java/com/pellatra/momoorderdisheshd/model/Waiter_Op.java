package com.pellatra.momoorderdisheshd.model;

/**
 * Lists waiter operations, each pairing a display label with a string ID code.
 */
public enum Waiter_Op {
    RetreatFood("退菜", "2013"),
    /**
     * IDs are not unique: MoveDish and ChangeDesk both carry "2004", so an ID alone cannot tell
     * the two apart.
     */
    MoveDish("移菜", "2004"),
    ChangeDesk("换台", "2004"),
    Give("赠送", "2003"),
    Urge("起菜/催菜", "0"),
    UpdateZtPeopleNum("修改桌台人数", "2"),
    PayDoneOrder("异常订单", "1");
    private String name;
    private String ID;

    Waiter_Op(String name, String ID) {
        this.name = name;
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    /**
     * Each constant is a single shared instance, so these setters change the value everywhere in
     * the process.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
