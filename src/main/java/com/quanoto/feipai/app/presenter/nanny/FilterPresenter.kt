/*
 * Holds one shared presenter that loads filter definitions from the server, splits them into
 * choice groups (type "0") and range groups (every other type) for the filter panel, and runs two
 * paged nanny list queries with the chosen filters. querryFilter fills filterData, numbers each
 * group and item, and then posts InitType1. Views then call initType0 and initType1 to build the
 * choice grids and the min/max rows, and both return early once their container already has
 * children. The list requests build their body with genFiltersJson, unless the new-list refresh is
 * given a JSON string. That method first raises a range's upper bound when it falls below the
 * lower one. The main and new lists each keep their own data list, adapter and next page number,
 * and a refresh resets that number to 2.
 */
package com.quanoto.feipai.app.presenter.nanny

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import com.jy.feipai.databinding.KeepClass
import com.jy.feipai.databinding.PtrPullRefreshAction
import com.jy.feipai.event.InitType1
import com.jy.feipai.event.RequestOrderEvent
import com.jy.feipai.http.NetHelper
import com.jy.feipai.http.OnResponceListener
import com.jy.feipai.http.utils.HttpLog
import com.jy.feipai.utils.DialogUtil
import com.jy.feipai.utils.F_log
import com.jy.feipai.utils.NumberUtill
import com.jy.feipai.utils.ToastSingle
import com.jy.feipai.view.ExpandGridView
import com.jy.feipai.view.adapter.BaseBindingListAdapter
import com.quanoto.feipai.app.BR
import com.quanoto.feipai.app.R
import com.quanoto.feipai.app.beans.BaoMuEntity
import com.quanoto.feipai.app.beans.FilterDataBean
import com.quanoto.feipai.app.beans.NannyData
import com.quanoto.feipai.app.beans.ValueItem
import com.quanoto.feipai.app.beans.consts.FeiCache
import com.quanoto.feipai.app.databinding.FilterMenuItemBinding
import com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity

import `in`.srain.cube.views.ptr.PtrFrameLayout

import org.greenrobot.eventbus.EventBus

/**
 * The private constructor plus the lazy instance make all callers share one presenter. Filter
 * selections, page counters, list data and the home JSON stay in place until destroy or the clear
 * methods reset them.
 */
class FilterPresenter private constructor() : BaseObservable(), PtrPullRefreshAction, KeepClass {

    companion object {
        /**
         * Built on first access. Kotlin's default lazy mode synchronizes that first creation.
         */
        val instance: FilterPresenter by lazy {
            FilterPresenter()
        }
    }

    public val test: String = "binding kotlin"

    /**
     * The getter is Bindable so layouts can read it. onRefresh compares it with the initial value
     * it is given here, and any other value sends refreshes to the new list.
     */
    @get:Bindable
    var current: String = "主要推荐"

    /**
     * Holds every filter group in server order. A group's position and each item's groupPosition
     * are indexes into this list, and onFilterChage relies on that.
     */
    var filterData: ArrayList<FilterDataBean?> = ArrayList()
    /**
     * filterDataType1 and filterDataType0 are rebuilt by initFilterDataforUi and hold the same
     * bean objects as filterData, so edits made through any of them are seen by the others.
     */
    var filterDataType1: ArrayList<FilterDataBean?> = ArrayList()
    var filterDataType0: ArrayList<FilterDataBean?> = ArrayList()

    var recycleAdapter: BaseBindingListAdapter<FilterDataBean>? = null

    /**
     * Set by initType0 only for the service-area grid, and only when that grid has more than
     * DefaltCount items. changeFilterCount switches this adapter between partial and full display.
     */
    var allAreaAdapter: BaseBindingListAdapter<*>? = null

    /**
     * nanData backs the main-recommend list and nanData2 backs the new list. getNaAdapter and
     * getNaNewAdapter wrap these same list objects, so responses clear and refill them in place
     * instead of replacing them.
     */
    var nanData: ArrayList<NannyData> = ArrayList()
    var nanData2: ArrayList<NannyData> = ArrayList()

    /**
     * Holds one adapter per filterDataType0 group, in the same order, so onFilterChage can map a
     * group back to its grid by index.
     */
    var filter0Adapters:ArrayList<BaseBindingListAdapter<ValueItem>> = ArrayList()

    var adNan: BaseBindingListAdapter<NannyData>? = null
    var adNan2: BaseBindingListAdapter<NannyData>? = null

