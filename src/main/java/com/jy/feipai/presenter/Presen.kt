/*
 * Holds the state shared by the user's income, withdrawal and password screens in one lazily
 * created singleton, and sends their JSON requests through NetHelper. Screens first ask for an
 * adapter, which is bound to a list or adapter field kept here, then start a request whose
 * listener refills that same field and redraws the adapter. The income ranking and the paged
 * income records are both shared this way, so the adapter must be created before its request
 * returns. The user's phone and name come from the LoginDelegate module each time they are needed,
 * never from a cached copy.
 */
package com.jy.feipai.presenter

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import cn.jy.feipai.BR
import cn.jy.feipai.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jy.feipai.adapter.UserIncomeRecordAdapter
import com.jy.feipai.bean.InComeListData
import com.jy.feipai.bean.IncomeRecord
import com.jy.feipai.bean.Record
import com.jy.feipai.bean.UserAccountData
import com.jy.feipai.databinding.BaseBindingBean
import com.jy.feipai.http.NetHelper
import com.jy.feipai.http.OnResponceListener
import com.jy.feipai.managers.ModuleManager
import com.jy.feipai.moduleInterface.LoginDelegate
import com.jy.feipai.utils.Util
import com.jy.feipai.view.ChangePasswordActivity
import com.jy.feipai.view.DebitActivity
import com.jy.feipai.view.FeedbackActivity
import com.jy.feipai.view.IncomeActivity
import com.jy.feipai.view.SettingActivity
import com.jy.feipai.view.UserIncomeRecordActivity
import com.jy.feipai.view.adapter.BaseBindingListAdapter

