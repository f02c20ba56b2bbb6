// Stand-in for the restaurant's local ordering server and the group cloud's data services: answers from the seed and keeps desks, orders, sold-out marks, prints and settlements.
package com.pellatra.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.pellatra.standin.StandInServer.Req;
import com.pellatra.standin.StandInServer.Res;

/** All state is guarded by this object's monitor (the pay center locks it too). */
final class Restaurant {
    private final StandInServer server;
    private final JsonObject seed;
    final String cookie = "ASP.NET_SessionId=" + UUID.randomUUID().toString().replace("-", "");

    /** An opened desk: its order and the dishes sent to it. */
    static final class Table {
        String deskUID;
        final String orderUID = guid();
        final String orderZtUID = guid();
        String orderCode;
        int people;
        String waiterID;
        final String beginTime = now();
        String remark = "";
        String preorderUID = "";
        final List<JsonObject> rows = new ArrayList<>();
        final Set<String> lshSeen = new HashSet<>();
        double paid;
    }

    final Map<String, Table> open = new LinkedHashMap<>();          // by desk UID
    final Map<String, Table> closed = new LinkedHashMap<>();        // by order UID, once fully settled
    final Map<String, List<JsonObject>> packageItems = new LinkedHashMap<>(); // by row UID
    final Map<String, JsonObject> soldOut = new LinkedHashMap<>();  // by dish UID, BartenderForOut
    final Set<String> usedPreorders = new HashSet<>();
    final List<String> prints = new ArrayList<>();
    final List<JsonObject> settlements = new ArrayList<>();
    private int orderSeq;

