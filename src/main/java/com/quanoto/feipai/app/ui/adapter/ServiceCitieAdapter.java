/*
 * Feeds a list of service cities to an adapter view and marks one row as picked. The host calls
 * changeState with a tapped position, which stores it and asks the view to redraw, so getView
 * repaints every visible row against the new selection. The list is kept by reference, so getCount
 * and getView always read its current contents.
 */
package com.quanoto.feipai.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.ServiceCitieEntity;

import java.util.List;

/**
 * Service city grid. Only the picked row is selected and coloured; it starts at 0, the city
 * Register2Activity submits until another one is tapped.
 */
public class ServiceCitieAdapter extends BaseAdapter {

    private Context mContext;
    private List<ServiceCitieEntity> list;
    /**
     * Starts at 0, so the first city looks picked before any tap; a position outside the list
     * leaves no row marked.
     */
    private int selectPosition = 0;

    public ServiceCitieAdapter(Context context, List<ServiceCitieEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    public void changeState(int position) {
        selectPosition = position;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled without a holder, so the text view is looked up on every call and its
        // whole look is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_city, parent, false);
        }
        TextView cityName = (TextView) convertView.findViewById(R.id.city_name);
        cityName.setText(list.get(position).cityName);
        boolean selected = position == selectPosition;
        cityName.setSelected(selected);
        // Text and background colours are set for both states, because a recycled view may still
        // carry another row's selected look.
        cityName.setTextColor(mContext.getResources().getColor(selected ? R.color.city_text_selected : R.color.city_text));
        cityName.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.city_bg_selected : R.color.city_bg));
        return convertView;
    }
}
