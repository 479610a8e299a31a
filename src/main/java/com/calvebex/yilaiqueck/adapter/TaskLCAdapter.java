/*
 * Binds each LCBean to an item_task_lc row whose title is the user_department value, and registers
 * the row container so taps reach the child click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.TaskDetailsBean;

public class TaskLCAdapter extends BaseQuickAdapter<TaskDetailsBean.LCBean, BaseViewHolder> {

    public TaskLCAdapter() {
        super(R.layout.item_task_lc);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailsBean.LCBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_title, item.getUser_department());

    }
}
