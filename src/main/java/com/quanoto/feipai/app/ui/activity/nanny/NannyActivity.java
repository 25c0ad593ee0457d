/*
 * Shows a two-tab nanny list with a filter drawer, driving everything through the one
 * FilterPresenter returned by its Companion getInstance. onCreate hands the optional "quicentry"
 * extra to the presenter as a home JSON filter, asks it for the filter options, and then builds
 * the tabs. The presenter's current tab string decides which list query runs (main or new) when
 * the drawer closes or the filter is cleared. The drawer's bound view is filled once an InitType1
 * event arrives on the main thread. onDestroy resets the presenter's filters and sets its current
 * tab back to the first tag before destroying it.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jy.feipai.base.BaseDrawLayoutActivity;
import com.jy.feipai.event.InitType1;
import com.jy.feipai.http.utils.HttpLog;
import com.jy.feipai.view.MyFragmentTabHost;
import com.quanoto.feipai.app.BR;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.databinding.FilterMenuBinding;
import com.quanoto.feipai.app.presenter.nanny.FilterPresenter;
import com.quanoto.feipai.app.ui.fragment.nanny.NannyNewFragment;
import com.quanoto.feipai.app.ui.fragment.nanny.NannyRecommendFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NannyActivity extends BaseDrawLayoutActivity {

	@BindView(R.id.fragment_tab)
	MyFragmentTabHost    fragmentTabHost;
	/**
	 * These strings are both the tab indicator text and the tab ids. Index i pairs with clazz[i],
	 * so both arrays must keep the same length and order, and tags[0] is what getCurrent() is
	 * compared with to pick the main list query.
	 */
	private String[]     tags     = {"主要推荐", "最新推荐"};

	/**
	 * The fragment class for each tab, matched to tags by index.
	 */
	private Class[]      clazz    = {NannyRecommendFragment.class, NannyNewFragment.class};


	/**
	 * Null until createDrawerView runs; the tab-change handler and the button handlers read
	 * binding.type1Items.
	 */
	FilterMenuBinding binding;
	private FilterPresenter filterPresenter;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initTabHost, because ButterKnife injects fragmentTabHost.
		ButterKnife.bind(this);
		filterPresenter = FilterPresenter.Companion.getInstance();
		String json = getIntent().getStringExtra("quicentry");
		// getStringExtra gives null when the extra is absent, and that null is passed on to the
		// presenter.
		filterPresenter.setHomeJsonFilter(json);
		filterPresenter.querryFilter(this);
		initTabHost();
		setTitle("保姆列表");

		// Closing the drawer clears the home filter and reloads the current tab's list. Because
		// the filter button only closes the menu, this is where applied filters actually take
		// effect.
		menu.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				filterPresenter.clearHomeJsonFilter();
				// Any current value other than tags[0] falls through to the new-list query.
				if (filterPresenter.getCurrent().equals(tags[0])){
					filterPresenter.querryMainNannyList(null, NannyActivity.this, null);
				}else {
					filterPresenter.querryNewNannyList(null, NannyActivity.this, null);
				}
			}

		});
	}

	private void initTabHost() {
		// Each tab's fragment is shown in fragment_content_ny through the support fragment
		// manager.
		fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.fragment_content_ny);
		for (int i = 0; i < tags.length; i++) {
			ViewGroup tabItemView = (ViewGroup) getLayoutInflater().inflate(R.layout.tab_item, null);
			TextView tab = (TextView) tabItemView.findViewById(R.id.tab_tag);
			tab.setText(tags[i]);
			TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(tags[i]).setIndicator(tabItemView);
			fragmentTabHost.addTab(tabSpec, clazz[i], null);
		}
		// The order matters: setCurrent runs first, so the queries that follow target the new tab.
		// Then the home filter and the selections are cleared, the type1 views are rebuilt, and
		// the tab's first query runs.
		fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(final String tabId) {	//   主要还是记录下当前在哪个页面

				filterPresenter.setCurrent(tabId);

				filterPresenter.setHomeJsonFilter(null);

				FilterPresenter.Companion.getInstance().clearFilter(NannyActivity.this);

				NannyActivity.this.filterPresenter.clearDataType1(binding.type1Items, getLayoutInflater());

				HttpLog.e("  当前的fragment 是  " + tabId);

				// This compares against the literal second tag rather than tags[1], so renaming a
				// tag means changing this line too.
				if ("最新推荐".equals(tabId)){
					FilterPresenter.Companion.getInstance().firstQuery2(mContext);
				}else {
					FilterPresenter.Companion.getInstance().firstQuery(mContext);
				}
			}
		});

	}



	@Override
	public void initView() {
	}

	@Override
	public View createMainView(LayoutInflater layoutInflater) {

		View inflate = layoutInflater.inflate(R.layout.activity_nan, null);
		TextView title = (TextView) inflate.findViewById(R.id.title);
		title.setText("保姆列表");
		inflate.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		inflate.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rebuilds the type1 filter views from presenter state before opening the drawer.
				filterPresenter.modifyDataType1(binding.type1Items, getLayoutInflater());
				openMenu();
			}
		});
		return inflate;
	}

	@Override
	public View createDrawerView(LayoutInflater layoutInflater) {
		// Not attached to menu here; the returned root is the drawer view.
		binding = DataBindingUtil.inflate(layoutInflater, R.layout.filter_menu, menu, false);
		// Exposes the shared presenter to the layout as the menu_filter variable.
		binding.setVariable(BR.menu_filter, FilterPresenter.Companion.getInstance());
		binding.getRoot().findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does not query itself; onDrawerClosed reloads the list once closeMenu finishes.
				filterPresenter.clearHomeJsonFilter();
				closeMenu();
			}
		});
		binding.getRoot().findViewById(R.id.clear_filter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets the selections and reloads the current tab at once, leaving the drawer
				// open.
				FilterPresenter.Companion.getInstance().clearFilter(NannyActivity.this);

				NannyActivity.this.filterPresenter.clearDataType1(binding.type1Items, getLayoutInflater());

				filterPresenter.clearHomeJsonFilter();

				if (filterPresenter.getCurrent().equals(tags[0])){
					filterPresenter.querryMainNannyList(null, NannyActivity.this, null);
				}else {
					filterPresenter.querryNewNannyList(null, NannyActivity.this, null);
				}

			}
		});
		binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				closeMenu();
			}
		});
		return binding.getRoot();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared presenter state so its next user starts on the first tab with no
		// filter.
		filterPresenter.clearFilter(this);
		filterPresenter.clearHomeJsonFilter();
		filterPresenter.setCurrent(tags[0]);
		filterPresenter.destroy();
	}


	/**
	 * 初始化完成
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InitType1 event) {
		// Requires binding, so the drawer view must exist before the InitType1 event arrives.
		filterPresenter.initType0(binding.type0items, getLayoutInflater());
		filterPresenter.initType1(binding.type1Items, getLayoutInflater());

		HttpLog.e(" 收到初始化菜单信息 " + filterPresenter.getFilterDataType1().size() + " - "
				+ filterPresenter.getFilterDataType0().size());

	}
}
