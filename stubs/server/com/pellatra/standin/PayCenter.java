// Stand-in for the pay center (TPay, PayQuery, the PayCenter SignalR hub) and the member system's CardPay: unpaid unless the test-set PayDecider says paid.
package com.pellatra.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.pellatra.standin.PayDecider.PayRequest;
import com.pellatra.standin.Restaurant.Table;
import com.pellatra.standin.StandInServer.Req;
import com.pellatra.standin.StandInServer.Res;

/**
 * State is guarded by the restaurant's monitor; hub polls wait on their queue outside it.
 * Hub transport: see the SignalR client stand-in's Connection (connect / poll / send / disconnect under …/PayCenter/).
 */
final class PayCenter {
    private static final int PAID = 1, PAYING = 3;

    private static final class Trade {
        String outTradeNo, orderId, cwkmId = "", payerCode = "", kind, hubId;
        int payType, status = PAYING;
        double amount;
    }

    private static final class HubConn {
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
    }

    private final StandInServer server;
    private final Restaurant r;
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final Map<String, JsonObject> cardDebits = new LinkedHashMap<>(); // by avoideRepeatNum
    private final Map<String, HubConn> hubs = new LinkedHashMap<>();
    private final ScheduledExecutorService checker = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread t = new Thread(run, "standin-paycheck");
        t.setDaemon(true);
        return t;
    });
    private int seq;

    PayCenter(StandInServer server) {
        this.server = server;
        this.r = server.restaurant;
        // Trades shown as a QR code over the hub are asked about again while their connection lives.
        checker.scheduleWithFixedDelay(this::recheck, 250, 250, TimeUnit.MILLISECONDS);
    }

    void close() {
        checker.shutdownNow();
    }

    Res call(String method, Req req) {
        synchronized (r) {
            if (!r.cookie.equals(req.cookie)) {
                JsonObject o = "CardPay".equals(method) ? Restaurant.coded(1, "登录已失效", new JsonArray()) : failure("登录已失效");
                return Res.json("PayQuery".equals(method) ? "(" + o + ")" : o.toString());
            }
            switch (method) {
                case "TPay":
                    return Res.json(tpay(req).toString());
                case "PayQuery":
                    return Res.json("(" + payQuery(req.q("storeid"), req.q("orderid")) + ")");
                default:
                    return Res.json(cardPay(req).toString());
            }
        }
    }

    // ------------------------------------------------------------------ TPay / PayQuery

    /** Pay by the customer's scanned code: action=pay&storeid&paytype=1006|1007&totalmoney&orderid&ordercode&bar&cwkmid. */
    private JsonObject tpay(Req req) {
        String bar = nz(req.q("bar"));
        int payType = payType(req.q("paytype"), req.q("cwkmid"));
        JsonObject bad = check(req.q("storeid"), req.q("orderid"), Restaurant.num(nz(req.q("totalmoney"))), payType);
        if (bad != null) return bad;
        if (bar.isEmpty() || "null".equals(bar)) return failure("付款码为空");
        Trade t = newTrade("TPay", req.q("orderid"), payType, Restaurant.num(req.q("totalmoney")));
        t.cwkmId = nz(req.q("cwkmid"));
        t.payerCode = bar;
        decide(t, "TPay");
        return reply(t);
    }

    private JsonObject payQuery(String storeId, String orderId) {
        if (!storeId().equals(storeId)) return failure("门店不存在");
        Trade last = null;
        for (Trade t : trades.values()) if (t.orderId.equals(orderId)) last = t;
        if (last == null) return failure("未找到支付记录");
        if (last.status == PAYING) decide(last, "PayQuery");
        return reply(last);
    }

    /** Null when the request may go on, else the failure reply. */
    private JsonObject check(String storeId, String orderId, double amount, int payType) {
        if (!storeId().equals(storeId)) return failure("门店不存在");
        if (orderId == null || r.tableByOrder(orderId) == null) return failure("订单不存在或已结账");
        if (!(amount > 0)) return failure("支付金额错误");
        if (payType == 0) return failure("支付方式错误");
        return null;
    }

    private Trade newTrade(String kind, String orderId, int payType, double amount) {
        Trade t = new Trade();
        t.outTradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
        t.kind = kind;
        t.orderId = orderId;
        t.payType = payType;
        t.amount = Restaurant.round2(amount);
        trades.put(t.outTradeNo, t);
        return t;
    }

    /** Asks the decider; on "paid" marks the trade and, for a hub trade, pushes the result. */
    private void decide(Trade t, String kind) {
        if (t.status != PAYING) return;
        if (!server.payDecider.paid(new PayRequest(kind, t.orderId, t.outTradeNo, t.payType, t.amount, t.payerCode))) return;
        t.status = PAID;
        HubConn c = t.hubId == null ? null : hubs.get(t.hubId);
        if (c != null) c.out.add(reply(t).toString());
    }

    void recheck() {
        synchronized (r) {
            for (Trade t : new ArrayList<>(trades.values()))
                if (t.status == PAYING && (t.hubId == null || hubs.containsKey(t.hubId)))
                    decide(t, t.hubId == null ? "PayQuery" : "Hub");
        }
    }

    private JsonObject reply(Trade t) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        o.addProperty("Status", t.status);
        o.addProperty("Message", t.status == PAID ? "支付成功" : "等待用户付款");
        o.addProperty("OrderID", t.orderId);
        o.addProperty("OutTradeNo", t.outTradeNo);
        // The app reads BackPayType as 0 Alipay, 1 WeChat (2 is its own member-card record).
        o.addProperty("BackPayType", t.payType == 1006 ? 0 : 1);
        o.addProperty("RequestMoney", t.amount);
        o.addProperty("ShiShouMoney", t.status == PAID ? t.amount : 0);
        o.addProperty("YouMianMoney", 0);
        o.addProperty("CwkmID", t.cwkmId);
        o.addProperty("OrderSN", "");
        return o;
    }

    /** The amount taken by a paid trade of this order, else NaN. */
    double tradePaid(String outTradeNo, String orderId) {
        synchronized (r) {
            Trade t = trades.get(outTradeNo);
            return t != null && t.status == PAID && t.orderId.equals(orderId) ? t.amount : Double.NaN;
        }
    }

    Res qrPage(String outTradeNo) {
        synchronized (r) {
            Trade t = trades.get(outTradeNo);
            if (t == null) return Res.notFound("no trade " + outTradeNo);
            return Res.json(reply(t).toString());
        }
    }

    // ------------------------------------------------------------------ PayCenter hub

    Res hub(String op, Req req) {
        if ("connect".equals(op)) {
            String id = Restaurant.guid();
            HubConn c = new HubConn();
            c.out.add("STATUS_CONN_SUCC");
            synchronized (r) {
                hubs.put(id, c);
            }
            return Res.text(id);
        }
        String id = nz(req.q("id"));
        HubConn c;
        synchronized (r) {
            c = hubs.get(id);
            if ("disconnect".equals(op)) {
                hubs.remove(id);
                if (c != null) c.out.add("");
                return Res.text("ok");
            }
        }
        if (c == null) return Res.notFound("unknown connection " + id);
        if ("send".equals(op)) {
            synchronized (r) {
                hubPay(id, c, req.body);
            }
            return Res.text("ok");
        }
        if (!"poll".equals(op)) return Res.notFound("unknown hub call " + op);
        List<String> msgs = new ArrayList<>();
        try {
            String first = c.out.poll(25, TimeUnit.SECONDS);
            if (first != null) msgs.add(first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        c.out.drainTo(msgs);
        msgs.remove(""); // the wake-up left by disconnect
        if (msgs.isEmpty()) return new Res(204, "text/plain", new byte[0]);
        JsonArray a = new JsonArray();
        for (String m : msgs) a.add(m);
        return Res.json(a.toString());
    }

    /** action=pay&storeid&paytype=0 Alipay|1 WeChat&paymethod=1&totalmoney&undiscountmoney&orderid&ordercode&ordermemo */
    private void hubPay(String id, HubConn c, String line) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : line.trim().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
        }
        if (!"pay".equals(q.get("action"))) {
            c.out.add(failure("未知请求").toString());
            return;
        }
        int payType = "0".equals(q.get("paytype")) ? 1006 : "1".equals(q.get("paytype")) ? 1007 : 0;
        double amount = Restaurant.num(nz(q.get("totalmoney")));
        JsonObject bad = check(q.get("storeid"), q.get("orderid"), amount, payType);
        if (bad != null) {
            c.out.add(bad.toString());
            return;
        }
        Trade t = newTrade("Hub", q.get("orderid"), payType, amount);
        t.hubId = id;
        JsonObject show = new JsonObject();
        show.addProperty("Result", true);
        show.addProperty("Status", 4);
        show.addProperty("OutTradeNo", t.outTradeNo);
        show.addProperty("OrderID", t.orderId);
        show.addProperty("Message", server.payUrl() + "qr/" + t.outTradeNo);
        c.out.add(show.toString());
        decide(t, "Hub");
    }

    // ------------------------------------------------------------------ member card

    /** cardNo, payMoney, orderId, password RSA-encrypted by the app; avoideRepeatNum plain. */
    private JsonObject cardPay(Req req) {
        String repeat = nz(req.q("avoideRepeatNum"));
        JsonObject done = cardDebits.get(repeat);
        if (done != null) return success(done);
        JsonObject card = r.cardByCipher(req.q("cardNo"));
        if (card == null) return Restaurant.coded(1, "未找到该会员卡", new JsonArray());
        if (!CardCipher.matches(req.q("password"), Restaurant.str(card, "password")))
            return Restaurant.coded(1, "会员卡密码错误", new JsonArray());
        Table order = null;
        for (Table t : r.open.values()) if (CardCipher.matches(req.q("orderId"), t.orderUID)) order = t;
        if (order == null) return Restaurant.coded(1, "订单不存在或已结账", new JsonArray());
        // The amount can only be recognised by encrypting the one the bill calls for.
        double due = Restaurant.due(order);
        DecimalFormat money = new DecimalFormat("#####.##", DecimalFormatSymbols.getInstance(Locale.US));
        double amount = CardCipher.matches(req.q("payMoney"), money.format(due)) ? due : Double.NaN;
        String cardNo = Restaurant.str(card, "mcardno");
        if (!server.payDecider.paid(new PayRequest("CardPay", order.orderUID, repeat, 1009, amount, cardNo)))
            return Restaurant.coded(1, "会员卡扣款未成功：会员系统未确认本次消费", new JsonArray());
        if (Double.isNaN(amount)) return Restaurant.coded(1, "消费金额与账单不符", new JsonArray());
        double balance = card.get("mcardmoney").getAsDouble();
        if (amount > balance) return Restaurant.coded(1, "卡内余额不足", new JsonArray());
        card.addProperty("mcardmoney", Restaurant.round2(balance - amount));
        JsonObject d = new JsonObject();
        d.addProperty("avoideRepeatNum", repeat);
        d.addProperty("mcardid", Restaurant.str(card, "mcardid"));
        d.addProperty("mcardno", cardNo);
        d.addProperty("OrderUID", order.orderUID);
        d.addProperty("payMoney", amount);
        d.addProperty("mcardmoney", Restaurant.round2(balance - amount));
        d.addProperty("PayTime", Restaurant.now());
        cardDebits.put(repeat, d);
        return success(d);
    }

    private static JsonObject success(JsonObject debit) {
        JsonArray a = new JsonArray();
        a.add(debit);
        return Restaurant.coded(0, "消费成功", a);
    }

    /** The amount debited from a member card for this order under that avoideRepeatNum, else NaN. */
    double cardDebited(String avoideRepeatNum, String orderId) {
        synchronized (r) {
            JsonObject d = cardDebits.get(avoideRepeatNum);
            return d != null && orderId.equals(Restaurant.str(d, "OrderUID")) ? d.get("payMoney").getAsDouble() : Double.NaN;
        }
    }

    // ------------------------------------------------------------------ helpers

    private String storeId() {
        return Restaurant.str(r.storeInfo(), "UID");
    }

    /** 1006/1007 from the TPay paytype, or from the settlement way's type; 0 when neither says. */
    private int payType(String payType, String cwkmId) {
        if ("1006".equals(payType) || "1007".equals(payType)) return Integer.parseInt(payType);
        JsonObject way = r.find("settlementWays", nz(cwkmId));
        String type = way == null ? "" : Restaurant.str(way, "CWKMTypeID");
        return "1006".equals(type) || "1007".equals(type) ? Integer.parseInt(type) : 0;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", false);
        o.addProperty("Status", 2);
        o.addProperty("Message", message);
        return o;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
