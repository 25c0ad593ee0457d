/*
 * Collects the last registration choices, which are a user type and a service city, and then
 * submits the sign-in request. On start it asks the presenter for the city list. The presenter
 * answers through setCitytionData, which fills the grid and preselects the first city. Taps on the
 * two type rows set userType, and taps on grid items set city and cityId. The confirm button posts
 * these with the phone and password taken from the launching intent; on success it caches the
 * returned entity, opens the main screen and closes this one.
 */
package com.quanoto.feipai.app.ui.activity.logn.register;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.ToastSingle;
import com.jy.feipai.view.ExpandGridView;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.ServiceCitieEntity;
import com.quanoto.feipai.app.beans.SignEntity;
import com.quanoto.feipai.app.beans.consts.FeiCache;
import com.quanoto.feipai.app.presenter.register.IRegCityView;
import com.quanoto.feipai.app.presenter.register.ImplRegCityPresenter;
import com.quanoto.feipai.app.ui.activity.base.CommonTitleActivity;
import com.quanoto.feipai.app.ui.adapter.ServiceCitieAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Register2Activity extends CommonTitleActivity implements IRegCityView{

    @BindView(R.id.citiy_gv)
    ExpandGridView mCitiyGv;

    /**
     * Created in initViews; it hands the city list back through setCitytionData.
     */
    ImplRegCityPresenter mPersenter;
    private ServiceCitieAdapter mAdapter;
    @BindView(R.id.register_ok)
    Button registerOk;

    private List<ServiceCitieEntity> mList = new ArrayList<>();

    /**
     * Index of the last tapped grid item, used only to read that city from mList.
     */
    int selectorPosition = 0;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.job_user)
    LinearLayout jobUser;
    @BindView(R.id.iv_aunt)
    ImageView ivAunt;
    @BindView(R.id.job_aunt)
    LinearLayout jobAunt;

    /**
     * Either "1" or "2", set by the job_user and job_aunt rows; stays "1" if neither row is
     * tapped.
     */
    String userType = "1";
    /**
     * These are sent as serviceCity and serviceCityId and stay empty until the city list arrives,
     * so a submit made before then sends empty strings.
     */
    String city = "";
    String cityId = "";

    @Override
    protected View setContentView() {
        return View.inflate(mContext, R.layout.activity_register2, null);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText("");
        titleLeftButton.setText("");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        mPersenter = new ImplRegCityPresenter(mContext, this);
        // The grid stays empty until the presenter answers this request.
        mPersenter.getCitytionData();
    }

    @OnClick({R.id.register_ok, R.id.job_user, R.id.job_aunt})
    public void onclic(View view) {
        switch (view.getId()){
            case R.id.register_ok:
                registerOk();
                break;
            case R.id.job_user:
               // Shows only the tapped row's image, so just one type appears picked, matching the
               // value stored in userType.
               ivUser.setVisibility(View.VISIBLE);
                ivAunt.setVisibility(View.GONE);
                userType = "1";
                break;
            case R.id.job_aunt:
                ivUser.setVisibility(View.GONE);
                ivAunt.setVisibility(View.VISIBLE);
                userType = "2";
                break;
        }
    }

    public void registerOk(){
        Map<String, String> map = new HashMap<>();
        // The phone and passwd values come from the extras of the Intent that started this
        // activity; if an extra is absent, null goes into the map.
        map.put("userName", getIntent().getStringExtra("phone"));
        map.put("passwd", getIntent().getStringExtra("passwd"));
        map.put("userType", userType);
        map.put("serviceCity", city);
        map.put("serviceCityId", cityId);
        // Posts the map as JSON with a dialog shown while it is pending; only the single-bean
        // onSuccess does anything.
        NetHelper.postJsonWithDialog(mContext, "https://api.example/bonneuser-app/v1/memberapp/signin", map, new OnResponceListener<SignEntity>() {
            @Override
            public void onSuccess(List<SignEntity> beans, int status, String message) {

            }

            @Override
            public void onSuccess(SignEntity bean, int status, String message) {
                // The entity is cached before MainActivity starts, and finish() removes this
                // screen so Back does not return to registration.
                FeiCache.setAgent(bean);

                Intent i = new Intent(mContext, MainActivity.class);
                startActivity(i);
                finish();

            }

            @Override
            public void onFailed(int status, String error) {
                // The user stays on this screen with the same choices and can submit again.
                ToastSingle.showToastMessage(error, mContext);

            }
        });
    }


    @Override
    public void setCitytionData(List<ServiceCitieEntity> list) {
        // Clearing before adding means a repeated delivery replaces the cities instead of
        // duplicating them.
        mList.clear();
        mList.addAll(list);
        // The first city is the default selection, so the list must hold at least one entry or
        // get(0) throws.
        city = mList.get(0).cityName;
        cityId = mList.get(0).cityId;
        mAdapter = new ServiceCitieAdapter(mContext, mList);
        mCitiyGv.setAdapter(mAdapter);
        mCitiyGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter marks the tapped item, and name and id are read from the same mList
                // the adapter shows, so position and entry stay aligned.
                mAdapter.changeState(position);
                selectorPosition = position;
                city = mList.get(selectorPosition).cityName;
                cityId = mList.get(selectorPosition).cityId;
            }
        });
    }
}
