package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.ApplyBean;

/**
 * Electricity bill payment: the same Alipay order reply as ApplyBean.
 */
public class UserPayElectricityBillBean extends ApplyBean {
}
