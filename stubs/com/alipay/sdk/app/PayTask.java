// Stands in for Alipay SDK's PayTask (billing). The served SDK hands the payment to the Alipay app or to its web
// pay page on Alipay's servers, neither of which can be had, so this stand-in answers as the pay sheet does when
// nobody pays: "6001" (cancelled by the user), or "4000" (order failed) for an order string without app_id,
// biz_content (with out_trade_no and total_amount) or sign. Only a test's own call of setNextResultForTest
// changes the answer, and for the next payV2 only.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextResult;

    public PayTask(Activity activity) {}

    /** For tests: the resultStatus the next payV2 answers with (e.g. "9000"), once. */
    public static void setNextResultForTest(String resultStatus) { nextResult = resultStatus; }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> order = new HashMap<>();
        JSONObject biz = null;
        try {
            for (String kv : (orderInfo == null ? "" : orderInfo).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) order.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            biz = new JSONObject(order.getOrDefault("biz_content", "{}"));
        } catch (Exception ignored) {
        }
        String status;
        if (biz == null || order.getOrDefault("app_id", "").isEmpty() || order.getOrDefault("sign", "").isEmpty()
                || biz.optString("out_trade_no").isEmpty() || biz.optString("total_amount").isEmpty()) {
            status = "4000";
        } else {
            String test = nextResult;
            nextResult = null;
            status = test != null ? test : "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", status.equals("9000") ? "" : status.equals("6001") ? "用户中途取消" : "订单支付失败");
        String r = "";
        if (status.equals("9000")) {
            try {
                r = new JSONObject().put("alipay_trade_app_pay_response", new JSONObject().put("code", "10000").put("msg", "Success")
                        .put("app_id", order.get("app_id")).put("out_trade_no", biz.optString("out_trade_no"))
                        .put("total_amount", biz.optString("total_amount")).put("charset", order.getOrDefault("charset", "utf-8")))
                        .put("sign_type", order.getOrDefault("sign_type", "RSA2")).toString();
            } catch (Exception ignored) {
            }
        }
        result.put("result", r);
        return result;
    }
}
