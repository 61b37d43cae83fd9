/*
 * Holds app-wide constants: integer type codes for sharing, sign-in, activity, game and reward
 * flows, string ad slot ids, string event ids, and a few mutable static strings.
 */
package com.dorberix.baselib.base;

public class BaseParams {
    //微信分享类型
    public static final int SHARE_FRIEND = 13;//分享好友
    public static final int SHARE_GROUP = 14;//分享朋友圈

    //签到类型
    public static final int QD_REGIST = 7;//注册
    public static final int QD_USER_BACK = 8;//回归
    public static final int QD_DOUBLE = 9;//签到双倍
    public static final int QD_EVERYDAY_MV = 10;//每日看一个视频
    /**
     * Numbers repeat across groups: 50 and 51 are also DRINK_FLOAT_GIFE and
     * DRINK_FLOAT_DOUBLE_GIFE, so a code is read together with the feature it came from.
     */
    public static final int QD_LIANXU=50;//签到连续
    public static final int QD_LIANXU_DOUBLE=51;//签到连续双倍

    //活跃度
    public static final int STEP_NUM = 5;//看到达到2000
    public static final int STEP_SHIPIN = 6;//看10个视频

    //点赞弹出悬浮类型
    public static final int PRAISE_LOW = -1;//低点赞

    public static final int JOKE_SHARE = -2;

    //道具游戏类型
    public static final int DRINK_1= 41;//北京ic
    public static final int DRINK_2 =42;//多啦A梦
    public static final int DRINK_3 =43;//野比大雄
    public static final int DRINK_4 =44;//静香
    public static final int DRINK_5 =45;//根性太
    public static final int DRINK_6 =46;//太小夫
    public static final int DRINK_7 =47;//阿虚
    public static final int DRINK_8 =48;//胖虎

    public static final int DRINK_FLOAT_GIFE =50;//奶粉桶
    public static final int DRINK_FLOAT_DOUBLE_GIFE = 51;//豪华大奶粉桶

    public static final int LX_DRINK_8 = 49;//连续点击8杯奶茶

    //割蛋糕类型
    public static final int XIAOSHUO = 40;//小说

    //节奏
    public static final int GAME_JIELONG_ANSEER = 37;//答题节奏
    public static final int GAME_JIELONG_ANSEER_DUBLIE = 38;//答题结束双倍激励
    public static final int GAME_JIELONG_WUCAOZUO = 39;//无操作

    //割蒜苗
    public static final int  GAME_CAI_ANSWER = 60;//一次答题
    public static final int  GAME_CAI_WUCAOZUO = 57;//无操作
    public static final int  GAME_CAI_ANSWER_DOUBLE = 16;//其他的类型 答题结束双倍激励

    //新游戏
    public static final int GAME_BSJC_YS = 59;//音色奖励
    public static final int GAME_BSJC_INCREATE_COUNT = 58;//节点增加次数
    public static final int GAME_BSJC_RESULT_WIN = 56;//节点结果正确
    public static final int GAME_BSJC_RESULT = 55;//节点结果错误
    public static final int GAME_BSJC_DOUVLE = 57;//拯救结束双倍奖励


    /**
     * The egg and tree groups take consecutive blocks, 23 to 26 and 27 to 30, each ordered result,
     * retry, double reward, no action.
     */
    public static final int GAME_EGG_RESULT = 23;//砸蛋结果
    public static final int GAME_EGG_CHA = 24;//砸蛋再来一次
    public static final int GAME_EGG_DOUBLE = 25;//砸蛋结束双倍激励
    public static final int GAME_EGG_WUCAOZUO = 26;//无操作

    public static final int GAME_TREE_RESULT = 27;//挖结果
    public static final int GAME_TREE_CHA = 28;//挖虫子
    public static final int GAME_TREE_DOUBLE = 29;//挖树结束双倍激励
    public static final int GAME_TREE_WUCAOZUO = 30;//无操作

