/*
 * Binds each GJBean to an item_task_gj row showing its title, message and count, and reports taps
 * on the row container through the adapter's child click listener.
 */
package com.calvebex.yilaiqueck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.TaskDetailsBean;

public class TaskGJAdapter extends BaseQuickAdapter<TaskDetailsBean.GJBean, BaseViewHolder> {

    public TaskGJAdapter() {
        super(R.layout.item_task_gj);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailsBean.GJBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getMsg());
        // The count gets the 组 suffix, e.g. 4 becomes "4组".
        helper.setText(R.id.tv_num, item.getNum() + "组");

    }
}
