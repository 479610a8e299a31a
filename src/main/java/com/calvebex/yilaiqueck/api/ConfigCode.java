/*
 * Holds shared constants: int codes and String keys that other classes compare against or look
 * things up by, so both sides must use the same constant.
 */
package com.calvebex.yilaiqueck.api;

public interface ConfigCode {
    /**
     * The int codes are all distinct; a new one must not reuse an existing value, or two codes
     * compared with == could no longer be told apart.
     */
    int UPDATE_CID = 100045;
    int MAIN_TAB_1 = 100026;
    int MAIN_TAB_2 = 100022;

    int MAIN_TAB_3 = 100023;
    int MAIN_LEFT_TAG = 100029;
    int REFRESH_LIST = 100030;
    int REFRESH_CART_MONEY = 100031;
    int CART_UP = 100032;
    int CART_DOWN = 100033;
    int CART_NUM = 100037;
    int WX_LOGIN = 1010;
    int BANG_WX_LOGIN = 12;
    /**
     * The value of each String constant is the literal key text, so changing a value changes the
     * key used by any lookup with that constant.
     */
    String user_id = "USER_ID";
    String TOKEN = "token";
    String userPhone = "mobile";
    String state = "state";
    String areaId = "areaId";
    String area = "area";
    String sessionId = "sessionId";
    String accountUserBusinessId = "accountUserBusinessId";
    String searchKey = "searchKey";
    String filterOptions_index = "filterOptions_index";
    String china_index = "china_index";
    String LOGIN_PHONE = "LOGIN_PHONE";
    String LOGIN_PWD = "LOGIN_PWD";
    String UserInfo2 = "UserInfo2";
    String Apk_url = "Apk_url";
    String VerString = "VerString";
    String firstapp = "firstapp";//引导页
    String clientId = "clientId";



    int CHOOSE_STOCK = 100035;
    int JINHUODAN = 11;
    int FINISH_SELL = 100040;
    int REFRESH_LIST41 = 100041;
    int REFRESH_DATA = 100042;//刷新首页数据
    int REFRESH_ADDRESS = 100043;//刷新地址
    int REFRESH_ADD_ADDRESS = 100044;//刷新添加地址
    int CART_EDIT = 100050;
    int SHOUCANG = 10;
    int WX_PAY = 1013;
    int lLeftShow = 13;


}