    Restaurant(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : arr("soldOut")) {
            JsonObject s = e.getAsJsonObject();
            markSoldOut(str(s, "DishID"), str(s, "Num"), str(s, "Desc"), "");
        }
    }

    // ------------------------------------------------------------------ local server

    synchronized Res call(String method, Req req) {
        switch (method) {
            // base data, straight from the seed
            case "ListAllZhuoTai":
                return Res.json(allDesks().toString());
            case "GetZheKou": {
                JsonElement d = seed.get("discount");
                if (d == null || d.isJsonNull()) return Res.json("{\"ResultType\":\"0\"}");
                JsonObject o = new JsonObject();
                o.addProperty("ResultType", "1");
                o.add("TableList", d);
                return Res.json(o.toString());
            }
            case "ListDishType":
                return list("dishTypes");
            case "ListAllDish":
                return list("dishes");
            case "ListZuoFa":
                return list("practices");
            case "ListDishZuoFa":
                return list("dishPractices");
            case "ListKouWei":
                return list("flavors");
            case "ListChuCaiFangShi":
                return list("dishOutMethods");
            case "getStoreInfo": {
                JsonArray a = new JsonArray();
                a.add(seed.get("store"));
                return Res.json(a.toString());
            }
            case "GetSystemConfigZheKouToZuoFa": {
                JsonObject o = new JsonObject();
                o.add("TableList", arr("practiceDiscount"));
                return Res.json(o.toString());
            }
            case "ListTingMian":
                return list("halls");
            case "ListWeiXinDishType":
                return list("weixinDishTypes");
            case "ListWeiXinDish":
                return list("weixinDishes");
            case "ListSpecs":
                return list("specs");
            case "getJieSuans":
                return list("settlementWays");
            case "getDishImages": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("pictures")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("UID", str(p, "UID"));
                    o.addProperty("DishCode", str(p, "DishCode"));
                    o.addProperty("FilePath", server.baseUrl() + "DishImages/" + str(p, "UID") + ".png");
                    a.add(o);
                }
                return Res.json(a.toString());
            }
            case "GetAllDishImageFile": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("pictures")) a.add("DishImages/" + str(e.getAsJsonObject(), "UID") + ".png");
                return Res.json(a.toString());
            }
            case "ListAllDictionary": {
                String type = req.param(0);
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("returnReasons"))
                    if (type.isEmpty() || type.equals(str(e.getAsJsonObject(), "DicType"))) a.add(e);
                return Res.json(a.toString());
            }
            // addresses and session
            case "GetDefaultUrl":
                return Res.text(server.baseUrl());
            case "getPayUrl":
                return Res.text(server.payUrl());
            case "getCookie":
                return Res.text(cookie);
            case "rsaEncrypt":
                return Res.text(passwordToken(req.param(0)));
            case "validateUser":
                return validateUser(req.param(0), req.param(1));
            // desks
            case "ListAllZhuoTaiState":
                return deskStates(req.param(0));
            case "getZhuoTaiPreordainInfo":
                return preorderInfo(req.param(0));
            case "KaiTaiByMobile":
                return kaiTai(req.params());
            case "KaiTaiForPreordain":
                return kaiTaiForPreordain(req.params());
            case "getRelatedOrderInfoForZhuoTai":
                return relatedOrder(req.param(0));
            case "updateOrderZTPeopleNum":
                return peopleNum(req.param(0), req.param(1));
            case "SetZhuoTaiDesc":
                return deskRemark(req.param(0), req.param(1));
            case "HuanTai":
                return changeDesk(req.param(0), req.param(1));
            // dishes of a desk
            case "Order":
                return order(req.param(0));
            case "getOrderDishesFromDesk":
                return history(req.param(0));
            case "GetYiSongOrderPackageDish": {
                List<JsonObject> items = packageItems.get(req.param(0));
                JsonArray a = new JsonArray();
                if (items != null) for (JsonObject o : items) a.add(o);
                return Res.json(a.toString());
            }
            case "tuiCai":
                return returnDish(req.params());
            case "UpdateDishNum":
                return updateDishNum(req.param(0), req.param(1));
            case "TransferDishForAndroid":
                return moveDish(req.params());
            case "QiCai":
                return mark(req.param(0), req.param(1), "起菜");
            case "CuiCai":
                return mark(req.param(0), req.param(1), "催");
            // sold out
            case "GetNowGuQingCaiPin": {
                JsonArray a = new JsonArray();
                for (JsonObject o : soldOut.values()) a.add(o);
                return Res.json(a.toString());
            }
            case "SetGuQing": {
                String dishId = req.param(0);
                if (dish(dishId) == null) return result(false, "菜品不存在");
                markSoldOut(dishId, req.param(1), "沽清", "");
                return result(true, "");
            }
            // prints
            case "PrintKeYongDan":
            case "PrintDuiZhangDan": {
                Table t = open.get(req.param(0));
                // The app takes any non-empty reply as printed.
                if (t == null) return Res.text("");
                prints.add(method + " " + t.deskUID + " " + t.orderCode);
                return ok(new JsonPrimitive("已发送打印"));
            }
            case "PrintTongZhiDan": {
                JsonObject desk = deskByName(req.param(1));
                if (desk == null) return result(false, "桌台不存在");
                prints.add(method + " " + str(desk, "UID") + " " + req.param(0));
                return ok(new JsonPrimitive("已发送打印"));
            }
            // settlement
            case "addNewJieSuan3":
                return settle(req.params());
            default:
                return Res.notFound("unknown method " + method);
        }
    }

    // ------------------------------------------------------------------ group cloud (TEST_URL / WX_URL / BASE_URL)

    synchronized Res cloud(String method, Req req) {
        JsonObject store = seed.getAsJsonObject("store");
        boolean ourStore = str(store, "GroupID").equals(req.q("GroupID"));
        switch (method) {
            case "GetDishInfo": {
                JsonArray types = new JsonArray(), dishes = new JsonArray();
                if (ourStore && str(store, "UID").equals(req.q("StoreID"))) {
                    for (JsonElement e : arr("weixinDishTypes")) {
                        JsonObject w = e.getAsJsonObject(), t = new JsonObject();
                        JsonObject type = find("dishTypes", str(w, "DishTypeUID"));
                        t.addProperty("TypeUID", str(w, "DishTypeUID"));
                        t.addProperty("TypeName", type == null ? str(w, "WebName") : str(type, "TypeName"));
                        t.addProperty("TypeSort", str(w, "Sort"));
                        t.addProperty("CanOrderNum", -1);
                        types.add(t);
                    }
                    for (JsonElement e : arr("weixinDishes")) {
                        JsonObject w = e.getAsJsonObject(), d = new JsonObject();
                        JsonObject dish = dish(str(w, "DishUID"));
                        if (dish == null) continue;
                        JsonObject so = soldOut.get(str(w, "DishUID"));
                        d.addProperty("DishUID", str(w, "DishUID"));
                        d.addProperty("DishName", str(dish, "DishName"));
                        d.addProperty("StartPoint", str(w, "Memo1").isEmpty() ? "1" : str(w, "Memo1"));
                        d.addProperty("CanOrderNum", so == null ? -1 : (int) num(str(so, "DishGQ_DishNum")));
                        dishes.add(d);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("DishTypeList", types);
                data.add("DishList", dishes);
                JsonObject o = new JsonObject();
                o.add("Data", data);
                return Res.json(o.toString());
            }
            case "V2GetDish": {
                JsonObject group = new JsonObject();
                group.add("Dishes", ourStore ? arr("specRanges") : new JsonArray());
                JsonArray list = new JsonArray();
                list.add(group);
                JsonObject data = new JsonObject();
                data.add("DishList", list);
                JsonObject o = new JsonObject();
                o.add("Data", data);
                return Res.json(o.toString());
            }
            case "GetGroupExtra": {
                if (!ourStore) return Res.json(coded(1, "集团不存在", null).toString());
                JsonObject d = new JsonObject();
                d.addProperty("HostUrl", server.baseUrl());
                d.addProperty("PayCenterUrl", server.payUrl());
                d.addProperty("ImageUrl", server.baseUrl());
                return Res.json(coded(0, "", d).toString());
            }
            case "GetStorePlatFormGradeStandardInfo":
                if (!cookie.equals(req.cookie)) return Res.json(coded(1, "登录已失效", new JsonArray()).toString());
                return Res.json(coded(0, "", arr("ziZhu")).toString());
            case "GetMemberCardInterface": {
                if (!cookie.equals(req.cookie)) return Res.json(coded(1, "登录已失效", new JsonArray()).toString());
                JsonObject card = cardByCipher(req.q("querystring"));
                if (card == null) return Res.json(coded(1, "未找到该会员卡", new JsonArray()).toString());
                JsonArray a = new JsonArray();
                a.add(publicCard(card));
                return Res.json(coded(0, "", a).toString());
            }
            default:
                return Res.notFound("unknown methodName " + method);
        }
    }

    synchronized Res picture(String name) {
        for (JsonElement e : arr("pictures")) {
            JsonObject p = e.getAsJsonObject();
            if ((str(p, "UID") + ".png").equals(name))
                return new Res(200, "image/png", Png.solid(64, 48, str(p, "Color").isEmpty() ? "999999" : str(p, "Color")));
        }
        return Res.notFound("no picture " + name);
    }

    synchronized Res clientFile(String name) {
        JsonObject files = seed.has("clientFiles") ? seed.getAsJsonObject("clientFiles") : new JsonObject();
        if (!files.has(name)) return Res.notFound("no client file " + name);
        return Res.text(files.get(name).getAsString());
    }

    // ------------------------------------------------------------------ login

    /** The local server's one-way form of a password (what DataInterface rsaEncrypt returns). */
    private static String passwordToken(String pwd) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("standin-user:" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02X", b & 0xFF));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Res validateUser(String userName, String token) {
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!str(u, "UserName").equals(userName)) continue;
            if (!passwordToken(str(u, "Password")).equals(token)) return result(false, "密码错误");
            JsonObject v = new JsonObject();
            v.addProperty("UID", str(u, "UID"));
            v.addProperty("UserName", userName);
            v.addProperty("TrueName", str(u, "TrueName"));
            return ok(v);
        }
        return result(false, "用户不存在");
    }

    // ------------------------------------------------------------------ desks

    private JsonArray allDesks() {
        JsonArray a = new JsonArray();
        int storeId = seed.getAsJsonObject("store").get("UID").getAsInt();
        for (JsonElement e : arr("desks")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("StoreID", storeId);
            d.addProperty("IsEnable", "1");
            JsonObject hall = find("halls", str(d, "TMLCID"));
            d.addProperty("TMLCName", hall == null ? "" : str(hall, "TMLCName"));
            d.addProperty("YuDingStatus", pendingPreorder(str(d, "UID")) != null ? 1 : 0);
            a.add(d);
        }
        return a;
    }

    /** "1": opened desks, "0": free desks, anything else: all. */
    private Res deskStates(String state) {
        JsonArray a = new JsonArray();
        for (JsonElement e : allDesks()) {
            JsonObject d = e.getAsJsonObject();
            Table t = open.get(str(d, "UID"));
            if ("1".equals(state) && t == null || "0".equals(state) && t != null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("TableID", str(d, "UID"));
            s.addProperty("Status", t == null ? "0" : "1");
            s.addProperty("BillID", t == null ? "" : t.orderUID);
            s.addProperty("ZTName", str(d, "ZTName"));
            s.addProperty("DisplayID", (int) num0(str(d, "DisplayID")));
            s.addProperty("TMLCID", str(d, "TMLCID"));
            s.addProperty("TMLCName", str(d, "TMLCName"));
            s.addProperty("ZhuoTaiTypeID", str(d, "ZhuoTaiType"));
            s.addProperty("ZhuoTaiTypeName", str(d, "ZhuoTaiTypeName"));
            s.add("YuDingStatus", d.get("YuDingStatus"));
            a.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("TableList", a);
        return Res.json(o.toString());
    }

    private JsonObject pendingPreorder(String deskUID) {
        if (open.containsKey(deskUID)) return null;
        for (JsonElement e : arr("preorders")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "ZhuoTaiID").equals(deskUID) && !usedPreorders.contains(str(p, "UID"))) return p;
        }
        return null;
    }

    private Res preorderInfo(String deskUID) {
        JsonObject p = pendingPreorder(deskUID);
        JsonObject o = new JsonObject();
        if (p == null) {
            o.addProperty("UID", "");
            o.addProperty("PeopleNum", 0);
        } else {
            for (String k : new String[]{"UID", "MemberName", "Contact", "Tel", "ZhuoTaiNames", "ManagerName", "ArriveTime"})
                o.addProperty(k, str(p, k));
            o.addProperty("PeopleNum", (int) num(str(p, "PeopleNum")));
        }
        return Res.json(o.toString());
    }

    private Table openDesk(String deskUID, String people, String waiterID) {
        Table t = new Table();
        t.deskUID = deskUID;
        t.people = Math.max(1, (int) num(people));
        t.waiterID = waiterID;
        t.orderCode = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++orderSeq);
        open.put(deskUID, t);
        return t;
    }

    /** ["", deskUID, people, waiterID] */
    private Res kaiTai(List<String> p) {
        String desk = at(p, 1);
        if (find("desks", desk) == null) return result(false, "桌台不存在");
        if (open.containsKey(desk)) return result(false, "该桌台已开台");
        Table t = openDesk(desk, at(p, 2), at(p, 3));
        return ok(orderRef(t));
    }

    /** ["", deskUID, people, waiterID, preorderUID] */
    private Res kaiTaiForPreordain(List<String> p) {
        String desk = at(p, 1);
        JsonObject pre = pendingPreorder(desk);
        if (find("desks", desk) == null) return Res.json(coded(1, "桌台不存在", null).toString());
        if (open.containsKey(desk)) return Res.json(coded(1, "该桌台已开台", null).toString());
        if (pre == null || !str(pre, "UID").equals(at(p, 4)))
            return Res.json(coded(1, "该桌台没有此预订", null).toString());
        Table t = openDesk(desk, at(p, 2), at(p, 3));
        t.preorderUID = str(pre, "UID");
        usedPreorders.add(t.preorderUID);
        return Res.json(coded(0, "开台成功", orderRef(t)).toString());
    }

    private JsonObject orderRef(Table t) {
        JsonObject v = new JsonObject();
        v.addProperty("OrderID", t.orderUID);
        v.addProperty("OrderCode", t.orderCode);
        v.addProperty("OrderZhuoTaiID", t.orderZtUID);
        return v;
    }

    private Res relatedOrder(String deskUID) {
        Table t = open.get(deskUID);
        if (t == null) return result(false, "该桌台未开台");
        JsonObject info = new JsonObject();
        info.addProperty("UID", t.orderUID);
        info.addProperty("StoreID", seed.getAsJsonObject("store").get("UID").getAsInt());
        info.addProperty("OrderCode", t.orderCode);
        JsonObject desk = find("desks", deskUID);
        info.addProperty("TMLCID", desk == null ? "" : str(desk, "TMLCID"));
        info.addProperty("TotalPeopleNum", t.people);
        info.addProperty("OrderStatus", 0);
        info.addProperty("PreordainID", t.preorderUID);
        double due = due(t);
        info.addProperty("OrderYuanShiMoney", due);
        info.addProperty("OrderShiJiMoney", due);
        info.addProperty("OrderFenTanShiShouMoney", t.paid);
        info.addProperty("OrderDesc", t.remark);
        info.addProperty("BeginTime", t.beginTime);
        info.addProperty("AddUser", t.waiterID);
        info.addProperty("AddTime", t.beginTime);
        JsonObject zt = new JsonObject();
        zt.addProperty("UID", t.orderZtUID);
        zt.addProperty("ZhuoTaiID", t.deskUID);
        zt.addProperty("PeopleNum", t.people);
        zt.addProperty("Memo", t.remark);
        JsonObject v = new JsonObject();
        v.add("orderInfo", info);
        v.add("orderZhuoTai", zt);
        return ok(v);
    }

    private Res peopleNum(String orderUID, String people) {
        Table t = tableByOrder(orderUID);
        if (t == null) return result(false, "订单不存在");
        t.people = Math.max(1, (int) num(people));
        return result(true, "");
    }

    private Res deskRemark(String orderZtUID, String remark) {
        for (Table t : open.values())
            if (t.orderZtUID.equals(orderZtUID)) {
                t.remark = remark;
                return result(true, "");
            }
        return result(false, "桌台未开台");
    }

    /** [fromDesk, toDesk, waiterID, serial]; "success" in quotes, else the reason as text. */
    private Res changeDesk(String from, String to) {
        Table t = open.get(from);
        if (t == null) return Res.text("原桌台未开台");
        if (find("desks", to) == null) return Res.text("目标桌台不存在");
        if (open.containsKey(to)) return Res.text("目标桌台已开台");
        open.remove(from);
        t.deskUID = to;
        open.put(to, t);
        return Res.text("\"success\"");
    }

    // ------------------------------------------------------------------ orders

    private Res order(String json) {
        JsonObject info;
        JsonArray dishes;
        try {
            info = JsonParser.parseString(json).getAsJsonObject();
            JsonElement d = info.get("Dishes");
            dishes = d == null || d.isJsonNull() ? new JsonArray()
                    : d.isJsonArray() ? d.getAsJsonArray() : JsonParser.parseString(d.getAsString()).getAsJsonArray();
        } catch (RuntimeException e) {
            return Res.json(orderReply("0", "单据格式错误", new JsonArray()));
        }
        String desk = str(info, "TableID");
        if (find("desks", desk) == null) return Res.json(orderReply("0", "桌台不存在", new JsonArray()));
        Table t = open.get(desk);
        if (t == null) t = openDesk(desk, str(info, "Person"), str(info, "OrderPerson"));
        String lsh = str(info, "lsh");
        if (!lsh.isEmpty() && !t.lshSeen.add(lsh))
            return Res.json(orderReply("1", "该单已送过", new JsonArray()));

        JsonArray failed = new JsonArray();
        String time = now();
        String waiterName = waiterName(str(info, "OrderPerson"));
        for (JsonElement e : dishes) {
            JsonObject b = e.getAsJsonObject();
            String dishId = str(b, "DishID");
            JsonObject dish = dish(dishId);
            double amount = num0(str(b, "Amount"));
            List<JsonObject> items = new ArrayList<>();
            String why = dish == null ? "菜品不存在" : "0".equals(str(dish, "IsEnable")) ? "菜品已停用"
                    : !(amount > 0) ? "数量错误" : null;
            if (why == null && !str(b, "SetMealDish").isEmpty()) {
                try {
                    for (JsonElement m : JsonParser.parseString(str(b, "SetMealDish")).getAsJsonArray())
                        items.add(m.getAsJsonObject());
                } catch (RuntimeException ex) {
                    why = "套餐内容格式错误";
                }
            }
            if (why == null) why = takeStock(dishId, amount, items);
            if (why != null) {
                JsonObject f = new JsonObject();
                f.addProperty("BillDishID", str(b, "BillDishID"));
                f.addProperty("DishID", dishId);
                f.addProperty("DishName", dish == null ? str(b, "Name") : str(b, "Name").isEmpty() ? str(dish, "DishName") : str(b, "Name"));
                f.addProperty("ErrorMessage", why);
                failed.add(f);
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("UID", guid());
            row.addProperty("StoreID", seed.getAsJsonObject("store").get("UID").getAsInt());
            row.addProperty("OrderID", t.orderUID);
            row.addProperty("OrderZhuoTaiID", t.orderZtUID);
            row.addProperty("DishID", dishId);
            row.addProperty("DishName", str(b, "Name").isEmpty() ? str(dish, "DishName") : str(b, "Name"));
            row.addProperty("DishTypeID", str(dish, "TypeID"));
            JsonObject type = find("dishTypes", str(dish, "TypeID"));
            row.addProperty("DishTypeName", type == null ? str(dish, "TypeName") : str(type, "TypeName"));
            row.addProperty("UnitName", str(b, "Unit").isEmpty() ? str(dish, "UnitName") : str(b, "Unit"));
            row.addProperty("DishNum", amount);
            row.addProperty("DishTuiCaiNum", 0.0);
            row.addProperty("DishZengSongNum", 0.0);
            row.addProperty("DishNumOK", !"0".equals(str(b, "DishNumOK")));
            row.addProperty("DishPrice", num0(str(b, "Price")));
            row.addProperty("DishZuoFaMoney", num0(str(b, "ZuoFaJiaJia")));
            row.addProperty("DishPaidMoney", num0(str(b, "DishPaidMoney")));
            row.addProperty("DishStatusDesc", str(b, "StatusDesc"));
            row.addProperty("WaiterID", str(info, "OrderPerson"));
            row.addProperty("WaiterName", waiterName);
            row.addProperty("IsPackage", !items.isEmpty() || "1".equals(str(dish, "IsPackage")));
            row.addProperty("DishDisplayOrder", num0(str(b, "DishDisplayOrder")));
            row.addProperty("ZuoFaIDs", names(str(b, "ZuoFaList"), "ZuoFaID"));
            row.addProperty("ZuoFaNames", names(str(b, "ZuoFaList"), "Name"));
            row.addProperty("KouWeiIDS", names(str(b, "KouWeiList"), "KouWeiID"));
            row.addProperty("KouWeiNames", names(str(b, "KouWeiList"), "Name"));
            row.addProperty("SongDanUserName", waiterName);
            row.addProperty("SongDanTime", time);
            row.addProperty("AddUser", str(info, "OrderPerson"));
            row.addProperty("AddTime", time);
            row.addProperty("Memo1", str(info, "Comment"));
            t.rows.add(row);
            if (!items.isEmpty()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : items) {
                    JsonObject i = new JsonObject();
                    i.addProperty("UID", guid());
                    i.addProperty("OrderID", t.orderUID);
                    i.addProperty("OrderZhuoTaiDishID", str(row, "UID"));
                    i.addProperty("PackageID", dishId);
                    i.addProperty("OrderZhuoTaiID", t.orderZtUID);
                    i.addProperty("DishID", str(m, "DishID"));
                    JsonObject md = dish(str(m, "DishID"));
                    i.addProperty("DishName", str(m, "Name").isEmpty() && md != null ? str(md, "DishName") : str(m, "Name"));
                    i.addProperty("DishNum", num0(str(m, "Amount")) * amount);
                    i.addProperty("ZuoFaNames", names(str(m, "ZuoFaList"), "Name"));
                    i.addProperty("KouWeiNames", names(str(m, "KouWeiList"), "Name"));
                    list.add(i);
                }
                packageItems.put(str(row, "UID"), list);
            }
        }
        return Res.json(orderReply("1", failed.size() == 0 ? "送单成功" : "有" + failed.size() + "道菜品送单失败", failed));
    }

    private static String orderReply(String type, String message, JsonArray failed) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultType", type);
        o.add("Data", failed);
        o.addProperty("Message", message);
        return o.toString();
    }

    /** Checks and lowers the sold-out counts for a dish and its set-meal items; returns why not, or null. */
    private String takeStock(String dishId, double amount, List<JsonObject> items) {
        Map<String, Double> need = new LinkedHashMap<>();
        need.put(dishId, amount);
        for (JsonObject m : items) need.merge(str(m, "DishID"), num0(str(m, "Amount")) * amount, Double::sum);
        for (Map.Entry<String, Double> n : need.entrySet()) {
            JsonObject so = soldOut.get(n.getKey());
            if (so == null) continue;
            double left = num0(str(so, "DishGQ_DishNum"));
            if (left == -1) continue;
            if (left <= 0) return n.getKey().equals(dishId) ? "该菜品已沽清" : "套餐内菜品已沽清";
            if (n.getValue() > left) return "库存不足，剩余" + fmt(left);
        }
        for (Map.Entry<String, Double> n : need.entrySet()) {
            JsonObject so = soldOut.get(n.getKey());
            if (so == null || num(str(so, "DishGQ_DishNum")) == -1) continue;
            so.addProperty("DishGQ_DishNum", fmt(num(str(so, "DishGQ_DishNum")) - n.getValue()));
        }
        return null;
    }

    private Res history(String deskUID) {
        Table t = open.get(deskUID);
        JsonArray a = new JsonArray();
        if (t != null) {
            List<JsonObject> rows = new ArrayList<>(t.rows);
            rows.sort((x, y) -> typeOrder(str(x, "DishTypeID")) - typeOrder(str(y, "DishTypeID")));
            for (JsonObject r : rows) a.add(r);
        }
        return Res.json(a.toString());
    }

    private int typeOrder(String typeId) {
        JsonObject t = find("dishTypes", typeId);
        return t == null ? Integer.MAX_VALUE : (int) num0(str(t, "PrintOrder"));
    }

    /** [rowUID, qty, "reason1,reason2,", waiterID] */
    private Res returnDish(List<String> p) {
        Object[] found = row(at(p, 0));
        if (found == null) return result(false, "未找到该菜品");
        JsonObject r = (JsonObject) found[1];
        double qty = num(at(p, 1)), have = r.get("DishNum").getAsDouble();
        if (!(qty > 0) || qty > have) return result(false, "退菜数量不能大于已点数量");
        setNum(r, have - qty);
        r.addProperty("DishTuiCaiNum", r.get("DishTuiCaiNum").getAsDouble() + qty);
        r.addProperty("Memo2", "退菜:" + at(p, 2) + " " + at(p, 3));
        return result(true, "");
    }

    /** [rowUID, newQty, subtotal] */
    private Res updateDishNum(String rowUID, String qty) {
        Object[] found = row(rowUID);
        if (found == null) return result(false, "未找到该菜品");
        double n = num(qty);
        if (!(n >= 0)) return result(false, "数量错误");
        setNum((JsonObject) found[1], n);
        return result(true, "");
    }

    /** Changes a row's count, keeping its practice surcharge proportional. */
    private static void setNum(JsonObject r, double n) {
        double have = r.get("DishNum").getAsDouble();
        double zuofa = r.get("DishZuoFaMoney").getAsDouble();
        r.addProperty("DishZuoFaMoney", have == 0 ? 0 : round2(zuofa * n / have));
        r.addProperty("DishNum", n);
    }

    /** ["", rowUID, toDesk, qty, waiterID, waiterName]; "success" in quotes, else the reason as text. */
    private Res moveDish(List<String> p) {
        Object[] found = row(at(p, 1));
        if (found == null) return Res.text("未找到该菜品");
        Table from = (Table) found[0];
        JsonObject r = (JsonObject) found[1];
        Table to = open.get(at(p, 2));
        if (to == null) return Res.text("目标桌台未开台");
        if (to == from) return Res.text("不能移到本桌");
        double qty = num(at(p, 3)), have = r.get("DishNum").getAsDouble();
        if (!(qty > 0) || qty > have) return Res.text("移菜数量错误");
        JsonObject moved;
        if (qty == have) {
            from.rows.remove(r);
            moved = r;
        } else {
            moved = r.deepCopy();
            moved.addProperty("UID", guid());
            moved.addProperty("DishNum", have);
            setNum(moved, qty);
            setNum(r, have - qty);
            List<JsonObject> items = packageItems.get(str(r, "UID"));
            if (items != null) {
                List<JsonObject> copy = new ArrayList<>();
                for (JsonObject i : items) {
                    JsonObject c = i.deepCopy();
                    c.addProperty("UID", guid());
                    c.addProperty("OrderZhuoTaiDishID", str(moved, "UID"));
                    copy.add(c);
                }
                packageItems.put(str(moved, "UID"), copy);
            }
        }
        moved.addProperty("OrderID", to.orderUID);
        moved.addProperty("OrderZhuoTaiID", to.orderZtUID);
        moved.addProperty("Memo3", "移自" + from.deskUID + " " + at(p, 5));
        for (JsonObject i : packageItems.getOrDefault(str(moved, "UID"), new ArrayList<>())) {
            i.addProperty("OrderID", to.orderUID);
            i.addProperty("OrderZhuoTaiID", to.orderZtUID);
        }
        to.rows.add(moved);
        return Res.text("\"success\"");
    }

    /** Start (起菜) or urge (催) one row, or with "1" every row of its desk; "true"/"false". */
    private Res mark(String rowUID, String wholeDesk, String word) {
        Object[] found = row(rowUID);
        if (found == null) return Res.text("false");
        if ("1".equals(wholeDesk)) {
            for (JsonObject r : ((Table) found[0]).rows) r.addProperty("DishStatusDesc", word);
        } else {
            ((JsonObject) found[1]).addProperty("DishStatusDesc", word);
        }
        return Res.text("true");
    }

    private void markSoldOut(String dishId, String numText, String desc, String operator) {
        JsonObject o = new JsonObject();
        o.addProperty("DishGQ_ID", "GQ" + dishId);
        o.addProperty("DishGQ_Dish_ID", dishId);
        o.addProperty("DishGQ_DishNum", numText.isEmpty() ? "0" : fmt(num0(numText)));
        o.addProperty("ModOperator_ID", operator);
        o.addProperty("DishGQ_DishLimitDesc", desc);
        soldOut.put(dishId, o);
    }

    // ------------------------------------------------------------------ settlement

    /** What the order still owes: Σ price × count + practice surcharge, less what was settled. */
    static double due(Table t) {
        double sum = 0;
        for (JsonObject r : t.rows)
            sum += r.get("DishPrice").getAsDouble() * r.get("DishNum").getAsDouble() + r.get("DishZuoFaMoney").getAsDouble();
        return round2(sum - t.paid);
    }

    Table tableByOrder(String orderUID) {
        for (Table t : open.values()) if (t.orderUID.equals(orderUID)) return t;
        return null;
    }

    /**
     * [orderID, cwkmType, tradeNo, payMoney, cardNo, memo, received, settlementWayUID, "2", waiterID, "0"].
     * Cash is taken as said; Alipay/WeChat need a trade the pay center has seen paid, the member card a debit
     * it made. Once the order owes nothing its desk is freed.
     */
    private Res settle(List<String> p) {
        String orderUID = at(p, 0), tradeNo = at(p, 2), wayUID = at(p, 7);
        for (JsonObject s : settlements)
            if (!tradeNo.isEmpty() && tradeNo.equals(str(s, "TradeNo")) && orderUID.equals(str(s, "OrderID")))
                return ok(s);
        Table t = tableByOrder(orderUID);
        if (t == null)
            return result(false, closed.containsKey(orderUID) ? "该订单已结账" : "订单不存在");
        double money = num(at(p, 3));
        if (Double.isNaN(money) || money <= 0) return result(false, "结算金额错误");
        JsonObject way = find("settlementWays", wayUID);
        String wayType = way == null ? "" : str(way, "CWKMTypeID");
        if (way == null) return result(false, "结算方式不存在");
        if ("1006".equals(wayType) || "1007".equals(wayType) || "1009".equals(wayType)) {
            double taken = "1009".equals(wayType) ? server.payCenter.cardDebited(tradeNo, orderUID)
                    : server.payCenter.tradePaid(tradeNo, orderUID);
            if (Double.isNaN(taken)) return result(false, "1009".equals(wayType) ? "会员卡未扣款" : "支付中心未确认该笔付款");
            if (money > taken + 0.005) return result(false, "结算金额大于实付金额");
        }
        t.paid = round2(t.paid + money);
        JsonObject s = new JsonObject();
        s.addProperty("OrderID", orderUID);
        s.addProperty("OrderCode", t.orderCode);
        s.addProperty("DeskUID", t.deskUID);
        s.addProperty("PayType", at(p, 1));
        s.addProperty("TradeNo", tradeNo);
        s.addProperty("PayMoney", money);
        s.addProperty("CardNo", at(p, 4));
        s.addProperty("SettlementWayUID", wayUID);
        s.addProperty("WaiterID", at(p, 9));
        s.addProperty("Time", now());
        double owes = due(t);
        s.addProperty("Due", Math.max(0, owes));
        s.addProperty("Closed", owes <= 0.005 && !t.rows.isEmpty());
        if (owes <= 0.005 && !t.rows.isEmpty()) {
            open.remove(t.deskUID);
            closed.put(t.orderUID, t);
        }
        settlements.add(s);
        return ok(s);
    }

    // ------------------------------------------------------------------ member cards

    JsonObject cardByCipher(String cipher) {
        for (JsonElement e : arr("memberCards")) {
            JsonObject c = e.getAsJsonObject();
            if (CardCipher.matches(cipher, str(c, "mcardno")) || CardCipher.matches(cipher, str(c, "mcardid"))) return c;
        }
        return null;
    }

    static JsonObject publicCard(JsonObject card) {
        JsonObject c = card.deepCopy();
        c.remove("password");
        return c;
    }

    // ------------------------------------------------------------------ helpers

    private Res list(String key) {
        return Res.json(arr(key).toString());
    }

    JsonArray arr(String key) {
        JsonElement e = seed.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    JsonObject find(String key, String uid) {
        for (JsonElement e : arr(key))
            if (str(e.getAsJsonObject(), "UID").equals(uid)) return e.getAsJsonObject();
        return null;
    }

    JsonObject storeInfo() {
        return seed.getAsJsonObject("store");
    }

    JsonObject dish(String uid) {
        return find("dishes", uid);
    }

    private JsonObject deskByName(String name) {
        for (JsonElement e : arr("desks"))
            if (str(e.getAsJsonObject(), "ZTName").equals(name)) return e.getAsJsonObject();
        return null;
    }

    private String waiterName(String uid) {
        JsonObject u = find("users", uid);
        return u == null ? uid : str(u, "TrueName");
    }

    /** {table, row} for a row UID on an open desk, or null. */
    private Object[] row(String rowUID) {
        for (Table t : open.values())
            for (JsonObject r : t.rows)
                if (str(r, "UID").equals(rowUID)) return new Object[]{t, r};
        return null;
    }

    /** "a,b" from a JSON-text list of objects, e.g. ZuoFaList [{ZuoFaID,Name}]. */
    private static String names(String jsonList, String key) {
        if (jsonList.isEmpty()) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : JsonParser.parseString(jsonList).getAsJsonArray()) {
                String v = str(e.getAsJsonObject(), key);
                if (v.isEmpty()) continue;
                if (sb.length() > 0) sb.append(',');
                sb.append(v);
            }
            return sb.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String at(List<String> p, int i) {
        return i < p.size() ? p.get(i) : "";
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static double num0(String s) {
        double v = num(s);
        return Double.isNaN(v) ? 0 : v;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String guid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Res result(boolean ok, String errorInfo) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("errorInfo", errorInfo);
        return Res.json(o.toString());
    }

    static Res ok(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        o.add("value", value);
        return Res.json(o.toString());
    }

    static JsonObject coded(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", code);
        o.addProperty("Message", message);
        if (data != null) o.add("Data", data);
        return o;
    }
}
