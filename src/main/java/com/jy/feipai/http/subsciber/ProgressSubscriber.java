/*
 * Runs the UI side of one HTTP request: a progress dialog is shown in onStart and dismissed in
 * onComplete or onError, and a String response body is turned into callbacks on an
 * OnResponceListener. onNext reads the body as a JSON envelope with code, message and data. Any
 * code other than 200 goes to myOnFailed, while a 200 is mapped with Gson into the listener's type
 * argument and posted through Util.postInMainLoop. The dialog, the finished flag and the listener
 * are shared between the subscriber callbacks and update, which an ActivityFinished observable
 * calls so that no dialog is touched once its screen is finishing. The nested JsonDeserializer
 * classes turn nulls, wrong types and non-arrays into empty strings, zeros, false or null rather
 * than parsed values.
 */
package com.jy.feipai.http.subsciber;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.jy.feipai.event.ActivityFinished;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.http.exception.ApiException;
import com.jy.feipai.http.utils.HttpLog;
import com.jy.feipai.http.utils.Utils;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.Util;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于在http请求开始时，自动显示一个ProgressDialog
 * 在http请求结束时，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public abstract class ProgressSubscriber<T, K> extends BaseSubscriber<T> implements ProgressCancelListener, Observer {
    /**
     * Supplies the dialog once, in init. With the one-argument constructor it stays null, so no
     * dialog is ever built or shown.
     */
    private IProgressDialog progressDialog;
    /**
     * Receives the parsed result. When it is null, onNext only calls onComplete, so set it through
     * setListener before any data arrives.
     */
    private OnResponceListener<K> listener;
    /**
     * Built once by init and reused by every show and dismiss, so one subscriber shows at most
     * this one dialog.
     */
    private Dialog mDialog;

    /**
     * Gates only showProgress and dismissProgress. update dismisses a showing dialog whatever this
     * holds.
     */
    private boolean isShowProgress = true;//是否显示进度框，默认显示
    /**
     * Set by update when the screen finishes. Once it is true, showProgress and dismissProgress
     * return at once.
     */
    private boolean finished = false;//Activity是否已经finish了
    private boolean showDialog = true;


    /**
     * No IProgressDialog is given, so init leaves mDialog null and this subscriber runs without
     * any dialog.
     */
    public ProgressSubscriber(Context context) {
        super(context);
        init(false);
    }

    /**
     * A null progressDialog is replaced by a factory for a plain ProgressDialog with a wait
     * message. init gets false, so this dialog cannot be cancelled.
     */
    public ProgressSubscriber(Context context, IProgressDialog progressDialog) {
        super(context);
        this.progressDialog = progressDialog;
        if (this.progressDialog == null) {
            this.progressDialog = new IProgressDialog() {
                @Override
                public Dialog getDialog() {
                    ProgressDialog dialog = new ProgressDialog(context);
                    dialog.setMessage("请稍候...");
                    return dialog;
                }
            };
        }
        init(false);
    }

    /**
     * @param context
     * @param progressDialog
     * @param isShowProgress 是否显示进度框
     * @param isCancel       点击返回键是否可以取消request
     */
    public ProgressSubscriber(Context context, IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        // Uses the same default factory as the two-argument form. isCancel decides both whether
        // the dialog can be cancelled and whether that cancel disposes the request.
        super(context);
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        if (this.progressDialog == null) {
            this.progressDialog = new IProgressDialog() {
                @Override
                public Dialog getDialog() {
                    ProgressDialog dialog = new ProgressDialog(context);
                    dialog.setMessage("请稍候...");
                    return dialog;
                }
            };
        }
        init(isCancel);
    }


    /**
     * Called by a java.util.Observable. Only an ActivityFinished notice has any effect, and any
     * other observable is ignored.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof ActivityFinished) {
            finished = true;
            // dismissProgress() skips a finishing or finished screen, so its dialog is dismissed
            // here, as the screen goes.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            F_log.d("ProgressSubscriber ", "收到信息，activity已经finishe了");
        }
    }


    public OnResponceListener<K> getListener() {
        return listener;
    }

    /**
     * Returns this for chaining. onNext reads K from the listener's generic superclass, so a
     * listener whose class names K concretely gets typed results and any other gets null.
     */
    public BaseSubscriber<T> setListener(OnResponceListener<K> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The cancel listener is attached only when isCancel is true, so a dialog that cannot be
     * cancelled never disposes the request.
     */
    private void init(boolean isCancel) {
        if (progressDialog != null) {
            mDialog = progressDialog.getDialog();
            if (mDialog != null) {
                mDialog.setCancelable(isCancel);
                if (isCancel) {
                    mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            onCancelProgress();
                        }
                    });
                }
            }
        }
    }

    /**
     * 显示进度弹框
     */
    private void showProgress() {
        // The context comes from a weak reference, so a collected screen skips the dialog. The
        // cast below requires the context to be an Activity.
        if (finished || contextWeakReference.get() == null) {
            return;
        }
        Activity activity = (Activity) contextWeakReference.get();
        if (activity.isFinishing()) {
            return;
        }
        // The isShowing check makes a second call a no-op instead of showing the dialog twice.
        if (isShowProgress && mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Mirrors showProgress. A finished or finishing screen is left to update, which dismisses the
     * dialog itself.
     */
    private void dismissProgress() {
        if (finished || contextWeakReference.get() == null) {
            return;
        }
        Activity activity = (Activity) contextWeakReference.get();
        if (activity.isFinishing()) {
            return;
        }
        if (isShowProgress && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    @Override
    public void onStart() {
        showProgress();//请求开始时显示进度框
    }

    @Override
    public void onComplete() {
        dismissProgress();//关闭进度框
    }

    @Override
    public void onError(ApiException e) {
        // Errors only close the dialog; no listener callback is made here.
        dismissProgress();//关闭进度框
    }

    /**
     * 取消加载框取消http请求
     */
    @Override
    public void onCancelProgress() {
        // The isDisposed check makes a repeated cancel a no-op.
        if (!isDisposed()) {
            dispose();
        }
    }

    //data有可能是空 要判断
    @Override
    public void onNext(T data) {
        // The base class sees every item first, and all further handling here depends on listener.
        super.onNext(data);
        if (listener == null) {
            //没有设置listener 直接结束
            onComplete();
        } else {
            // A fresh Gson with the lenient adapters below is built for each response.
            Gson gson = buildGson();
            // Only a non-empty String body is parsed. Any other type, null or empty text is
            // reported as myOnFailed(-1, ...) on the current thread, without posting to the main
            // loop.
            if (!(data instanceof String) || TextUtils.isEmpty((String) data)) {
                //失败 或者 服务器返回为空
                listener.myOnFailed(-1, "请检查网络");
                onComplete();
                F_log.d("NetHelper erro --", "服务器返回数据为空");
                return;
            }
            String dataStr = null;
            int code = -1;
            String message = "";
            JSONObject jsonObject = null;
            // Each field is optional: a missing code leaves -1 and a missing message leaves an
            // empty string. Malformed text only prints the exception, so it ends as myOnFailed(-1,
            // "") below.
            try {
                jsonObject = new JSONObject((String) data);
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                if (jsonObject.has("code")) {
                    code = jsonObject.getInt("code");
                }
                if (jsonObject.has("data")) {
                    dataStr = jsonObject.getString("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied to a local because code is reassigned above, and the posted Runnables can
            // only capture an unchanging value.
            int finalCode = code;
            // For example, {"code":500,"message":"busy"} calls myOnFailed(500, "busy") on the
            // current thread and completes; data is never read.
            if (finalCode != 200) {
                //失败
                listener.myOnFailed(code, message);
                onComplete();
                return;
            }
            if (!TextUtils.isEmpty(dataStr)) {
                // The type is read from the listener's class, so it is a ParameterizedType only
                // when that class extends a generic superclass with a concrete argument.
                Type t = listener.getClass().getGenericSuperclass();
                //处理泛型类的class 这里是K 的class
                if (t instanceof ParameterizedType) {
                    // itemClass is the class Utils.getClass returns for argument index 0 of that
                    // superclass. Both list items and single objects are mapped to it.
                    Class itemClass = Utils.getClass(t, 0);
                    // The array is read again from jsonObject because dataStr is only its text.
                    // JSONObject items go through gson into itemClass, String items are added as they
                    // are, and numbers, booleans and nested arrays are dropped. On a JSONException
                    // the partly filled list is still delivered.
                    if (dataStr.startsWith("[")) {//javabean还是数组先判断
                        //List
                        final List<K> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");//获取data下的数组
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Object itemObject = jsonArray.get(i);
                                    if (itemObject instanceof JSONObject) {
                                        //如果是JavaBean 就在这要序列化
                                        K k = (K) gson.fromJson(((JSONObject) itemObject).toString(), itemClass);
                                        list.add(k);
                                    } else if (itemObject instanceof String) {
                                        //如果是String 这里K已知 强转
                                        list.add((K) itemObject);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // For example, data [{"id":1},"a",3] yields a two-item list: one mapped
                        // object and "a". The copy below exists because message is reassigned and
                        // cannot be captured directly.
                        String finalMessage = message;
                        //回到主线程回调
                        Util.postInMainLoop(new Runnable() {
                            @Override
                            public void run() {
                                listener.myOnSuccess(list, finalCode, finalMessage);
                            }
                        }, 0l);
                    } else if (dataStr.startsWith("{") && dataStr.endsWith("}") && dataStr.length() > 4) {
                        //javaBean
                        K k = (K) gson.fromJson(dataStr, itemClass);
                        // Reached only for text that starts with {, ends with } and is longer than
                        // four characters, such as {"id":1}. A bare {} of length 2 goes to the
                        // plain-value branch instead.
                        String finalMessage = message;
                        Util.postInMainLoop(new Runnable() {
                            @Override
                            public void run() {
                                listener.myOnSuccess(k, finalCode, finalMessage);
                            }
                        }, 0l);
                    } else {//其它
                        // A plain value such as "ok" reaches the listener as the raw text only
                        // when itemClass is String.
                        if (itemClass.equals(String.class)) {
                            // For example, data {} with itemClass String posts the text {} itself
                            // as the result.
                            String finalMessage = message;
                            String finalDataStr = dataStr;
                            Util.postInMainLoop(new Runnable() {
                                @Override
                                public void run() {
                                    listener.myOnSuccess(finalDataStr, finalCode, finalMessage);
                                }
                            }, 0l);
                        } else {
                            // For any other itemClass, a plain value posts null through
                            // myOnSuccess.
                            String finalMessage = message;
                            Util.postInMainLoop(new Runnable() {
                                @Override
                                public void run() {
                                    K k = null;
                                    listener.myOnSuccess(k, finalCode, finalMessage);
                                }
                            }, 0l);


                        }
                    }
                } else {
                    //实际自己没传泛型
                    String finalMessage = message;
                    // Without type information nothing is mapped. onSuccess, not myOnSuccess,
                    // receives null even when data is present.
                    Util.postInMainLoop(new Runnable() {
                        @Override
                        public void run() {
                            K k = null;
                            listener.onSuccess(k, finalCode, finalMessage);
                        }
                    }, 0l);
                }
            } else {
                //无数据
                K k = null;
                // An absent or empty data field still yields a value built from "{}" against the
                // item class when type information exists, and null otherwise.
                Type t = listener.getClass().getGenericSuperclass();
                //处理泛型类的class 这里是K 的class
                if (t instanceof ParameterizedType) {
                    // For a bean class this yields an instance whose fields keep their Java
                    // defaults. For String, StringTypeAdapter turns {} into an empty string. In
                    // both cases the listener gets onSuccess.
                    Class itemClass = Utils.getClass(t, 0);
                    k = (K) gson.fromJson("{}", itemClass);
                }

                // Copied into a local because k is reassigned above and cannot be captured by the
                // Runnable.
                K finalK = k;
                String finalMessage = message;
                Util.postInMainLoop(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(finalK, finalCode, finalMessage);
                    }
                }, 0l);
            }
        }

    }


    /**
     * The list adapters call buildGson again for each array, so nested lists and their items get
     * the same lenient adapters. Fields that are final, static or transient are neither read nor
     * written.
     */
    public Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(List.class, new ListTypeAdapter())
                .registerTypeAdapter(ArrayList.class, new AListTypeAdapter())
                .registerTypeAdapter(String.class, new StringTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Integer.class, new IntDefault0Adapter())
                .registerTypeAdapter(Boolean.class, new BooleanDefault0Adapter())
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .create();
    }

    /**
     * 空字符串处理：数组、对象、null及"null"都解析为空字符串
     */
    public class StringTypeAdapter implements JsonDeserializer<String> {

        /**
         * Arrays and objects become "", and a number 5 becomes "5". JSON null, the text "null" and
         * empty text also become "".
         */
        public String deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            String result = "";
            if (json.isJsonArray() || json.isJsonObject()) {
                result = "";
            } else {
                try {
                    result = json.getAsString();
                } catch (Exception e) {
                    result = "";
                }

                if (json.isJsonNull() || TextUtils.isEmpty(result) || result.equals("null")) {
                    return "";
                }
            }
            return result;
        }
    }

    /**
     * Has the same lenient scalar adapters as buildGson but not the List and ArrayList adapters.
     * MapTypeAdapter parses through it.
     */
    public Gson buildGson2() {

        return new GsonBuilder()
                .registerTypeAdapter(String.class, new StringTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Integer.class, new IntDefault0Adapter())
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .create();
    }


    /**
     * Map 解析，只有是数组时才解析
     */
    public class MapTypeAdapter implements JsonDeserializer<Map> {

        /**
         * A JSON object yields null here. Only an array is handed to buildGson2 with the requested
         * map type.
         */
        public Map deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {

            Map map = null;

            //是数组才走下面逻辑 不然还是null
            if (json.isJsonArray()) {
                Gson gson = buildGson2();
                map = gson.fromJson(json, typeOfT);
            }
            return map;
        }
    }


    /**
     * List 解析，逐个元素转换
     */
    public class ListTypeAdapter implements JsonDeserializer<List> {

        /**
         * Each element is mapped to the itemClass taken from the declared List type, so List<Foo>
         * maps [{...},{...}] into two Foo values. A non-array such as "" or {} gives a null list.
         * The cast requires a parameterized declared type.
         */
        public List deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {

            List list = null;

            //是数组才走下面逻辑 不然还是null
            if (json.isJsonArray()) {

                Type t = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                Class itemClass = Utils.getClass(typeOfT, 0);
                Gson g = buildGson();
                list = new ArrayList();
                JsonArray array = json.getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    JsonElement element = array.get(i);
                    Object object = g.fromJson(element, itemClass);
                    list.add(object);
                }
            }
            return list;
        }
    }

    /**
     * ArrayList 解析，逻辑同 ListTypeAdapter
     */
    public class AListTypeAdapter implements JsonDeserializer<ArrayList> {

        /**
         * Does the same as ListTypeAdapter, for fields declared as ArrayList.
         */
        public ArrayList deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {

            ArrayList list = null;

            //是数组才走下面逻辑 不然还是null
            if (json.isJsonArray()) {

                Type[] typesSub = ((ParameterizedType) typeOfT).getActualTypeArguments();
                Class itemClass = Utils.getClass(typeOfT, 0);
                Gson g = buildGson();
                list = new ArrayList();
                JsonArray array = json.getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    JsonElement element = array.get(i);
                    Object object = g.fromJson(element, itemClass);
                    list.add(object);
                }
            }
            return list;
        }
    }

    /**
     * 空值或非数字时默认为0
     */
    public class DoubleDefault0Adapter implements JsonDeserializer<Double> {

        /**
         * A number such as 3.5 gives 3.5, while null, empty text or "null" give 0.0. A quoted
         * "3.5" is a string primitive, not a number, so it also gives 0.0.
         */
        public Double deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json.isJsonNull() || json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0.0;
                }
            } catch (Exception ignore) {
            }
            Double result = 0.0;
            if (json.getAsJsonPrimitive().isNumber()) {//判断是否是数字类型（包括正常数字格式与科学计数法）
                try {
                    result = json.getAsDouble();//如果可以转化成double 则赋值 反之为0
                } catch (NumberFormatException e) {
                    HttpLog.e("NumberFormatException  should double but is " + json.getAsString());
                }
            }

            return result;
        }
    }

    public class IntDefault0Adapter implements JsonDeserializer<Integer> {

        /**
         * A number 7 gives 7. A quoted "7" is not a number primitive, so it is logged and 0 is
         * returned. Both branches write a log line.
         */
        public Integer deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json.isJsonNull() || json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0;
                }
            } catch (Exception ignore) {
            }
            Integer result = 0;
            if (json.getAsJsonPrimitive().isNumber()) {//判断是否是数字
                HttpLog.e("NumberFormatException  is Int  " + json.getAsJsonPrimitive().isNumber() + " -" + json.getAsString());
                try {
                    result = json.getAsInt();
                } catch (NumberFormatException e) {
                    //数字转换错误 这里先不处理
                }
            } else {
                HttpLog.e("NumberFormatException  is Int  " + json.getAsJsonPrimitive().isNumber() + " -" + json.getAsString());
            }
            return result;
        }
    }

    public static class BooleanDefault0Adapter implements JsonDeserializer<Boolean> {

        /**
         * Only a JSON true or false is read. A quoted "true", 1 or 0 are other primitive kinds and
         * give false.
         */
        public Boolean deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json.isJsonNull() || json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return false;
                }
            } catch (Exception ignore) {
            }
            Boolean result = false;
            if (json.getAsJsonPrimitive().isBoolean()) {//判断是否是布尔类型
                try {
                    result = json.getAsBoolean();
                } catch (NumberFormatException e) {
                    HttpLog.e("NumberFormatException  should boolean but is " + json.getAsString());
                }
            }
            return result;
        }

    }
}
