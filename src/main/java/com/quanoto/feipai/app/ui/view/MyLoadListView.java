/*
 * A ListView with an appended footer row that drives paged loading. When scrolling stops with the
 * footer as the last visible row, or when the footer box is clicked, it shows the loading state,
 * sets isLoading and calls the registered OnLoaderListener. The caller then reports the result
 * through loadComplete, loadFail or loadEnd, which clear isLoading and redraw the footer. loadEnd
 * also sets isLoadEnd, so no further loads start. Both triggers check the shared isLoading and
 * isLoadEnd flags, so a second trigger is ignored while a load is pending.
 */
package com.quanoto.feipai.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jy.feipai.view.F_OnViewClickListener;
import com.quanoto.feipai.app.R;

public class MyLoadListView extends ListView {

    /**
     * Footer views that ButterKnife fills from footerView inside initView; they are null until
     * that bind runs.
     */
    @BindView(R.id.footer_load_listview_footer_box)
    RelativeLayout footerLoadListviewFooterBox;
    @BindView(R.id.footer_load_listview_progress)
    ProgressBar mFooterLoadListviewProgress;
    @BindView(R.id.footer_load_listview_text)
    TextView mFooterLoadListviewText;
    @BindView(R.id.footer_load_listview_sub_text)
    TextView mFooterLoadListviewSubText;

    private View footerView;// 底布局
    private OnLoaderListener mOnLoaderListener; // 回调
    private boolean isLoading = false; // 正在加载
    private boolean isLoadEnd = false;// 加载完所有数据

    /**
     * Each string resource id is used only when greater than zero, and the default -1 falls back
     * to built-in text; for example, loadFailStringId left at -1 shows 加载失败.
     */
    private int loadingStringId = -1; // 正在加载的文字
    private int loadEndStringId = -1; // 加载完所有数据的文字
    private int loadFailStringId = -1; // 加载失败的文字
    private int loadNormalStringId = -1; // 普通文字

    public MyLoadListView(Context context) {
        super(context);
        initView();
    }

