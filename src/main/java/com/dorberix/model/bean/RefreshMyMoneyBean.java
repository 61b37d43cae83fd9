package com.dorberix.model.bean;

//刷新钱的bean
public class RefreshMyMoneyBean {
}
