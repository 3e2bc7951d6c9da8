/*
 * Sends GET and POST requests through one static AsyncHttpClient that every instance shares,
 * prefixing each relative url with a base address and adding a stored key parameter. The
 * constructor installs an SSL socket factory built from a bundled PKCS12 resource. Each request
 * then calls initClient to reset timeouts and create a fresh progress dialog helper. A
 * JsonHttpResponseHandler for each request reads the reply's status field and routes the result to
 * the caller's NetworkClient through dataSuccess, dataFailure or onFailure, showing toasts and the
 * wait dialog along the way. getSchemeRegistry builds an http/https registry on the same factory.
 */
package com.norvelio.energy.network;

import android.content.Context;
import android.util.Log;

import com.norvelio.energy.R;
import com.norvelio.energy.util.LogUtil;
import com.norvelio.energy.util.ProgressUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.json.JSONObject;

public class NetworkHttpClient {

    private static final String TAG = "NetworkHttpClient";

    private static final String BASE_URL_APP = "https://api-host.example/";
    public static final String BASE_URL_DEBUG = "http://debug-api.example/";

    /**
     * The handlers read this when their callbacks fire, not when the request is sent, so changing
     * it while a request is running affects that request's dialog too.
     */
    private boolean isNeedDialog = true;


    /**
     * The default address ends with a slash and get and post append url to it directly, so url is
     * expected to be relative and without a leading slash.
     */
    private String BASE_URL;

    /**
     * Static, so every instance shares one client: each constructor call replaces its SSL socket
     * factory, and each initClient call replaces its timeouts.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();


    protected Context mContext;

    /**
     * Replaced on every initClient call, and the handlers read the field when they run, so they
     * use the helper most recently created on this instance.
     */
    protected ProgressUtil progressUtil;

    public NetworkHttpClient(Context context) {
        this.mContext = context;
        // getSocketFactory returns null when the keystore cannot be loaded, and in that case null
        // is what gets installed here.
        client.setSSLSocketFactory(getSocketFactory(context));

        // the energy.server setting overrides the app address
        BASE_URL = System.getProperty("energy.server", BASE_URL_APP);
    }

    /**
     * Turns off automatic retries, sets the timeouts to 60 * 1000 = 60 000 ms, and creates the
     * progress helper that the handler's onStart uses.
     */
    public void initClient() {
        if (client != null) {
            client.setMaxRetriesAndTimeout(0, 60 * 1000);
            client.setTimeout(60 * 1000);
            client.setResponseTimeout(60 * 1000);
        }
        progressUtil = new ProgressUtil(mContext);
    }

    /**
     * 网络请求的时候是否显示等待对话框.
     *
     * @param isNeedDialog 需要为true, 不需要则为false
     */
    public void setNeedDialog(boolean isNeedDialog) {
        this.isNeedDialog = isNeedDialog;
    }

