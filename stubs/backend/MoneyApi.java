/*
 * Serves the wallet endpoints against the wallets, banks, bins, bank_cards and wallet_flows
 * tables. The caller must first open a wallet, which starts with zero balances; the other wallet
 * calls fail until it exists. A card number is matched to its bank by the longest BIN prefix that
 * starts it. Binding a card needs the SMS code sent earlier through sendCode, and the user's first
 * bound card becomes the default. A withdrawal takes the amount from both available_balance and
 * balance, then records a negative row in wallet_flows, which flows lists newest first.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wallet endpoints (Finance/*): opening and balance, bank directory and BIN lookup, binding cards
 * with an SMS code, withdrawals and the money flows.
 */
class MoneyApi {

    static void register(BackendServer s) {
        s.on("Finance/apiCheckWallet", MoneyApi::check);
        s.on("Finance/apiOpenWallet", MoneyApi::open);
        s.on("Finance/apiGetWalletBalanceInfo", req -> Store.pick(wallet(req), "available_balance", "frozen_amount", "balance"));
        s.on("Finance/apiBankCardCore", MoneyApi::cardCore);
        s.on("Finance/apiGetBankByName", MoneyApi::banks);
        s.on("Finance/apiSendBindBankCardSms", MoneyApi::sendSms);
        s.on("Finance/apiBindBankCard", MoneyApi::bindCard);
        s.on("Finance/apiGetBindBankCardList", MoneyApi::cards);
        s.on("Finance/apiGetDefaultBankCard", MoneyApi::defaultCard);
        s.on("Finance/apiWalletWithdraw", MoneyApi::withdraw);
        s.on("Finance/apiGetWalletFlowList", MoneyApi::flows);
        s.on("Finance/apiGetWalletFlowDetails", MoneyApi::flowDetails);
    }

    private static JSONObject check(Req req) {
        JSONObject result = new JSONObject();
        result.put("flg", req.store.find("wallets", "user_id", req.user.getString("id")) != null);
        return result;
    }

    private static JSONObject open(Req req) {
        String userId = req.user.getString("id");
        if (req.store.find("wallets", "user_id", userId) != null) throw new BackendServer.Fail("钱包已开通");
        JSONObject wallet = new JSONObject();
        wallet.put("user_id", userId);
        wallet.put("open", true);
        wallet.put("available_balance", "0.00");
        wallet.put("frozen_amount", "0.00");
        wallet.put("balance", "0.00");
        req.store.table("wallets").add(wallet);
        return null;
    }

    // The bank of the longest BIN prefix that starts the card number.
    private static JSONObject cardCore(Req req) {
        String card = req.get("bankCard").replace(" ", "");
        if (!card.matches("\\d{16,19}")) throw new BackendServer.Fail("请输入正确的银行卡号");
        JSONObject bin = null;
        for (Object row : req.store.table("bins")) {
            String prefix = ((JSONObject) row).getString("prefix");
            if (card.startsWith(prefix) && (bin == null || prefix.length() > bin.getString("prefix").length())) {
                bin = (JSONObject) row;
            }
        }
        if (bin == null) throw new BackendServer.Fail("该卡未被识别");
        JSONObject result = new JSONObject();
        result.put("bank_id", bin.getString("bank_id"));
        result.put("bank_name", req.store.byId("banks", bin.getString("bank_id")).getString("name"));
        result.put("bank_card", card);
        result.put("card_type_name", bin.getString("card_type_name"));
        return result;
    }