    /**
     * Gives the next page to request on load-more. A refresh fetches page 1, so after a refresh or
     * clearFilter these counters go back to 2.
     */
    var pageMain = 2
    var pageNew = 2

    /**
     * Drops the adapter references and empties both lists. Filter selections, page counters and
     * jsonFromHomePage stay in the shared instance.
     */
    fun destroy() {
        recycleAdapter = null
        adNan = null
        adNan2 = null
        nanData.clear()
        nanData2.clear()
    }

    /**
     * Pull-to-refresh entry point. The frame layout and its context are passed on to the request,
     * which is chosen by the current tab value.
     */
    override fun onRefresh(frameLayout: PtrFrameLayout) {
        if ("主要推荐".equals(current)) {
            querryMainNannyList(null, frameLayout.context, frameLayout)
        } else {
            querryNewNannyList(null, frameLayout.context, frameLayout)
        }

    }

    /**
     * Fetches the filter definitions with no parameters. An empty list returns at once and keeps
     * the old groups, while a null list leaves filterData empty. Failures and single-object
     * replies are ignored.
     */
    fun querryFilter(context: Context) {
        NetHelper.postJson(context, "https://api.nanny-service.example/bonneuser-app/v1/bonneapp/getFiterData", null, object : OnResponceListener<FilterDataBean>() {
            override fun onSuccess(beans: List<FilterDataBean?>?, status: Int, message: String?) {
                if (beans != null && beans.size == 0) {
                    return
                }

                filterData.clear()
                if (beans != null) {
                    filterData.addAll(beans)
                }

                // Each group gets its index and starts its requests at the server bounds, so an
                // untouched range still sends its full span. For example, a group at index 3 with
                // min_value 0 and max_value 50 gets position 3, minRequest "0" and maxRequest
                // "50".
                for (i in filterData.indices) {
                    filterData[i]?.position = i

                    filterData[i]?.minRequest = filterData[i]?.min_value?.toString()
                    filterData[i]?.maxRequest = filterData[i]?.max_value?.toString()

                    //  关联，一个层级的， 为其parent 关联上自己的id， 这样更新状态的时候，只需要更新grouppostion 就可以了
                    filterData[i]?.value?.forEach {
                        it?.groupKeyName = filterData[i]?.key_name
                        it?.groupPosition = i
                    }

                    // Numbers the items within each group. Together with groupPosition, this gives
                    // the pair of indexes that onFilterChage receives.
                    var size = filterData[i]?.value?.size ?: 0
                    for (index in 0 until size) {
                        filterData[i]?.value?.get(index)?.position = index

                        filterData[i]?.value?.get(index)?.groupPosition = i
                    }

                    // changeFilterCount compares count with the item count to choose between
                    // showing part of the grid or all of it.
                    filterData[i]?.count = (filterData[i]?.value?.size ?: 0)
                }

                // The split runs before the event is posted, so anything reacting to InitType1
                // finds filterDataType0 and filterDataType1 already filled.
                initFilterDataforUi()

                EventBus.getDefault().post(InitType1())
            }



            override fun onSuccess(beans: FilterDataBean?, status: Int, message: String?) {
                // nothing
            }

            override fun onFailed(status: Int, error: String?) {
                //nothing
            }
        })
    }

    /**
     * 为ui准备的数据
     */
    private fun initFilterDataforUi() {
        // Rebuilt from scratch on each call. A null group fails the type "0" test and ends up in
        // filterDataType1.
        filterDataType0.clear()
        filterDataType1.clear()

        filterData.forEach {
            if ("0" == it?.type) {
                filterDataType0.add(it)
            } else {
                filterDataType1.add(it)
            }
        }

    }

    /**
     * Each group works as a single choice. Checking an item clears every other item in that group
     * by its position, while unchecking clears only that item. For example, checking position 2 in
     * group 1 selects it and deselects positions 0, 1 and 3. groupPosition indexes filterData, not
     * filterDataType0.
     */
    fun onFilterChage(box: CompoundButton, checked: Boolean, groupPosition: Int, position: Int) {
        val itemChanged = filterData.get(groupPosition)?.value?.get(position)

        var listRef = filterData.get(groupPosition)?.value

        itemChanged?.selected = checked


        if (checked) {
            for (index in 0 until (listRef?.size ?: 0)) {
                var item = listRef?.get(index)
                if (listRef != null) {
                    if (item == null || item?.position != position) {
                        item?.selected = false
                    }
                }
            }
        }

        // The grids follow filterDataType0, so the group is looked up there. Guards against a
        // change arriving before initType0 has built the grid adapters.
        val gridIndex = filterDataType0.indexOf(filterData.get(groupPosition))
        if (gridIndex >= 0 && filter0Adapters.size > gridIndex) {
            filter0Adapters.get(gridIndex)?.notifyDataSetChanged()
        }

        F_log.d(" onFilter --- ", (checked).toString() + " position " + position + "   grouppositoon " + groupPosition)
    }