    // net work post method
    public void post(final String url, final RequestParams params, final NetworkClient responseHandler) {
        // Must run before the request is sent so that progressUtil exists when onStart shows the
        // dialog.
        initClient();
        String key = SharedPreferencesUtil.getInstance(mContext).getKey();


        // The key is added only when one is stored and params is not null, so a call with null
        // params goes out without it.
        if (key != null && params != null) {
            params.put("key", "" + key);
            LogUtil.logE("key added to params");
        }


        Log.e(TAG, BASE_URL + url);
        // The handler runs after the request completes and turns the JSON reply into calls on
        // responseHandler.
        client.post(BASE_URL + url, params, new JsonHttpResponseHandler() {// 处理response后,将结果转发给responseHandler

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.logI("URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logJson(response.toString());

                try {
                    // status is read as an int and turned into text for the comparison: status
                    // 10000 gives "10000" and takes the data branch, status 0 gives "0" and takes
                    // the msg branch, and status -1 takes the errorMsg branch.
                    String retCode = "" + response.getInt("status");
                    if (retCode.equals(NetworkClientInterface.DATA_SUCCESS)) {
                        Object data = response.get("data");
                        responseHandler.dataSuccess(data);
                    } else if (!retCode.equals(NetworkClientInterface.TOKEN_INVALID)) {
                        Object data = response.get("msg");
                        if (data != null) {
                            ToastUtil.showToast(mContext, data.toString());
                            responseHandler.dataFailure(data);
                        }
                    } else if (retCode.equals(NetworkClientInterface.TOKEN_INVALID)) {
                        Object msg = response.get("errorMsg");
                        if (msg != null) {
                            ToastUtil.showToast(mContext, msg.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("DemoApp", "虽然onSuccess,但还是被catch了");
                    responseHandler.onFailure(response);
                }
            }

            // The library calls this overload when the body of a failed reply parses as a JSON
            // object; it toasts a server error message and forwards that object.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                LogUtil.logE("onFailure URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logE("onFailure code=>" + statusCode + " throwable: " + throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");
                ToastUtil.showToast(mContext, "服务器异常, 请重试");

                responseHandler.onFailure(errorResponse);
            }

            // Used when the failure body is not a JSON object; unlike the JSON overload, it shows
            // no toast and forwards the raw text.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);

                Log.e(TAG, "onFailure:" + throwable.getMessage() + "   xxx:" + responseString);
                responseHandler.onFailure(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (isNeedDialog) {
                    progressUtil.show(null);
                }
            }

            // The library calls this after success or failure, so in both cases the dialog is
            // closed and the caller's onFinish is reached.
            @Override
            public void onFinish() {
                super.onFinish();
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                responseHandler.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);

                if (isNeedDialog) {
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext, "网络没有连接");

            }
        });
    }

    // Net work get method
    public void get(final String url, final RequestParams params, final NetworkClient responseHandler) {
        // Same flow as post, except that AsyncHttpClient sends the parameters in the query string
        // instead of the body.
        initClient();
        String key = SharedPreferencesUtil.getInstance(mContext).getKey();


        if (key != null && params != null) {
            params.put("key", "" + key);
            LogUtil.logE("key added to params");
        }


        Log.e(TAG, BASE_URL + url);
        client.get(BASE_URL + url, params, new JsonHttpResponseHandler() {// 处理response后,将结果转发给responseHandler

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                LogUtil.logI("URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logJson(response.toString());

                try {
                    // Same routing as post: 10000 goes to dataSuccess, -1 gets only an errorMsg
                    // toast, and any other code gets a msg toast and dataFailure.
                    String retCode = "" + response.getInt("status");
                    if (retCode.equals(NetworkClientInterface.DATA_SUCCESS)) {
                        Object data = response.get("data");
                        responseHandler.dataSuccess(data);
                    } else if (!retCode.equals(NetworkClientInterface.TOKEN_INVALID)) {
                        Object data = response.get("msg");
                        if (data != null) {
                            ToastUtil.showToast(mContext, data.toString());
                            responseHandler.dataFailure(data);
                        }
                    } else if (retCode.equals(NetworkClientInterface.TOKEN_INVALID)) {
                        Object msg = response.get("errorMsg");
                        if (msg != null) {
                            ToastUtil.showToast(mContext, msg.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("DemoApp", "虽然onSuccess,但还是被catch了");
                    responseHandler.onFailure(response);
                }
            }

            // Called for a JSON error body; it toasts the server error message before forwarding
            // the object.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                LogUtil.logE("onFailure URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logE("onFailure code=>" + statusCode + " throwable: " + throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");
                ToastUtil.showToast(mContext, "服务器异常, 请重试");

                responseHandler.onFailure(errorResponse);
            }

            // Called when the failure body is not a JSON object; it forwards the raw text without
            // a toast.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);

                Log.e(TAG, "onFailure:" + throwable.getMessage() + "   xxx:" + responseString);
                responseHandler.onFailure(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (isNeedDialog) {
                    progressUtil.show(null);
                }
            }

            // Runs after either outcome, so the dialog is removed and the caller's onFinish is
            // always reached from here.
            @Override
            public void onFinish() {
                super.onFinish();
                if (isNeedDialog) {
                    progressUtil.remove();
                }
                responseHandler.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

            // Each retry closes the dialog and shows the not-connected toast.
            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);

                if (isNeedDialog) {
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext, "网络没有连接");

            }
        });
    }

    /**
     * Maps http to port 80 with a plain socket factory, and https to port 443 with the factory
     * from getSocketFactory using browser-compatible hostname checking. If getSocketFactory
     * returns null, setHostnameVerifier throws, the catch handles it and the method returns null,
     * so callers must handle a null registry.
     */
    public static SchemeRegistry getSchemeRegistry(Context context) {
        SchemeRegistry registry;
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            SSLSocketFactory sf = getSocketFactory(context);


            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);

            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");


            registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));
        } catch (Exception e) {
            registry = null;
        }
        return registry;
    }

    /**
     * Loads the PKCS12 store from the raw certificate resource and passes it to the
     * SSLSocketFactory constructor, which takes it as its trust store. Each of the listed
     * exceptions is printed, and the method then returns null.
     */
    private static SSLSocketFactory getSocketFactory(Context context) {
        KeyStore keyStore;
        SSLSocketFactory socketFactory = null;
        try {
            keyStore = KeyStore.getInstance("PKCS12");
            InputStream instr = context.getResources().openRawResource(R.raw.certificate);
            keyStore.load(instr, "KEYSTORE_PASSWORD".toCharArray());
            instr.close();
            socketFactory = new SSLSocketFactory(keyStore);
            return socketFactory;
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return socketFactory;
    }
}