    private static JSONObject banks(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object bank : req.store.table("banks")) {
            if (((JSONObject) bank).getString("name").contains(req.get("name"))) {
                rows.add(Store.pick((JSONObject) bank, "id", "name", "logo", "group"));
            }
        }
        return BackendServer.list("list", rows);
    }

    private static JSONObject sendSms(Req req) {
        String phone = req.get("phone");
        if (!phone.matches("\\d{11}")) throw new BackendServer.Fail("请输入正确的手机号");
        req.store.sendCode(phone);
        return null;
    }

    // The bank and card type are the ones sent: the lookup's, or a bank picked by hand.
    private static JSONObject bindCard(Req req) {
        JSONObject bank = req.store.byId("banks", req.get("bankId"));
        if (bank == null) throw new BackendServer.Fail("请选择所属银行");
        String number = req.get("bankCard").replace(" ", "");
        if (!number.matches("\\d{16,19}")) throw new BackendServer.Fail("请输入正确的银行卡号");
        String userId = req.user.getString("id");
        for (JSONObject card : req.store.where("bank_cards", "user_id", userId)) {
            if (card.getString("bank_card").equals(number)) throw new BackendServer.Fail("该银行卡已绑定");
        }
        req.store.checkCode(req.get("phone"), req.get("code"));
        JSONObject card = new JSONObject();
        card.put("user_id", userId);
        card.put("bank_id", bank.getString("id"));
        card.put("bank_name", bank.getString("name"));
        card.put("bank_logo", bank.getString("logo"));
        card.put("bank_card", number);
        card.put("last_four", number.substring(number.length() - 4));
        card.put("bank_card_type_str", req.get("cardType"));
        card.put("is_default", req.store.where("bank_cards", "user_id", userId).isEmpty() ? "1" : "0");
        req.store.insert("bank_cards", card);
        return null;
    }

    private static JSONObject cards(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject card : req.store.where("bank_cards", "user_id", req.user.getString("id"))) {
            rows.add(Store.pick(card, "id", "bank_name", "bank_card", "bank_card_type_str", "last_four", "bank_logo"));
        }
        return BackendServer.list("list", rows);
    }

    // The default card, else the first one; {} when the user has none.
    private static JSONObject defaultCard(Req req) {
        List<JSONObject> cards = req.store.where("bank_cards", "user_id", req.user.getString("id"));
        if (cards.isEmpty()) return null;
        JSONObject card = cards.get(0);
        for (JSONObject c : cards) {
            if ("1".equals(c.getString("is_default"))) card = c;
        }
        return Store.pick(card, "id", "bank_name", "bank_card", "bank_logo", "last_four");
    }

    private static JSONObject withdraw(Req req) {
        JSONObject wallet = wallet(req);
        BigDecimal money = PayApi.money(req.get("money"));
        JSONObject card = null;
        for (JSONObject c : req.store.where("bank_cards", "user_id", req.user.getString("id"))) {
            if (c.getString("bank_card").equals(req.get("bankCard"))) card = c;
        }
        if (card == null) throw new BackendServer.Fail("请选择银行卡");
        BigDecimal available = new BigDecimal(wallet.getString("available_balance"));
        if (money.compareTo(available) > 0) throw new BackendServer.Fail("提现金额不能超过可用余额");
        wallet.put("available_balance", available.subtract(money).toPlainString());
        wallet.put("balance", new BigDecimal(wallet.getString("balance")).subtract(money).toPlainString());
        JSONObject flow = new JSONObject();
        flow.put("user_id", req.user.getString("id"));
        flow.put("code", "LS" + Store.now().replaceAll("\\D", "") + req.store.table("wallet_flows").size());
        flow.put("financial_type", "提现");
        flow.put("money", "-" + money.toPlainString());
        flow.put("money_str", "-" + money.toPlainString());
        flow.put("time_date", Store.now());
        flow.put("remarks", "提现至" + card.getString("bank_name") + "(" + card.getString("last_four") + ")");
        req.store.insert("wallet_flows", flow);
        return null;
    }

    // Newest first.
    private static JSONObject flows(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject flow : req.store.where("wallet_flows", "user_id", req.user.getString("id"))) {
            rows.add(Store.pick(flow, "id", "financial_type", "money_str", "time_date"));
        }
        Collections.reverse(rows);
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject flowDetails(Req req) {
        JSONObject flow = req.store.byId("wallet_flows", req.get("id"));
        if (flow == null || !flow.getString("user_id").equals(req.user.getString("id"))) throw new BackendServer.Fail("明细不存在");
        return Store.pick(flow, "id", "code", "financial_type", "money_str", "time_date", "remarks");
    }

    private static JSONObject wallet(Req req) {
        JSONObject wallet = req.store.find("wallets", "user_id", req.user.getString("id"));
        if (wallet == null) throw new BackendServer.Fail("请先开通钱包");
        return wallet;
    }
}
