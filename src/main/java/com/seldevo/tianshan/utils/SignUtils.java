/*
 * Builds the sign fields that go into a request's parameters: the current time in milliseconds,
 * and an MD5 hex of that time with a fixed key appended.
 */
package com.seldevo.tianshan.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求签名
 */
public class SignUtils {
    private static final String SIGN_KEY = "tianshan";

    /**
     * A new parameter map holding the sign fields: the timestamp and the MD5 of the timestamp
     * joined with the sign key.
     */
    public static Map<String, Object> getParameters() {
        // A new map on each call, so the caller can add its own fields to it.
        Map<String, Object> parameters = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        parameters.put("timestamp", timestamp);
        parameters.put("sign", md5(timestamp + SIGN_KEY));
        return parameters;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // Signum 1 keeps the digest positive, and %032x pads to 32 hex digits, so a digest
            // that starts with zero bytes keeps its leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to support MD5, so this branch is not expected to
            // occur.
            throw new IllegalStateException(e);
        }
    }
}
