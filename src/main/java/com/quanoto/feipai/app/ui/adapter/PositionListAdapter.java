/*
 * Feeds the job list a row per item in the caller's list. Rows are inflated from item_position
 * once and then reused. A ViewHolder stored in each row's tag saves the five TextViews from being
 * looked up again. Every call rewrites all five texts, so a reused row never keeps the previous
 * item's values.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.PositionEntity;

import java.util.List;

/**
 * Job list rows: title, pay range, place, experience and description. The list is shared with the
 * caller, which adds to it and calls notifyDataSetChanged.
 */
public class PositionListAdapter extends BaseAdapter {

    /**
     * The caller's list itself, so items added to it are shown once the caller calls
     * notifyDataSetChanged.
     */
    private List<PositionEntity.JobListBean> list;

    public PositionListAdapter(List<PositionEntity.JobListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted before
        // others.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse. The row is inflated with attachToRoot
        // false, because the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_position, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.position_title);
            holder.price = (TextView) convertView.findViewById(R.id.position_price);
            holder.location = (TextView) convertView.findViewById(R.id.position_location);
            holder.experience = (TextView) convertView.findViewById(R.id.position_experience);
            holder.describe = (TextView) convertView.findViewById(R.id.position_describe);
            convertView.setTag(holder);
        } else {
            // A reused row always carries the ViewHolder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, even for a reused row, so each field is overwritten for the
        // current item.
        PositionEntity.JobListBean mBean = list.get(position);
        holder.title.setText(mBean.getTitle());
        holder.price.setText(mBean.getPrice_range());
        holder.location.setText(mBean.getLocaition());
        holder.experience.setText(mBean.getExperience());
        holder.describe.setText(mBean.getPosition_describe());
        return convertView;
    }

    /**
     * Caches the row's five text views, one per displayed field.
     */
    static class ViewHolder {
        TextView title;
        TextView price;
        TextView location;
        TextView experience;
        TextView describe;
    }
}
