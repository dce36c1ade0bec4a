/*
 * Stepped-consumption response for one meter code, returned by HomeDatsource.getTableConsumpTion.
 * It pairs the current ladder with a list of text and number entries.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 阶梯消费
 */
public class TableConsumptionBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int current_ladder;
        public int meter_type_new;
        public String code;
        public List<PriceParamDataBean> price_param_data;

        /**
         * A separate nested class from TableMessageBean's PriceParamDataBean, so the two lists can
         * carry different field names (text/number here, title/detail there) without clashing.
         */
        public static class PriceParamDataBean {

            public String text;
            public String number;
        }
    }
}
