/*
 * Receives either the result of an asynchronous call or the error that ended it.
 */
package com.dalvevik.dpe.network.dpeapi;

public interface ResponseCallback<T> {
    void onSuccess(T data);
    void onFailure(Throwable t);
}
