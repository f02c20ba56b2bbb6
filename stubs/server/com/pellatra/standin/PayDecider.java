// Stand-in for the pay center's and member system's decision whether money was really taken: unpaid unless a test replaces it.
package com.pellatra.standin;

/**
 * Asked by the stand-in pay center (TPay, PayQuery, the PayCenter hub) and the member card's CardPay
 * whether a payment went through. The server's own value is {@link #UNPAID}; nothing in the server,
 * its seed data or its start changes it. Only a test may assign another decider to
 * {@code StandInServer.payDecider}.
 */
public interface PayDecider {

    boolean paid(PayRequest request);

    /** The billing stand-ins' answer: the customer has not paid (yet). */
    PayDecider UNPAID = new PayDecider() {
        @Override
        public boolean paid(PayRequest request) {
            return false;
        }
    };

    /** What is being paid, as the server understood it from the request and its own data. */
    final class PayRequest {
        /** "TPay" (scanned customer code), "Hub" (QR code shown over PayCenter), "PayQuery" (a poll of a pending trade), "CardPay". */
        public final String kind;
        public final String orderId;
        public final String outTradeNo;
        /** 1006 Alipay, 1007 WeChat, 1009 member card. */
        public final int payType;
        /** The amount asked for; for CardPay it is known only when it matched the order's open amount, else NaN. */
        public final double amount;
        /** The scanned customer code (TPay) or the member card number (CardPay); otherwise "". */
        public final String payerCode;

        PayRequest(String kind, String orderId, String outTradeNo, int payType, double amount, String payerCode) {
            this.kind = kind;
            this.orderId = orderId;
            this.outTradeNo = outTradeNo;
            this.payType = payType;
            this.amount = amount;
            this.payerCode = payerCode;
        }

        @Override
        public String toString() {
            return kind + "[order=" + orderId + ", trade=" + outTradeNo + ", type=" + payType + ", amount=" + amount + "]";
        }
    }
}
