/*
 * Logs in as the merchant and checks that the help centre shows two merchant questions and leaves
 * out a buyer's one.
 */
package com.calvebex.yilaiqueck.activity.boss;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The merchant's help centre lists the merchant's questions only. */
public class BCommonQuestionActivityTest extends CashierTest {

    @Test
    public void merchantQuestions() {
        loginAs("13800000002");
        String shown = texts(open(BCommonQuestionActivity.class).mRecyclerView);
        assertTrue(shown, shown.contains("1、如何开销售单？") && shown.contains("2、客户欠款在哪里看？") && !shown.contains("多久发货"));
    }
}