    public MyLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyLoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Inflated with no parent; addFooterView below attaches it to the list.
        footerView = View.inflate(getContext(), R.layout.list_loading, null);
        // Binding must come before footerLoading, which uses the bound text and progress views.
        ButterKnife.bind(this, footerView);
        // Field initializers run before the constructor body, so the click listener already exists
        // when this check runs.
        if (mF_onViewClickListener != null) {
            footerLoadListviewFooterBox.setOnClickListener(mF_onViewClickListener);
        }
        // 默认加载更多
        footerLoading();
        // The footer is added in the loading state, so the spinner shows until a caller invokes
        // loadComplete, loadFail or loadEnd.
        addFooterView(footerView);
        // 设置监听
        setOnScrollListener(mOnScrollListener);
    }

    /**
     * 数据加载完成
     */
    public void loadComplete() {
        // 重置loading控件
        footerResetLoad();
        // Clearing both flags re-enables the scroll and click triggers.
        isLoading = false;
        isLoadEnd = false;
    }

    /**
     * 所有数据加载完成
     */
    public void loadEnd() {
        isLoading = false;
        // isLoadEnd blocks both triggers until loadComplete or loadFail clears it.
        isLoadEnd = true;
        // 设置加载完成
        mFooterLoadListviewSubText.setVisibility(GONE);
        mFooterLoadListviewProgress.setVisibility(INVISIBLE);
        mFooterLoadListviewText.setVisibility(VISIBLE);
        // With no configured id, the text becomes empty rather than a default message.
        if (loadEndStringId > 0) {
            mFooterLoadListviewText.setText(loadEndStringId);
        } else {
            mFooterLoadListviewText.setText("");
        }
    }

    /**
     * 加载失败
     */
    public void loadFail() {
        isLoading = false;
        // Leaving isLoadEnd false lets a later scroll to the bottom or a footer click retry the
        // load.
        isLoadEnd = false;
        // 设置加载失败
        mFooterLoadListviewText.setVisibility(GONE);
        mFooterLoadListviewSubText.setVisibility(VISIBLE);
        mFooterLoadListviewProgress.setVisibility(INVISIBLE);
        if (loadFailStringId > 0) {
            mFooterLoadListviewSubText.setText(loadFailStringId);
        } else {
            mFooterLoadListviewSubText.setText("加载失败");
        }
    }

    /**
     * 是否处理加载中
     *
     * @param isLoading 是否正在加载
     */
    public void isLoading(boolean isLoading) {
        // Sets the flag without touching the footer; for example, passing true suppresses both
        // triggers without showing the spinner.
        this.isLoading = isLoading;
    }

    /**
     * 设置加载监听
     *
     * @param onLoaderListener 加载更多回调
     */
    public void addOnLoaderListener(OnLoaderListener onLoaderListener) {
        // Replaces any earlier listener, so only one is kept. With none set, the triggers still
        // switch the footer to loading and set isLoading.
        this.mOnLoaderListener = onLoaderListener;
    }

    private OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            try {
                // 当不滚动时
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    // Holds only when scrolling has stopped and the footer's own adapter position
                    // is the last visible position.
                    if (!isLoading && !isLoadEnd && view.getLastVisiblePosition() == view.getPositionForView(footerView)) {

                        footerLoading();
                        // Set before onLoad, so a listener that calls loadComplete or loadFail
                        // synchronously leaves the flag cleared rather than stuck at true.
                        isLoading = true;
                        // 回调加载更多
                        if (mOnLoaderListener != null)
                            mOnLoaderListener.onLoad();
                    }
                }

            } catch (Exception e) {
                // Any exception, including one thrown from onLoad, is printed and not rethrown.
                e.printStackTrace();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    };

    public interface OnLoaderListener {
        /**
         * 加载更多 回调
         */
        void onLoad();
    }

    /**
     * 底布局点击事件监听
     */
    private F_OnViewClickListener mF_onViewClickListener = new F_OnViewClickListener() {

        @Override
        public void onViewClick(View v) {
            // Only the footer box id is acted on; any other id falls to default and does nothing.
            switch (v.getId()) {
                case R.id.footer_load_listview_footer_box:
                    try {
                        // Same guards as the scroll path but without the position check, so a tap
                        // retries after loadFail or loads the next page after loadComplete.
                        if (!isLoading && !isLoadEnd) {
                            // 点击文字加载更多
                            footerLoading();
                            isLoading = true;
                            // 回调加载更多
                            if (mOnLoaderListener != null)
                                mOnLoaderListener.onLoad();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 设置底部加载 图片文字
     */
    private void footerLoading() {
        // The sub text is hidden so only the main line and the spinner show.
        mFooterLoadListviewSubText.setVisibility(GONE);
        mFooterLoadListviewText.setVisibility(VISIBLE);
        if (loadingStringId > 0) {
            mFooterLoadListviewText.setText(loadingStringId);
        } else {
            mFooterLoadListviewText.setText("加载中...");
        }
        mFooterLoadListviewProgress.setVisibility(VISIBLE);

    }

    /**
     * 重置底部加载 图片文字
     */
    private void footerResetLoad() {
        mFooterLoadListviewSubText.setVisibility(GONE);
        mFooterLoadListviewText.setVisibility(VISIBLE);
        if (loadNormalStringId > 0) {
            mFooterLoadListviewText.setText(loadNormalStringId);
        } else {
            mFooterLoadListviewText.setText("点击加载更多");
        }
        // INVISIBLE keeps the spinner's layout space, unlike GONE.
        mFooterLoadListviewProgress.setVisibility(INVISIBLE);
    }

    /**
     * @param loadingStringId the loadingStringId to set
     */
    public void setLoadingStringId(int loadingStringId) {
        // Takes effect at the next footerLoading call; the text already shown by the footerLoading
        // call in initView is not changed.
        this.loadingStringId = loadingStringId;
    }

    /**
     * @param loadEndStringId the loadEndStringId to set
     */
    public void setLoadEndStringId(int loadEndStringId) {
        this.loadEndStringId = loadEndStringId;
    }

    /**
     * @param loadFailStringId the loadFailStringId to set
     */
    public void setLoadFailStringId(int loadFailStringId) {
        this.loadFailStringId = loadFailStringId;
    }

    /**
     * @param loadNormalStringId the loadNormalStringId to set
     */
    public void setLoadNormalStringId(int loadNormalStringId) {
        this.loadNormalStringId = loadNormalStringId;
    }


}
