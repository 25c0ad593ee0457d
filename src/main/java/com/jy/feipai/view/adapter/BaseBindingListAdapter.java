package com.jy.feipai.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jy.feipai.databinding.BaseBindingBean;

import java.util.List;

/**
 * List adapter whose rows are data-bound layouts: each row gets its item under itemVariableId and,
 * when set, the presenter under its own variable id. It shows either the whole list or only its
 * first rows.
 */
public class BaseBindingListAdapter<T> extends BaseAdapter {
    /**
     * Number of rows a collapsed list shows.
     */
    public static final int DefaltCount = 8;

    private final List<T> data;
    private final int layoutId;
    private final int itemVariableId;
    private int presenterVariableId;
    private Object presenter;
    private Object tag;
    /**
     * Rows shown at most; negative means all of them.
     */
    private int thisCount = -1;

    public BaseBindingListAdapter(List<T> data, int layoutId, int itemVariableId) {
        this.data = data;
        this.layoutId = layoutId;
        this.itemVariableId = itemVariableId;
    }

    public void setPresenter(int variableId, Object presenter) {
        this.presenterVariableId = variableId;
        this.presenter = presenter;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Limits the list to its first n rows; a BaseBindingBean tag gets the number now shown.
     */
    public void setThisCount(int n) {
        thisCount = n;
        if (tag instanceof BaseBindingBean) {
            ((BaseBindingBean) tag).setCount(getCount());
        }
    }

    public void showPartially(int n) {
        setThisCount(n);
        notifyDataSetChanged();
    }

    public void showAll() {
        setThisCount(-1);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = data == null ? 0 : data.size();
        return thisCount < 0 ? size : Math.min(thisCount, size);
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        }
        binding.setVariable(itemVariableId, data.get(position));
        if (presenter != null) {
            binding.setVariable(presenterVariableId, presenter);
        }
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
