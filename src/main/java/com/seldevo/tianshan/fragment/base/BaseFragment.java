/*
 * Base for the app's fragments. It builds each page as a title bar stacked over the subclass
 * layout, then calls initView and initData, and keeps the fragment registered with the default
 * EventBus from creation to destruction. sendPostRequest posts a form to the server on a new
 * thread and turns the JSON reply into a ResponseSuccess or ResponseFailure. The outcome is
 * delivered on the main thread to onRequestSuccess or onRequestFailure, always followed by
 * onRequestComplete. The title helpers work only after onCreateView, because the title view is
 * created there.
 */
package com.seldevo.tianshan.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.http.StatusCode;
import com.seldevo.tianshan.http.entity.RequestAction;
import com.seldevo.tianshan.http.entity.RequestParameter;
import com.seldevo.tianshan.http.entity.ResponseComplete;
import com.seldevo.tianshan.http.entity.ResponseFailure;
import com.seldevo.tianshan.http.entity.ResponseResult;
import com.seldevo.tianshan.http.entity.ResponseSuccess;
import com.seldevo.tianshan.http.request.RequestUrls;
import com.seldevo.tianshan.view.MyTitleView;

import de.greenrobot.event.EventBus;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Fragment 基类: a title bar above the page's layout, start helpers, and the HTTP requests,
 * whose outcome reaches the hooks below on the main thread.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, and used as the context for views, intents and display metrics.
     */
    protected Activity parentActivity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private MyTitleView titleView;
    /**
     * Bound to the main looper, so request outcomes reach the hooks on the UI thread whatever
     * thread posts them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    protected abstract int getFragmentLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the fragment receives events from creation
        // until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(parentActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new MyTitleView(parentActivity);
        root.addView(titleView);
        // Inflated with root only for its layout parameters, not attached, and then added after
        // the title bar so the title stays at the top of the vertical stack.
        View view = inflater.inflate(getFragmentLayoutId(), root, false);
        root.addView(view);
        initView(view);
        // initView runs before initData, so data loading can rely on the views already being
        // found. Both run again each time the view is recreated.
        initData();
        return root;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * titleView is null until onCreateView, so these title helpers throw if called earlier, for
     * example from onCreate.
     */
    protected void setTitleMode(MyTitleView.TitleMode titleMode) {
        titleView.setTitleMode(titleMode);
    }

    protected void setTitleText(int resId) {
        titleView.setTitleText(resId);
    }

    protected void setOptionsImageResource(int resId) {
        titleView.setOptionsImageResource(resId);
    }

    protected void setOptionsClickListener(View.OnClickListener listener) {
        titleView.setOptionsClickListener(listener);
    }

    protected boolean isLogin() {
        return BaseApplication.user != null;
    }

    /**
     * The screen width in pixels, from the display metrics, not the fragment's own width.
     */
    protected int getWindowWidth() {
        return parentActivity.getResources().getDisplayMetrics().widthPixels;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(parentActivity, cls));
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(parentActivity, cls), requestCode);
    }

    protected void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(new Intent(parentActivity, cls).putExtras(extras), requestCode);
    }

    /**
     * Every subclass must implement this; the failure and complete hooks are optional and empty
     * here.
     */
    public abstract void onRequestSuccess(ResponseSuccess result);

    public void onRequestFailure(ResponseFailure result) {
    }

    public void onRequestComplete(ResponseComplete result) {
    }

    /**
     * Posts the action's parameters on a background thread; the outcome, then a
     * ResponseComplete, reach the hooks on the main thread.
     */
    protected void sendPostRequest(final RequestAction action) {
        // Each call starts its own thread, so several requests may run at once and their outcomes
        // can arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs the blocking network call off the main thread; post turns any Exception
                // into a ResponseFailure instead of throwing.
                final ResponseResult result = post(action);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // post returns only ResponseSuccess or ResponseFailure, so the cast in the
                        // other branch holds.
                        if (result instanceof ResponseSuccess) {
                            onRequestSuccess((ResponseSuccess) result);
                        } else {
                            onRequestFailure((ResponseFailure) result);
                        }
                        // A new ResponseComplete carrying the same action follows either outcome,
                        // so work common to both outcomes can go in onRequestComplete.
                        ResponseComplete complete = new ResponseComplete();
                        complete.setRequestAction(action);
                        onRequestComplete(complete);
                    }
                });
            }
        }).start();
    }

    /**
     * The server root of the action's URL is replaced by the setting tianshan.server.
     */
    private static ResponseResult post(RequestAction action) {
        RequestParameter parameter = action.parameter;
        ResponseResult result;
        try {
            // With the property unset, the default is RequestUrls.IP itself and the URL is
            // unchanged. With it set, each occurrence of IP in the URL is replaced by the
            // property's value.
            String url = parameter.getUrl().replace(RequestUrls.IP, System.getProperty("tianshan.server", RequestUrls.IP));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Builds a URL-encoded form body in the map's iteration order. For parameters a=1 and
            // b="x y" it is a=1&b=x+y, and a null value is sent as the text null.
            StringBuilder form = new StringBuilder();
            if (parameter.getParameters() != null) {
                for (Map.Entry<String, Object> entry : parameter.getParameters().entrySet()) {
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            // With no parameters the body is empty, but the request is still sent as a POST.
            connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
            JsonObject reply;
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                // The reply must be a JSON object; any other reply throws and becomes a failure in
                // the catch below.
                reply = JsonParser.parseReader(reader).getAsJsonObject();
            }
            // A reply without code throws here and is reported as a failure carrying the exception
            // text.
            int code = reply.get("code").getAsInt();
            if (code == StatusCode.REQUEST_SUCCESS) {
                JsonElement content = reply.get("result");
                result = new ResponseSuccess();
                // With no class given, the result stays as its JSON text, for example {"id":1};
                // otherwise Gson turns it into an instance of that class.
                result.setResultContent(parameter.getClazz() == null ? String.valueOf(content)
                        : new Gson().fromJson(content, parameter.getClazz()));
            } else {
                result = new ResponseFailure();
                // A non-success reply must carry message, or this lookup throws and the exception
                // text is used instead.
                result.setMessage(reply.get("message").getAsString());
            }
            // The catch path skips this line, so a failure built there never has the reply's code
            // set.
            result.setCode(code);
        } catch (Exception e) {
            result = new ResponseFailure();
            result.setMessage(e.toString());
        }
        // Every result carries the action it came from, so a fragment sending several requests can
        // tell their replies apart.
        result.setRequestAction(action);
        return result;
    }
}
