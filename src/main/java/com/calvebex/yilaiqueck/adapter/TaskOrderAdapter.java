/*
 * Fills an item_task_order row from each TaskOrderBean with the project name, the using
 * organisation's name, the creation time and the work content, all shown as given. The row
 * container is registered for child click events.
 */
package com.calvebex.yilaiqueck.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.TaskOrderBean;

public class TaskOrderAdapter extends BaseQuickAdapter<TaskOrderBean, BaseViewHolder> {

    public TaskOrderAdapter() {
        super(R.layout.item_task_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskOrderBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_title, item.getProjName());
        helper.setText(R.id.tv_class, item.getUseOrgName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getWorkContent());

    }
}