    /**
     * Expands or collapses the service-area grid. It reads the group from the tag that initType0
     * set on allAreaAdapter, so initType0 must have assigned that adapter first.
     */
    fun changeFilterCount() {
        //判断是展开还是关闭
        var bean = allAreaAdapter?.getTag() as FilterDataBean


        if (bean.count == (bean.value?.size ?: 0)) {
            allAreaAdapter?.showPartially(BaseBindingListAdapter.DefaltCount)
        } else {
            allAreaAdapter?.showAll()
        }

    }

    /**
     * Inflates one row per choice group, attached straight to group. Each grid's adapter wraps the
     * group's own value list, so selection changes on those items appear after
     * notifyDataSetChanged. If the container already has children, nothing is rebuilt.
     */
    fun initType0(group: ViewGroup, inflater: LayoutInflater) {

        //  各个adapter 保存下
        if (group.getChildCount() > 0) {
            return
        }

        // Cleared so that the adapter indexes line up with filterDataType0 again.
        filter0Adapters.clear()
        filterDataType0.forEach {
            val row = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                    R.layout.filter_menu_item, group, true) as FilterMenuItemBinding

            val adapter = BaseBindingListAdapter<ValueItem>(it?.value ?: ArrayList(), R.layout.filter_items, BR.name)
            adapter.setTag(it)
            adapter.setPresenter(BR.prein, this)
            row.setPresenter(this)
            row.setFilterData(it)

            var showAll:TextView = row.showAll

            // Only the service-area group is cut down, and only when it has more items than
            // DefaltCount. For example, twelve areas against a smaller DefaltCount start showing
            // DefaltCount of them, with showAll visible.
            if ("serviceArea" == it?.key && (it?.value?.size ?: 0) > BaseBindingListAdapter.DefaltCount) {
                adapter.setThisCount(BaseBindingListAdapter.DefaltCount)
                allAreaAdapter = adapter
                showAll.setVisibility(View.VISIBLE)
            }else{
                // INVISIBLE keeps the button's space in the layout, so every row keeps the same
                // shape.
                showAll.setVisibility(View.INVISIBLE)
            }

            val gridview: ExpandGridView = row.itemGrid

            gridview.setAdapter(adapter)

            filter0Adapters.add(adapter)
        }
    }

    /**
     * Builds one min/max row per range group and keeps the typed values in that group's minRequest
     * and maxRequest. Rows are inflated without a parent and appended in list order, so child i of
     * group belongs to filterDataType1[i]. clearDataType1 and modifyDataType1 depend on that
     * match.
     */
    fun initType1(group: ViewGroup, inflater: LayoutInflater) {
        //  区间筛选项，每项有最小值和最大值输入框
        if (group.getChildCount() > 0) {
            return
        }

        filterDataType1.forEach {
            val row = inflater.inflate(R.layout.filter_bottom_item, null) as ViewGroup

            val min: EditText = row.findViewById(R.id.min_edit)
            val max: EditText = row.findViewById(R.id.max_edit)

            val itemName: TextView = row.findViewById(R.id.filter_group)

            itemName.setText(it?.key_name)

            // The hints show the server bounds, so an empty field reads as the full range.
            min.setHint(it?.min_value?.toString())
            max.setHint(it?.max_value?.toString())


            // Clamps the typed minimum and stores it in minRequest. isSelected marks that a bound
            // was set, and needModify2 asks modifyDataType1 to turn the field back into a hint.
            // Each setText inside afterTextChanged runs this watcher again with the new text.
            min.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        var tempStr:String = s.toString()
                        var minStrLength:Int = it?.min_value?.toString()?.length ?: 0
                        var maxStrLength:Int = it?.max_value?.toString()?.length ?: 0

                        // The text must be digits only for parseInt to succeed.
                        var tempInt: Int = Integer.parseInt(tempStr)
                        var minInt : Int = it?.min_value ?: 0
                        var maxInt : Int = it?.max_value ?: 0


                        //自动去掉开头的0
                        if (s.toString().startsWith("0") && s.toString().length > 1) {
                             min.setText(NumberUtill.removeZero(s.toString()))
                             min.setSelection(min.getText().length)

                             // The length tests below use the stripped text.
                             tempStr = min.getText().toString()
                        }


                        // When the text has more digits than the minimum and is above the maximum,
                        // it is replaced by the maximum. For example, with bounds 1..100, typing
                        // 150 (three digits against one) rewrites the field to 100, and the rerun
                        // stores minRequest "100".
                        if(tempStr.length > minStrLength && tempInt > maxInt) {
                            //一定大于最小值
                            min.setText(it?.max_value?.toString() ?: "0")
                            min.setSelection(min.getText().length)
                            it?.minRequest = min?.text?.toString()

                            it?.isSelected = true
                            it?.needModify2 = false
                        } else if(tempStr.length == minStrLength) {
                            if (tempInt < minInt) {
                                min.setText(it?.min_value?.toString() ?: "0")
                                it?.needModify2 = true
                                it?.minRequest = min?.text?.toString()

                                min.setSelection(min.getText().length)
                            } else if (tempInt > maxInt) {
                                min.setText(it?.max_value?.toString() ?: "0")
                                min.setSelection(min.getText().length)
                                it?.minRequest = min?.text?.toString()

                                it?.isSelected = true
                                it?.needModify2 = false
                            } else {
                                it?.minRequest = tempStr

                                it?.isSelected = true
                                it?.needModify2 = false
                            }
                        } else if(tempStr.length < minStrLength) {
                            //截去时候
                            it?.minRequest = it?.min_value?.toString()

                            // Fewer digits than the minimum means the value is still below it, so
                            // minRequest falls back to the lower bound and the group counts as
                            // unset. For example, this applies to typing 5 with bounds 10..100.
                            it?.isSelected = false
                            it?.needModify2 = true
                        } else {
                            // More digits than the minimum, without going above the maximum, is
                            // accepted as typed.
                            it?.minRequest = tempStr
                            it?.isSelected = true
                            it?.needModify2 = false
                        }
                    } else {
                        // An empty field stands for the full lower bound.
                        it?.minRequest = it?.min_value?.toString()
                    }

                    HttpLog.e(" text min change id " + it?.key_name!!)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

            })

            // Whatever the action, an empty field is refilled with min_value. For the listed IME
            // actions, a value below the minimum is raised to it. Returning false leaves the
            // action unconsumed, so the default handling still runs.
            min.setOnEditorActionListener { v, actionId, event ->
                if (v?.text.toString() == "") {
                    min.setText(it?.min_value.toString())
                } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_GO) {

                    //监听事件
                    var curMin: Int = Integer.parseInt(v?.text.toString())
                    var minValue: Int = it?.min_value ?: 0

                    if (curMin < minValue) {
                        min.setText(it?.min_value.toString())
                    }
                }

                return@setOnEditorActionListener false
            }

            // Clamps the typed maximum into maxRequest. More digits than max_value, or a value
            // above it, snaps back to max_value, and anything else is kept. For example, with
            // bounds 0..50, typing 120 gives 50 and typing 30 stores "30". A maximum below the
            // minimum is handled later, by genFiltersJson.
            max.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    HttpLog.e(" text max change id " + it?.key_name!!)

                    if (!TextUtils.isEmpty(s.toString())) {
                        var tempStr:String = s.toString()
                        var maxStrLength: Int = it?.max_value?.toString()?.length ?: 0
                        var minStrLength: Int = it?.min_value?.toString()?.length ?: 0

                        var tempInt: Int = Integer.parseInt(tempStr)
                        var maxInt : Int = it?.max_value ?: 0
                        var minInt : Int = it?.min_value ?: 0


                        //自动去掉开头的0
                        if (s.toString().startsWith("0") && s.toString().length > 1) {
                            max.setText(NumberUtill.removeZero(s.toString()))
                            max.setSelection(max.getText().length)

                            tempStr = max.getText().toString()
                        }

                        if (tempStr.length > maxStrLength) {
                            max.setText(it?.max_value?.toString() ?: "0")
                            max.setSelection(max.getText().length)
                            it?.isSelected = true
                        }else if (tempInt > maxInt) {
                            max.setText(it?.max_value?.toString() ?: "0")
                            max.setSelection(max.getText().length)
                        } else {
                            it?.maxRequest = tempStr
                            it?.isSelected = true
                        }

                    } else {
                        // An empty field stands for the full upper bound.
                        it?.maxRequest = it?.max_value?.toString()
                    }

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

            })

            // Only for the listed actions: an empty field gets max_value, a value above the
            // maximum is lowered to it, and a value below the minimum is raised to the minimum.
            // Returns false so the default handling still runs.
            max.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_GO) {

                    if (v?.text.toString() == "") {
                        max.setText(it?.max_value.toString())
                    } else {
                        //监听事件
                        var curMax: Int = Integer.parseInt(v?.text.toString())
                        var maxValue: Int = it?.max_value ?: 0
                        var minValue: Int = it?.min_value ?: 0

                        if (curMax > maxValue) {
                            max.setText(it?.max_value.toString())
                        }
                        if(curMax < minValue) {
                            max.setText(it?.min_value.toString())
                        }
                    }

                }

                return@setOnEditorActionListener false
            }

            group.addView(row)
        }
    }

    /**
     * The first main-list load carries any filter JSON stored from the home page.
     */
    fun firstQuery(context: Context) {
        querryMainNannyList(jsonFromHomePage, context, null)
    }

    /**
     * The first new-list load. A null argument makes the request build its body from the current
     * filters.
     */
    fun firstQuery2(context: Context) {
        querryNewNannyList(null, context, null)
    }

    /**
     * Reloads page 1 of the main list behind a dialog, with a body built from the current filters
     * plus jsonFromHomePage. A list reply replaces nanData and resets pageMain to 2. A
     * single-object reply is treated as no results and only empties the list.
     */
    fun querryMainNannyList(json: String?, context: Context, fresh: PtrFrameLayout?) {
        NetHelper.postJsonRefreshWithDialog(context, "https://api.nanny-service.example/bonneuser-app/v1/bonneapp/mainRecommend",
                null, true, fresh, object : OnResponceListener<NannyData>() {
            override fun onSuccess(beans: List<NannyData>, status: Int, message: String) {
                pageMain = 2
                nanData.clear()
                nanData.addAll(beans)

                adNan?.showAll()
            }

            override fun onFailed(status: Int, error: String) {
                // nothing
            }

            override fun onSuccess(bean: NannyData, status: Int, message: String) {
                nanData.clear()

                adNan?.showAll()

            }
        }.openFailedView(), this.genFiltersJson(1, this.jsonFromHomePage))
    }

    /**
     * Appends the next main page without a dialog. pageMain advances only when the page had items,
     * so an empty page is asked for again next time. refreshComplete runs on list success and on
     * failure.
     */
    fun querryMainNannyListMore(context: Context, ptrFrameLayout: PtrFrameLayout?) {
        NetHelper.postJson(context,"https://api.nanny-service.example/bonneuser-app/v1/bonneapp/mainRecommend", null, object : OnResponceListener<NannyData>() {
            override fun onFailed(status: Int, error: String) {
                ptrFrameLayout?.refreshComplete()
            }

            override fun onSuccess(beans: List<NannyData>, status: Int, message: String) {
                ptrFrameLayout?.refreshComplete()

                if (beans.size > 0) {
                    pageMain = pageMain + 1
                }

                nanData.addAll(beans)


                adNan?.showAll()
            }

            override fun onSuccess(bean: NannyData, status: Int, message: String) {
                adNan?.showAll()
            }
        }, this.genFiltersJson(pageMain, this.jsonFromHomePage))
    }

    /**
     * Works like querryMainNannyList but for the new list. A non-null json is sent unchanged as
     * the body, and the home-page JSON is never merged in.
     */
    fun querryNewNannyList(json: String?, context: Context, fresh: PtrFrameLayout?) {
        NetHelper.postJsonRefreshWithDialog(context, "https://api.nanny-service.example/bonneuser-app/v1/bonneapp/getBonneAppList",
                null, true, fresh, object : OnResponceListener<NannyData>() {
            override fun onSuccess(beans: List<NannyData>, status: Int, message: String) {
                pageNew = 2

                nanData2.clear()
                nanData2.addAll(beans)

                adNan2?.showAll()
            }

            override fun onFailed(status: Int, error: String) {
                // nothing
            }

            override fun onSuccess(bean: NannyData, status: Int, message: String) {
                nanData2.clear()

                adNan2?.showAll()

            }
        }.openFailedView(), json ?: this.genFiltersJson(1, null))
    }

    fun querryNewNannyListMore(context: Context, ptrFrameLayout: PtrFrameLayout?) {

        // Sends pageNo and a page size of 10 as parameters, along with a filter body built for the
        // same pageNew. The counter moves on only after a page that is not empty.
        var param: HashMap<String, String> = HashMap<String, String>()
        param.put("pageNo", pageNew.toString())
        param.put("pageSize", "10")

        NetHelper.postJson(context,
                "https://api.nanny-service.example/bonneuser-app/v1/bonneapp/getBonneAppList", param,
                object : OnResponceListener<NannyData>() {
                    override fun onFailed(status: Int, error: String) {
                        ptrFrameLayout?.refreshComplete()
                    }

                    override fun onSuccess(beans: List<NannyData>, status: Int, message: String) {
                        ptrFrameLayout?.refreshComplete()

                        if (beans.size > 0) {
                            pageNew = pageNew + 1
                        }

                        nanData2.addAll(beans)


                        adNan2?.showAll()
                    }

                    override fun onSuccess(bean: NannyData, status: Int, message: String) {
                        adNan2?.showAll()
                    }
                }, this.genFiltersJson(pageNew, null))
    }

    /**
     * Creates a new adapter over nanData on every call and keeps it in adNan, so responses redraw
     * whichever adapter was built last.
     */
    fun getNaAdapter(): BaseBindingListAdapter<NannyData> {
        adNan = BaseBindingListAdapter<NannyData>(nanData, R.layout.muser_nanny_list_item, BR.ndata)

        adNan?.setPresenter(BR.nanP, this)

        return adNan as BaseBindingListAdapter<NannyData>
    }

    /**
     * Same as getNaAdapter, but for nanData2 and adNan2.
     */
    fun getNaNewAdapter(): BaseBindingListAdapter<NannyData> {
        adNan2 = BaseBindingListAdapter<NannyData>(nanData2, R.layout.muser_nanny_list_item, BR.ndata)

        adNan2?.setPresenter(BR.nanP, this)

        return adNan2 as BaseBindingListAdapter<NannyData>
    }



    /**
     * Extra filter JSON merged into the main-list requests. Null means there is none.
     */
    var jsonFromHomePage: String? = null


    /**
     * Null clears the stored value. Otherwise only a string longer than five characters that
     * starts with { and ends with } is kept, and anything else leaves the old value. For example,
     * {} is ignored while {"a":1} is stored.
     */
    fun setHomeJsonFilter(json: String?) {

        if (json == null) {
            jsonFromHomePage = null

            return
        }

        if (json.length > 5 && json.startsWith("{") && json.endsWith("}")) {
            jsonFromHomePage = json
        }
    }

    fun clearHomeJsonFilter() {
        jsonFromHomePage = null
    }

    /**
     * Resets every group through its clear method, splits the groups again, redraws the choice
     * grids and resets both page counters. The range input fields are left alone, because
     * clearDataType1 handles them.
     */
    fun clearFilter(context: Context) {
        // clear data
        filterData.forEach {
            it?.clear()
        }

        initFilterDataforUi()

        for (adapter in filter0Adapters) {
            adapter.notifyDataSetChanged()
        }

        // reset page numbers
        pageNew = 2
        pageMain = 2
    }

    /**
     * Empties each range row and restores its hints, matching row i with filterDataType1[i], then
     * resets isSelected and needModify. The empty text fires the watchers from initType1, which
     * set minRequest and maxRequest back to the bounds. Nothing happens when there are no range
     * groups or the container is empty.
     */
    fun clearDataType1(group: ViewGroup, inflater: LayoutInflater) {

        var type1Size = filterDataType1.size
        if (type1Size < 1 || group.childCount < 1) {
            return
        }

        for (i in 0 until type1Size) {
            var row = group.getChildAt(i)
            var min: EditText? = row?.findViewById(R.id.min_edit)

            var max: EditText? = row?.findViewById(R.id.max_edit)

            min?.setHint(filterDataType1?.get(i)?.min_value?.toString())
            min?.setText("")

            max?.setHint(filterDataType1?.get(i)?.max_value?.toString())
            max?.setText("")

            //  标志位也得重置
            filterDataType1?.get(i)?.isSelected = false
            filterDataType1?.get(i)?.needModify = false
        }
    }

    /**
     * Applies corrections queued by genFiltersJson and by the min watcher. needModify writes the
     * adjusted value into the max field, and needModify2 clears the min field and shows minRequest
     * as its hint. Each flag is cleared after use, so each correction is applied once.
     */
    fun modifyDataType1(group: ViewGroup, inflater: LayoutInflater) {

        var type1Size = filterDataType1.size
        if (type1Size < 1 || group.childCount < 1) {
            return
        }

        for (i in 0 until type1Size) {
            var row = group.getChildAt(i)
            var max: EditText? = row?.findViewById(R.id.max_edit)

            var min: EditText? = row?.findViewById(R.id.min_edit)

            var bean = filterDataType1?.get(i)
            if (bean?.needModify == true) {
                // After genFiltersJson, maxRequest equals minRequest, so the max field shows the
                // minimum. For example, min 40 and max 20 send 40 for both, and the max field then
                // reads 40.
                max?.setText(bean?.minRequest?.toString())
                bean?.needModify = false
            }

            if (bean?.needModify2 == true) {
                min?.setHint(bean?.minRequest?.toString())
                min?.setText("")
                bean?.needModify2 = false
            }


        }
    }

    /**
     * Unlike clearFilter, this only deselects groups and items and leaves minRequest and
     * maxRequest as they are, then reloads the main list with those filters.
     */
    fun clearFilterAndRefreshData(context: Context) {
        filterData.forEach {
            it?.isSelected = false

            it?.value?.forEach {
                it?.selected = false
            }
        }
        recycleAdapter?.notifyDataSetChanged()

        querryMainNannyList(null, context, null)
    }

    /**
     * Changes range groups before serializing them. A type "1" group whose maxRequest is below its
     * minRequest gets maxRequest set to minRequest and needModify raised, and a missing request
     * counts as 0. Only type "1" is checked here, even though the UI split puts every type other
     * than "0" among the range rows. FilterPinJava builds the JSON, with the page number passed as
     * text.
     */
    fun genFiltersJson(page: Int, homeJson: String?): String {
        filterData.forEach {
            // 在生成filter json 的时候，如果发现左大右小的情况下，自动修改
            if ("1" == it?.type) {
                var right :Int = it?.maxRequest?.toInt() ?: 0
                var left : Int = it?.minRequest?.toInt() ?: 0
                if (right < left) {
                    it?.needModify = true

                    it?.maxRequest = it?.minRequest
                }
            }
        }

        return FilterPinJava.generateFilterJson(filterData, page.toString(), homeJson)
    }



    /**
     * Posts a RequestOrderEvent, turning a null ids or name into an empty string.
     */
    fun event(ids: String?, name: String?) {
        var orderEvent: RequestOrderEvent = RequestOrderEvent()
        orderEvent.ids = ids ?: ""
        orderEvent.name = name ?: ""

        EventBus.getDefault().post(orderEvent)
    }

    /**
     * Without a logged-in uid, this opens the login screen and sends nothing. Otherwise it posts
     * the user's name, phone and type together with the nurse id and name. A single-object success
     * shows a confirmation dialog, a list success does nothing, and a failure shows the error text
     * as a toast.
     */
    fun requestOrder(context: Context, bonneId : String, name : String) {

        if (TextUtils.isEmpty(FeiCache.getAgent().uid)) {
            var intent = Intent(context, LoginAcitivity::class.java)
            context.startActivity(intent)
        } else {
            var baomuMap : HashMap<String, String> = HashMap()
            baomuMap["username"] = FeiCache.getAgent().userName
            baomuMap["phone"] = FeiCache.getAgent().phone
            baomuMap["nurseId"] = bonneId
            baomuMap["nurseName"] = name
            baomuMap["userType"] = FeiCache.getAgent().userType



            NetHelper.postJson(context, "https://api.nanny-service.example/bonneuser-app/v1/customerapp/saveRequireFromApp",
                    baomuMap, object : OnResponceListener<BaoMuEntity>() {
                override fun onSuccess(beans: List<BaoMuEntity>, status: Int, message: String) {
                    // nothing
                }

                override fun onFailed(status: Int, error: String) {
                    ToastSingle.showToastMessage(error, context)
                }

                override fun onSuccess(bean: BaoMuEntity, status: Int, message: String) {
                    DialogUtil.showPJobDialog(context, "预约成功", true)
                }
            })
        }


    }
}
