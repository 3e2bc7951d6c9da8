/*
 * Gives callers of NetworkHttpClient empty default versions of every callback, so a subclass
 * overrides only the ones it needs; dataSuccess and dataFailure are added beyond the interface.
 */
package com.norvelio.energy.network;

/**
 * <p/>
 * 网络请求结果观察者. 使用网络请求方法的客户端都要实现这个接口.
 */
public abstract class NetworkClient implements NetworkClientInterface {
    public void dataSuccess(Object data) {

    }

    public void dataFailure(Object data) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String dataCode, Object data) {

    }

    @Override
    public void onFailure(Object data) {

    }

    @Override
    public void onCancle() {

    }

    @Override
    public void onFinish() {

    }
}
