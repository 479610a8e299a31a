/*
 * Carries a single integer flag, first_app, through one getter/setter pair; it is 0 until set.
 */
package com.calvebex.yilaiqueck.data;

public class UpdateAndroidOnlineBean {

    /**
     * first_app : 1
     */

    private int first_app;

    public int getFirst_app() {
        return first_app;
    }

    public void setFirst_app(int first_app) {
        this.first_app = first_app;
    }
}
