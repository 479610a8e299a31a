/*
 * Holds a list of Integer values named calendar and four int fields, is_sign, score, sign_num and
 * today_score, with plain accessors.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class IndexExpBean implements Serializable {

    /**
     * Integer elements may be null, and unboxing a null one into an int throws
     * NullPointerException; the list itself is null until set.
     */
    private List<Integer> calendar;
    /**
     * These ints default to 0 when never set.
     */
    private int is_sign;
    private int score;
    private int sign_num;
    private int today_score;

    public List<Integer> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<Integer> calendar) {
        this.calendar = calendar;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public int getToday_score() {
        return today_score;
    }

    public void setToday_score(int today_score) {
        this.today_score = today_score;
    }
}
