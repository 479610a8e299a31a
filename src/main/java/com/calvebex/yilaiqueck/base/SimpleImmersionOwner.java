package com.calvebex.yilaiqueck.base;

/**
 * Owners decide whether immersion applies and set up the bars themselves.
 */
public interface SimpleImmersionOwner {

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法.
     *
     * @return the boolean
     */
    boolean immersionBarEnabled();

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    void initImmersionBar();
}
