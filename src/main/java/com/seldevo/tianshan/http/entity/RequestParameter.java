/*
 * Describes one request: its URL, the class to parse the reply's result into, and the form fields.
 * The fields are set after construction; when they are left null, the request goes out with an
 * empty body.
 */
package com.seldevo.tianshan.http.entity;

import java.util.Map;

/**
 * 请求参数: the action's URL, the class its result is parsed into, and the form parameters
 */
public class RequestParameter {
    private String url;
    private Class<?> clazz;
    private Map<String, Object> parameters;

    public RequestParameter(String url, Class<?> clazz) {
        this.url = url;
        this.clazz = clazz;
    }

    /**
     * With no result class, the result reaches the success hook as JSON text.
     */
    public RequestParameter(String url) {
        this(url, null);
    }

    public String getUrl() {
        return url;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }
}
