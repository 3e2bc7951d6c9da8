/*
 * Inherits ModelRvAdapter unchanged, passing the flattened node list to it.
 */
package com.norvelio.energy.adapter;

import com.norvelio.energy.bean.TreeNode;

import java.util.List;

/**
 * 挂载设备时选择模型的列表，与 ModelRvAdapter 相同
 */
public class ModelTreeRvAdapter extends ModelRvAdapter {
    public ModelTreeRvAdapter(List<TreeNode> list) {
        super(list);
    }
}
