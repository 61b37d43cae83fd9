/*
 * Maps named events to the codes that identify them; each code is a decimal number held as a
 * String, so a code received from elsewhere must be matched with equals. Declaration order does
 * not follow numeric order: the weight codes 5 to 7 come after 8 and 9, and the drink-water codes
 * 17 to 25 come after 26 to 35, so code must not rely on the position of a constant. Every value
 * here is distinct, so each code leads back to exactly one constant. The codes are not tied to any
 * type, so any string, including one that matches no constant, can be passed where a code is
 * expected.
 */
package com.dorberix.baselib.params;

public class ActivityType {

    //app启动
    public static final String app_start_up = "1";
    //唤醒app
    public static final String app_awaken = "2";
    //点亮屏幕
    public static final String app_lighten_up = "3";
    //app解锁
    public static final String app_unlock = "4";
    //微信授权
    public static final String app_wx_regist = "10";
    //进行唤醒触发回访弹窗 立即审核
    public static final String app_user_return_visit = "11";
    //进行唤醒触发回访弹窗 立即审核(大额)
    public static final String app_user_return_visit_double = "12";
    //减肚子随机带广告
    public static final String slimming_random = "8";
    //减肚子 双倍拆红包
    public static final String slimming_double = "9";
    //体重设定
    public static final String weight_set_up= "5";
    //体重记录
    public static final String weight_record= "6";
    //体重管理双倍领取金币
    public static final String weight_double= "7";
    //运动早
    public static final String motion_zao= "26";
    //运动早双倍
    public static final String motion_zao_double= "27";
    //运动晚
    public static final String motion_wan= "28";
    //运动晚双倍
    public static final String motion_wan_double= "29";
    //饮食早
    public static final String diet_zao= "30";
    //饮食早双倍
    public static final String diet_zao_double= "31";
    //饮食中
    public static final String diet_zhong= "32";
    //饮食中双倍
    public static final String diet_zhong_double= "33";
    //饮食晚
    public static final String diet_wan= "34";
    //饮食晚双倍
    public static final String diet_wan_double= "35";
    //喝水打卡1
    public static final String drink_water_one= "17";
    //喝水打卡2
    public static final String drink_water_two= "18";
    //喝水打卡3
    public static final String drink_water_three= "19";
    //喝水打卡4
    public static final String drink_water_four= "20";
    //喝水打卡5
    public static final String drink_water_five= "21";
    //喝水打卡6
    public static final String drink_water_six= "22";
    //喝水打卡7
    public static final String drink_water_seven= "23";
    //喝水打卡8
    public static final String drink_water_eight= "24";
    //喝水打卡双倍
    public static final String drink_water_double= "25";
    //步数随机带广告
    public static final String step_number= "36";
    //步数双倍领取金币
    public static final String step_number_double= "37";
    //转盘抽奖回调
    public static final String turntable_luck_draw= "38";
    //转盘可弹出广告回调
    public static final String turntable_eject= "39";
    //转盘抽奖累计金币
    public static final String turntable_accumulate= "40";
    //转盘双倍领取金币
    public static final String turntable_double= "41";
    //砸金蛋抽奖
    public static final String golden_eggs_luck_draw= "42";
    //砸金蛋可弹出次数回调
    public static final String golden_eggs_eject= "43";
    //砸金蛋双倍领取金币
    public static final String golden_eggs_double= "44";
    //成语闯关回答正确
    public static final String idiom_answer= "45";
    //成语闯关双倍领取金币
    public static final String idiom_double= "46";
    //刮刮乐抽奖回调
    public static final String scratch_luck_draw= "47";
    //刮刮乐双倍领取金币
    public static final String scratch_double= "48";
    //刮刮乐参与弹框进行回调
    public static final String scratch_participate= "49";
    //签到签到触发
    public static final String sign_in= "50";
    //签到双倍领取金币
    public static final String sign_in_double= "51";
    //赚金币 加速提现打开提现
    public static final String accelerated_withdrawal= "52";
    //赚金币 签到送现金 送了现金
    public static final String sign_send_cash= "53";
    //签到送红包
    public static final String sign_give_red_envelope= "54";
    //猜成语正确
    public static final String guessing_idioms_answer= "55";
    //猜成语双倍
    public static final String guessing_idioms_double= "56";
    //猜成语错误
    public static final String guessing_idioms_erroy= "57";
    /**
     * These four codes carry no description; they take 58 to 61, straight after
     * guessing_idioms_erroy, and video_day follows with 62.
     */
    public static final String activity_yyy= "58";
    public static final String cha_yyy= "59";
    public static final String double_yyy= "60";
    public static final String erroy_yyy= "61";
    //看了一个视频
    public static final String video_day= "62";


}
