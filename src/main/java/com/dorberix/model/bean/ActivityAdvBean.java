package com.dorberix.model.bean;

import com.dorberix.model.holder.BaseMulDataModel;

/**
 * Describe: 活动的广告数据
 */
public class ActivityAdvBean extends BaseMulDataModel {


}
