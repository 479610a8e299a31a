/*
 * Holds one list entry with an added-time string, an increase value and a source text, all
 * strings, plus an int type code.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class SignListBean implements Serializable {

    private String addtime;
    /**
     * increase is text, so a value such as "5" is stored exactly as received and must be parsed
     * before it can be summed.
     */
    private String increase;
    private String source_str;
    private int type;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getSource_str() {
        return source_str;
    }

    public void setSource_str(String source_str) {
        this.source_str = source_str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
