package com.jy.feipai.http.exception;

/**
 * Any error of a request, as handed to BaseSubscriber.onError(ApiException).
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause);
    }
}
