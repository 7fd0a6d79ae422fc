/*
 * Carries a request's outcome back to the fragment: the action that sent it, the parsed content,
 * and the server's status code and message. BaseFragment fills it in post, where successes set the
 * content and failures set the message.
 */
package com.seldevo.tianshan.http.entity;

/**
 * Http 请求的响应结果
 */
public class ResponseResult {
    private RequestAction requestAction;
    /**
     * Either an instance of the request's class, or the raw JSON text when no class was given.
     */
    private Object resultContent;
    private int code;
    private String message;

    public RequestAction getRequestAction() {
        return requestAction;
    }

    public void setRequestAction(RequestAction requestAction) {
        this.requestAction = requestAction;
    }

    public Object getResultContent() {
        return resultContent;
    }

    public void setResultContent(Object resultContent) {
        this.resultContent = resultContent;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
