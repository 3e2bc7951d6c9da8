/*
 * Declares the request lifecycle callbacks and the status codes that NetworkHttpClient compares
 * with the status field of each reply.
 */
package com.norvelio.energy.network;

/**
 * <p/>
 * 网络请求数据的返回代码和抽象方法.
 */
public interface NetworkClientInterface {

    /**
     * Kept as strings because the reply's integer status is turned into text before the
     * comparison.
     */
    public static final String DATA_SUCCESS = "10000";
    public static final String DATA_FAILURE = "0";
    public static final String TOKEN_INVALID = "-1";

    public abstract void onStart();

    public abstract void onSuccess(String dataCode, Object data);

    public abstract void onFailure(Object data);

    void onCancle();

    void onFinish();
}
