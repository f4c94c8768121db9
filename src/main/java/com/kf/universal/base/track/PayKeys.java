/*
 * Defines the string keys used for analytics tracking of the pay flow: SwitchKeys holds event
 * names and ParamKeys holds the names of the parameters attached to those events. PayTracker sends
 * an event name to the analytics SDK and, whenever pay parameters are held, fills the business,
 * order, order status, car level and source entries under these parameter names. Changing a key
 * string changes the name under which that event or value is reported, so existing reporting on
 * the old name would no longer match.
 */
package com.kf.universal.base.track;

public class PayKeys {

    // 埋点事件名
    public static class SwitchKeys {
        /**
         * Event names follow a prefix, area, action pattern and mostly end in _ck or _sw, which
         * the constant names mirror as Check and Switch.
         */
        public static final String payItCheck = "kf_pay_payIt_ck";
        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        public static final String payBillSwitch = "kf_pay_bill_sw";
        public static final String payWayCheck = "kf_pay_payWay_ck";
        public static final String payPageBillCheck = "kf_pay_page_bill_ck";
        public static final String payPageBillRefundCheck = "kf_pay_page_bill_refund_ck";
        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String payGoodsIconCheck = "kf_pay_goods_icon_ck";
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        public static final String payEconomicCardButtonCheck = "kf_pay_economic_card_button_ck";
        /**
         * Unlike its neighbours, this event name carries neither the _ck nor the _sw suffix.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";
        public static final String payFeeWarningSwitch = "kf_pay_feewarning_sw";
        public static final String payFeeWarningCheck = "kf_pay_feewarning_ck";
        public static final String payWayBubbleSwitch = "kf_bubble_payWay_sw";
        public static final String payWayBubbleItemCheck = "kf_bubble_payWay_item_ck";
        public static final String payWayBubbleOkCheck = "kf_bubble_payWay_ok_ck";

        /**
         * The prepay events share the kf_bubble prefix with the pay way bubble events above.
         */
        public static final String prePaySwitch = "kf_bubble_prePay_sw";
        public static final String prePayItemCheck = "kf_bubble_prePay_item_ck";
        public static final String prePayOkCheck = "kf_bubble_prePay_ok_ck";
        public static final String prePayAgreeCheck = "kf_bubble_prePay_agree_ck";
        public static final String prePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";

        /**
         * These four cashier events use a fin_pay prefix instead of the kf prefix used by the
         * rest.
         */
        public static final String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public static final String cashierContractCheck = "fin_pay_xzyf_cashier_contract_ck";
        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public static final String cashierPolicySelectboxCheck = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        /**
         * End price events use the kf_end_price prefix and come in _sw and _ck pairs for questions
         * and explain.
         */
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        public static final String endPriceQuestionsCheck = "kf_end_price_questions_ck";
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public static final String endPriceExplainCheck = "kf_end_price_explain_ck";

    }

    // 普通参数
    public static class ParamKeys {
        /**
         * PayTracker writes this key itself from the held order id, overwriting any value a caller
         * put in the map.
         */
        public static final String orderId = "order_id";
        public static final String businessId = "business_id";
        /**
         * The value has no underscore, unlike the other multi-word parameter names here.
         */
        public static final String carLevel = "carlevel";
        public static final String scene = "scene";
        public static final String payModel = "pay_model";
        public static final String payChannel = "pay_channel";
        public static final String billStatus = "bill_status";
        public static final String payType = "pay_type";

        public static final String skuType = "sku_type";
        public static final String skuId = "sku_id";
        public static final String detailId = "detail_id";
        public static final String title = "title";

        public static final String isFullScreen = "is_full_screen";
        public static final String status = "status";
        /**
         * PayTracker reports 1 under this key for prepay orders and the held source value
         * otherwise.
         */
        public static final String source = "source";
        public static final String type = "type";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String cashShowStatus = "cash_show_status";
        public static final String feeTipType = "fee_tip_type";
        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";

        // 认证参数
        public static final String authorizationStatus = "authorization_status";

        /**
         * Filled by PayTracker from the held order status on every event sent while pay parameters
         * are set.
         */
        public static final String orderStatus = "order_status";
        public static final String contractName = "contract_name";
    }

}
