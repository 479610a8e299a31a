package com.calvebex.yilaiqueck.data;

/**
 * The server's answer to a WeChat code: the WeChat profile, and isBind 1 with the user fields
 * when the account already has a phone.
 */
public class WxLoginBean extends UserInfoBean {

    private String avatar;
    private String nick;
    private String unionid;
    private String openid;
    private int isBind;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
