/*
 * Finds the data-binding object for a layout, turns a layout tag string back into that layout's
 * int, and turns a variable id into its name. getLayoutId converts a root view's tag, such as
 * "layout/filter_menu_0", into a layout int. getDataBinder switches on such an int and passes the
 * view to the matching binding class's bind method. convertBrIdToString reads a table whose order
 * follows the constants in BR. The class keeps no instance state, so its methods can be called in
 * any order and from any instance.
 */
package android.databinding;

import android.view.View;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserActivityTestBinding;
import cn.jy.feipai.databinding.MuserChangepasswordActivityBinding;
import cn.jy.feipai.databinding.MuserDebitActivityBinding;
import cn.jy.feipai.databinding.MuserEntranceBinding;
import cn.jy.feipai.databinding.MuserFeedbackActivityBinding;
import cn.jy.feipai.databinding.MuserIncomeActivityBinding;
import cn.jy.feipai.databinding.MuserIncomeItemBinding;
import cn.jy.feipai.databinding.MuserIncomeRecordBinding;
import cn.jy.feipai.databinding.MuserIncomeRecordItemBinding;
import cn.jy.feipai.databinding.MuserSettingActivityBinding;

import com.jy.feipai.lib.databinding.BaseTitleActivityBinding;
import com.jy.feipai.lib.databinding.BaseTitleTransActivityBinding;
import com.jy.feipai.lib.databinding.DrawableActivityBinding;
import com.quanoto.feipai.app.databinding.FilterItemsBinding;
import com.quanoto.feipai.app.databinding.FilterMenuBinding;
import com.quanoto.feipai.app.databinding.FilterMenuItemBinding;
import com.quanoto.feipai.app.databinding.FragmentAunt2Binding;
import com.quanoto.feipai.app.databinding.FragmentAuntBinding;
import com.quanoto.feipai.app.databinding.MuserNannyListItemBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * Each case passes the view and component to one binding class's static bind. For example,
     * com.quanoto.feipai.app.R.layout.muser_activity_test leads to MuserActivityTestBinding.bind,
     * which rejects a view whose tag is not "layout/muser_activity_test_0". The labels mix
     * constants from R and com.quanoto.feipai.app.R. Java rejects duplicate case labels, so the
     * constants from the two classes must keep distinct values.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.base_title_activity:
                return BaseTitleActivityBinding.bind(view, bindingComponent);
            case R.layout.base_title_trans_activity:
                return BaseTitleTransActivityBinding.bind(view, bindingComponent);
            case R.layout.drawable_activity:
                return DrawableActivityBinding.bind(view, bindingComponent);
            case R.layout.muser_income_record_item:
                return MuserIncomeRecordItemBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.filter_items:
                return FilterItemsBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.filter_menu:
                return FilterMenuBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.filter_menu_item:
                return FilterMenuItemBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.fragment_aunt:
                return FragmentAuntBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.fragment_aunt2:
                return FragmentAunt2Binding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_activity_test:
                return MuserActivityTestBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_changepassword_activity:
                return MuserChangepasswordActivityBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_debit_activity:
                return MuserDebitActivityBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_entrance:
                return MuserEntranceBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_feedback_activity:
                return MuserFeedbackActivityBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_income_activity:
                return MuserIncomeActivityBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_income_item:
                return MuserIncomeItemBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_income_record:
                return MuserIncomeRecordBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_nanny_list_item:
                return MuserNannyListItemBinding.bind(view, bindingComponent);
            case com.quanoto.feipai.app.R.layout.muser_setting_activity:
                return MuserSettingActivityBinding.bind(view, bindingComponent);
        }
        // Any layoutId with no case falls through to here, so callers must be ready for a null
        // binding.
        return null;
    }
    /**
     * Returns null for every input, so no binding is ever built here from an array of root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Returns the layout int for a tag of the form layout/<name>_0, or 0 when the tag is null or
     * matches no listed string. The switch on String.hashCode narrows the tag to at most one
     * candidate. The equals check inside each case is still required because different strings can
     * share a hash code. When the hash matches but the text differs, break skips to the final
     * return 0 and no other case is tried.
     */
    int getLayoutId(String tag) {
        // The null check has to come before hashCode, which would otherwise throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch(code) {
            // Each label is the hash code of the exact string compared just below. Changing a tag
            // string means changing its label too, or that case can no longer be reached.
            case 1111236048:
                {
                    if(tag.equals("layout/base_title_activity_0")) {
                        return R.layout.base_title_activity;
                    }
                    break;
                }
            case -259560505:
                {
                    if(tag.equals("layout/base_title_trans_activity_0")) {
                        return R.layout.base_title_trans_activity;
                    }
                    break;
                }
            case 242186972:
                {
                    if(tag.equals("layout/drawable_activity_0")) {
                        return R.layout.drawable_activity;
                    }
                    break;
                }
            case 175572936:
                {
                    if(tag.equals("layout/muser_income_record_item_0")) {
                        return R.layout.muser_income_record_item;
                    }
                    break;
                }
            case 326830895:
                {
                    if(tag.equals("layout/filter_items_0")) {
                        return com.quanoto.feipai.app.R.layout.filter_items;
                    }
                    break;
                }
            case -1551086126:
                {
                    if(tag.equals("layout/filter_menu_0")) {
                        return com.quanoto.feipai.app.R.layout.filter_menu;
                    }
                    break;
                }
            case -414452318:
                {
                    if(tag.equals("layout/filter_menu_item_0")) {
                        return com.quanoto.feipai.app.R.layout.filter_menu_item;
                    }
                    break;
                }
            case -1310812651:
                {
                    if(tag.equals("layout/fragment_aunt_0")) {
                        return com.quanoto.feipai.app.R.layout.fragment_aunt;
                    }
                    break;
                }
            case -1980528257:
                {
                    if(tag.equals("layout/fragment_aunt2_0")) {
                        return com.quanoto.feipai.app.R.layout.fragment_aunt2;
                    }
                    break;
                }
            case -209144505:
                {
                    if(tag.equals("layout/muser_activity_test_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_activity_test;
                    }
                    break;
                }
            case -1978761528:
                {
                    if(tag.equals("layout/muser_changepassword_activity_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_changepassword_activity;
                    }
                    break;
                }
            case -1866137505:
                {
                    if(tag.equals("layout/muser_debit_activity_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_debit_activity;
                    }
                    break;
                }
            case 1184638483:
                {
                    if(tag.equals("layout/muser_entrance_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_entrance;
                    }
                    break;
                }
            case 30775374:
                {
                    if(tag.equals("layout/muser_feedback_activity_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_feedback_activity;
                    }
                    break;
                }
            case 1217816746:
                {
                    if(tag.equals("layout/muser_income_activity_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_income_activity;
                    }
                    break;
                }
            case 1878615214:
                {
                    if(tag.equals("layout/muser_income_item_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_income_item;
                    }
                    break;
                }
            case -514065428:
                {
                    if(tag.equals("layout/muser_income_record_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_income_record;
                    }
                    break;
                }
            case -1314918528:
                {
                    if(tag.equals("layout/muser_nanny_list_item_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_nanny_list_item;
                    }
                    break;
                }
            case 1749099899:
                {
                    if(tag.equals("layout/muser_setting_activity_0")) {
                        return com.quanoto.feipai.app.R.layout.muser_setting_activity;
                    }
                    break;
                }
        }
        // Reached for unknown tags and for hash matches whose text differs. Callers receive 0 as
        // "no layout", the same value as for a null tag.
        return 0;
    }
    /**
     * Returns the name stored at index id of InnerBrLookup.sKeys. That table lists names in the
     * same order as the BR constants, so BR.pzn (18) gives "pzn" and BR._all (0) gives "_all".
     */
    String convertBrIdToString(int id) {
        // sKeys has 23 entries, so this check sends negative ids and ids of 23 or more to null
        // instead of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Keeping the table in a nested class means Java builds the array only when InnerBrLookup is
     * first initialized, which happens on the first read of sKeys. Each entry's index must equal
     * the matching BR constant. A name added to BR but not inserted here at the same position
     * shifts every later lookup.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"bean"
            ,"current"
            ,"dataNfr"
            ,"dataNfr2"
            ,"dep"
            ,"filterData"
            ,"incomeData"
            ,"inprsn"
            ,"menu_filter"
            ,"nafragP"
            ,"name"
            ,"nanP"
            ,"ndata"
            ,"obj"
            ,"pfeed"
            ,"prein"
            ,"presenter"
            ,"pzn"
            ,"recP"
            ,"recordBean"
            ,"setp"
            ,"uacData"};
    }
}