    public static final int LDD_GUAFEN_3000 = 33;//普通派发
    public static final int LDD_GUAFEN_GOLD_3000 = 34;//黄金派发
    public static final int LDD_GUAFEN_5000 = 35;//套路派发
    public static final int LDD_GUAFEN_GOLD_5000 = 36;//黄金套路派发

    public static final int STEP_FLOAT_GIFE_DOUBLE = 32;//接住的奶粉双倍

    //转盘的类型
    public static final int GAME_CIRCEL_RESULT = 18;//点击转盘
    public static final int GAME_CIRCEL_CHA = 19;//转盘想再来一次
    public static final int GAME_CIRCEL_LEI_COUNT = 20;//对普通游戏类型这个类型可以
    public static final int GAME_CIRCEL_DOUBLE = 21;//转盘结束
    public static final int GAME_CIRCEL_WUCAOZUO = 22;

    public static final int STEP_FLOAT_GIFE = 31;

    public static final int INVITATION_CODE = 60;

    /**
     * These five are non-final statics, so any class can reassign them at runtime; cookie starts
     * null and isNEW starts as "no".
     */
    public static String Action = "AuthenticateSig";
    public static String AppKey = "FFFF0N000000000087A0";
    public static String Scene = "nc_other_h5";
    public static String cookie;
    public static String isNEW="no";

    /**
     * Kept as a String so its leading zeros survive.
     */
    public static final String YD_PARENT_ID ="09000002";


    /**
     * Four distinct start modes numbered 1 to 4.
     */
    public static final int ACT_START = 1;
    public static final int ACT_RESTART = 2;
    public static final int ACT_START_LIGHT = 3;
    public static final int ACT_START_LOCK = 4;


    /**
     * Ad slot ids are strings, not ints; BaseActivity passes the literal "2", the same value as
     * excitation_clock_id, to AdvertUtil.getJHAdvId.
     */
    public static final String open_screen_id = "1";//布局0  开屏广告
    public static final String information_clock_id = "5";//普通图文广告
    public static final String information_activity_id = "6";//布局二 普通图文广告
    public static final String excitation_clock_id = "2";//普通激励广告
    public static final String excitation_activity_id = "3";//普通激励广告
    public static final String screen_id = "4";//布局广告


    public static final int duration=3000;

    /**
     * Event id strings are compared by exact value, so case matters: the FL pair is upper case
     * while the other ids are lower case.
     */
    public static final String UMENG_RW_1 = "rw-t1";
    public static final String UMENG_RW_2 = "rw-t2";
    public static final String UMENG_RW_3 = "rw-t3";
    public static final String UMENG_RW_4 = "rw-t4";
    public static final String UMENG_RW_5 = "rw-t5";
    public static final String UMENG_RW_6 = "rw-t6";
    public static final String UMENG_RW_7 = "rw-t7";
    public static final String UMENG_RW_8 = "rw-t8";
    public static final String UMENG_RW_9 = "rw-t9";

    public static final String UMENG_FK_YY = "fk-zt";
    public static final String UMENG_FK_CY = "fk-mt";
    public static final String UMENG_FK_JD = "fk-yt";

    public static final String UMENG_MU_HS = "mu-hs";
    public static final String UMENG_MU_ZQ = "mu-zq";
    public static final String UMENG_MU_MY = "mu-my";
    public static final String UMENG_MU_ZL = "mu-zl";

    public static final String UMENG_FL_YY = "FL-YY";
    public static final String UMENG_FL_JD = "FL-JD";


    public static final String UMENG_HS_ZT = "hs-zt";
    public static final String UMENG_HS_RR = "hs-rr";
    public static final String UMENG_HS_LR = "hs-lr";
    public static final String UMENG_HS_HT = "hs-ht";
    public static final String UMENG_HS_YT = "hs-yt";

    public static final String UMENG_ZL_ZT = "zl-zt";
    public static final String UMENG_ZL_RR = "zl-rr";
    public static final String UMENG_ZL_LR = "zl-lr";
    public static final String UMENG_ZL_HT = "zl-ht";
    public static final String UMENG_ZL_YT = "zl-yt";




}
