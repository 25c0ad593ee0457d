/*
 * Lets the user pick a region from a radio group. Any change of selection posts the chosen
 * button's label as an event tagged with the eventbus_city_item id through F_EventManager, then
 * closes the screen.
 */
package com.quanoto.feipai.app.ui.activity.home;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jy.feipai.entity.EventInfEntity;
import com.jy.feipai.managers.F_EventManager;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;

public class CityActivity extends CommonTitleActivity {


    @BindView(R.id.city_rg)
    RadioGroup cityRg;

    @Override
    protected View setContentView() {
        // Inflated with no parent, because the base class adds it to its content container.
        return View.inflate(mContext,R.layout.activity_home_city,null);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText("当前地区");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        cityRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Looks up the button by the group's checked id and sends its visible text, not
                // its id.
                RadioButton radioButton = (RadioButton)findViewById(cityRg.getCheckedRadioButtonId());
                EventInfEntity eventInfEntity = new EventInfEntity();
                eventInfEntity.id  = R.id.eventbus_city_item;
                eventInfEntity.string  = radioButton.getText().toString();
                F_EventManager.getInstance().postEvent(eventInfEntity);
                // Closing right after posting means one pick is sent per visit.
                CityActivity.this.finish();
            }
        });
    }

}