import `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * The private constructor lets callers reach the class only through instance.
 */
class Presen private constructor() {

    /**
     * Kotlin's lazy builds the single Presen on first access to instance and hands back that same
     * object on every later access.
     */
    companion object { val instance: Presen by lazy { Presen() } }


    /**
     * Backing list for the ranking adapter; getIncomeList clears and refills it in place, so any
     * adapter made over it sees the new rows.
     */
    var incomeData = java.util.ArrayList<InComeListData>()
    /**
     * Backing list passed to each new UserIncomeRecordAdapter; after that, records are added and
     * replaced through recordAdapter.
     */
    var incomeRecord: ArrayList<Record>? = ArrayList()
    var incomeListner: OnResponceListener<InComeListData>? = null
    var incomeRecordListner:OnResponceListener<IncomeRecord>? = null
    var adapter: BaseBindingListAdapter<InComeListData>? = null
    var recordAdapter: UserIncomeRecordAdapter? = null
    var accountData:UserAccountData?=null
    /**
     * Page number that addIncomeRecord sends next; getIncomeRecord resets it to 1, and each
     * non-empty load-more page adds one.
     */
    var page:Int = 1
    var loadMore: BaseQuickAdapter.RequestLoadMoreListener? = null


    var acnmIncome: String? = ""
    var acnmFeedback: String? = ""
    var acnmPassword: String? = ""
    var acnmSetting: String? = ""
    var acnmDebit: String? = ""
    var acnmRecord: String? = ""

    /**
     * qualifiedName returns a nullable String, which is why these name fields are declared as
     * String?.
     */
    init {
        acnmIncome = IncomeActivity::class.qualifiedName
        acnmFeedback = FeedbackActivity::class.qualifiedName
        acnmSetting = SettingActivity::class.qualifiedName
        acnmDebit = DebitActivity::class.qualifiedName
        acnmRecord = UserIncomeRecordActivity::class.qualifiedName
        acnmPassword = ChangePasswordActivity::class.qualifiedName
    }


    var name = "kotlin bangding"

    /**
     * Falls back to "" when no LoginDelegate is registered or it has no name, so request maps
     * never receive null.
     */
    fun getUserName() = getUserFromLocal()?.getUserName() ?: ""

    fun getUsePhone() = getUserFromLocal()?.getPhone() ?: ""


    /**
     * The raw phone, or "" when none is found, goes through Util.settingPhone before being
     * returned.
     */
    fun getPhone(): String = Util.settingPhone(getUserFromLocal()?.getPhone() ?: "")


    //本地用户
    fun getUserFromLocal(): LoginDelegate? = ModuleManager.getInstance().getModuleDelegate(LoginDelegate::class.java)


    /**
     * Does nothing when no LoginDelegate module is registered.
     */
    fun logout() {
        ModuleManager.getInstance().getModuleDelegate(LoginDelegate::class.java)?.logOut()
    }


    /**
     * Each call replaces the stored adapter, so list refreshes from getIncomeList reach only the
     * adapter created most recently.
     */
    fun getIncomeAdapter() : BaseBindingListAdapter<InComeListData>? {
        adapter = BaseBindingListAdapter(incomeData, R.layout.muser_income_item, BR.incomeData)
        return adapter
    }


    /**
     * Builds the listener, keeps it in incomeListner, sends the ranking request with no parameters
     * and returns the stored listener.
     */
    fun getIncomeList(context: Context, ptrFrameLayout: PtrFrameLayout?): OnResponceListener<InComeListData>? = object : OnResponceListener<InComeListData>(){

            override fun onFailed(status: Int, error: String?) {

            }

            override fun onSuccess(beans: MutableList<InComeListData>?, status: Int, message: String?) {
                incomeData.clear()
                incomeData.addAll(beans as Collection<InComeListData>)
                if (incomeData.size > 0) {
                    // Writes each row's index into its position field; three rows, for example,
                    // get 0, 1 and 2.
                    for (i in 0..incomeData.size - 1)
                        incomeData[i].position = i
                }
                adapter?.showAll()
            }

            override fun onSuccess(bean: InComeListData?, status: Int, message: String?) {

            }

    }.openFailedView().let { incomeListner = it;NetHelper.postJsonRefresh(context,"https://api.service.example/bonneuser-app/v1/incomeapp/incomeRankingData",null,ptrFrameLayout,it);incomeListner}


    /**
     * Must be called before getIncomeRecord or addIncomeRecord, because their callbacks update
     * recordAdapter through safe calls and skip the update while it is null.
     */
    fun findRecordAdapter(): UserIncomeRecordAdapter? {

        recordAdapter = UserIncomeRecordAdapter(R.layout.muser_user_income_record,incomeRecord)
        return recordAdapter
    }


    /**
     * Sends the logged-in phone, or "" without a login module. Only a single-bean reply is used:
     * it is stored in accountData and bound to the uacData variable. Failures and list replies
     * change nothing.
     */
    fun getUserInfo(context: Context,ptrFrameLayout:PtrFrameLayout?,binding: ViewDataBinding?) {
        val map = HashMap<String, String>()
        val userPhone = ModuleManager.getInstance().getModuleDelegate(LoginDelegate::class.java)?.getPhone() ?: ""
        map.put("userPhone",userPhone)
        NetHelper.postJsonRefresh(context,"https://api.service.example/bonneuser-app/v1/incomeapp/getIncomeDetailInfo",
                map,ptrFrameLayout,object :OnResponceListener<UserAccountData>(){
            override fun onFailed(status: Int, error: String?) {

            }

            override fun onSuccess(beans: MutableList<UserAccountData>?, status: Int, message: String?) {

            }

            override fun onSuccess(bean: UserAccountData?, status: Int, message: String?) {
                accountData = bean
                binding?.setVariable(BR.uacData,accountData)
            }
        })
    }

    /**
     * Posts a withdrawal request for the current user's phone. A single-bean success shows the
     * server message and closes the screen when the context is an Activity. A failure or a list
     * reply only shows a toast.
     */
    fun showMeTheMoney(context: Context,name:String,money:String,card:String,bank:String) {
        val map = HashMap<String, String>()
        map.put("userPhone",getUsePhone())
        map.put("name",name)
        map.put("money",money)
        map.put("cardNum",card)
        map.put("bank",bank)
        NetHelper.postJsonWithDialog(context,"https://api.service.example/bonneuser-app/v1/incomeapp/saveWithdrawMoney",
                map,object :OnResponceListener<BaseBindingBean>(){
            override fun onSuccess(bean: BaseBindingBean?, status: Int, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                if (context is Activity)context.finish()
            }

            override fun onFailed(status: Int, error: String?) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(beans: MutableList<BaseBindingBean>?, status: Int, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends the stored user name along with the old and new passwords. The screen closes only when
     * a single-bean reply has status 200, and in that case the context is cast to Activity.
     */
    fun changePassword(context:Context,originPassword: String, password: String) {
        val map = HashMap<String, String>()
        map.put("userName",getUserName())
        map.put("oriPasswd",originPassword)
        map.put("passwd",password)
        NetHelper.postJsonWithDialog(context,"https://api.service.example/bonneuser-app/v1/memberapp/modifyPwd",map,object :OnResponceListener<BaseBindingBean>(){
            override fun onSuccess(bean: BaseBindingBean?, status: Int, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                if (status == 200) (context as Activity).finish()
            }

            override fun onFailed(status: Int, error: String?) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(beans: MutableList<BaseBindingBean>?, status: Int, message: String?) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Requests the next page of records: pageNum is the current page and pageSize is 10. The phone
     * is added only when a login module supplies one. The listener is stored in
     * incomeRecordListner and also returned.
     */
    fun addIncomeRecord(context: Context) = object : OnResponceListener<IncomeRecord>() {
        override fun onSuccess(beans: MutableList<IncomeRecord>?, status: Int, message: String?) {

        }

        override fun onFailed(status: Int, error: String?) {
            recordAdapter?.loadMoreFail()
        }

        override fun onSuccess(bean: IncomeRecord?, status: Int, message: String?) {
            // A missing bean or a null list ends load-more with no further pages.
            bean?.list ?: recordAdapter?.loadMoreEnd(true)
            bean?.list?.let {
                // A non-empty page is appended, and page is raised so the next call asks for the
                // following page. An empty page ends load-more instead.
                if (it.isEmpty().not()) {
                    page ++
                    recordAdapter?.data?.addAll(it)
                    recordAdapter?.loadMoreComplete()
                } else {
                    recordAdapter?.loadMoreEnd(true)
                }
            }
            recordAdapter?.notifyDataSetChanged()
        }
    }.let {
        incomeRecordListner = it
        val map = HashMap<String, String>()
        map.put("pageNum",page.toString())
        map.put("pageSize","10")

        val userPhone = ModuleManager.getInstance().getModuleDelegate(LoginDelegate::class.java)?.getPhone()
        userPhone?.let {map.put("userPhone",it) }
        NetHelper.postJson(context,"https://api.service.example/bonneuser-app/v1/incomeapp/getIncomeDetailList",
                map,it)
        incomeRecordListner
    }

    /**
     * Starts the first page of records: pageNum is "0" and pageSize is 10. The request goes
     * through the refresh and dialog variant with its flag set to true. The adapter's contents are
     * then replaced rather than appended.
     */
    fun getIncomeRecord(context: Context, ptrFrameLayout: PtrFrameLayout?, recycle: RecyclerView?) = object : OnResponceListener<IncomeRecord>() {
        override fun onSuccess(beans: MutableList<IncomeRecord>?, status: Int, message: String?) {

        }

        override fun onFailed(status: Int, error: String?) {

        }

        override fun onSuccess(bean: IncomeRecord?, status: Int, message: String?) {
            recordAdapter?.data?.clear()
            // Load-more goes on from the page after this first one.
            page = 1
            // A null bean or list leaves the adapter empty, because it was cleared just above.
            bean?.list?.let { recordAdapter?.setNewData(it) }
            recordAdapter?.notifyDataSetChanged()
        }
    }.let {
        incomeRecordListner = it
        val map = HashMap<String, String>()
        map.put("pageNum","0")
        map.put("pageSize","10")

        val userPhone = ModuleManager.getInstance().getModuleDelegate(LoginDelegate::class.java)?.getPhone()
        userPhone?.let {map.put("userPhone",it) }
        NetHelper.postJsonRefreshWithDialog(context,"https://api.service.example/bonneuser-app/v1/incomeapp/getIncomeDetailList",
                map,true,ptrFrameLayout,it)
        incomeRecordListner
    }

    fun sendFeedBack(content: String) {}

    fun requestDebit(param: Map<String, String>) {}
}
