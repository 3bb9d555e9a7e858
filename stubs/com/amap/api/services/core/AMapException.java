// Stands in for AMap search SDK's AMapException: the result codes the search callbacks carry.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_ROUTE_OUT_OF_SERVICE = 3000;

    public AMapException(String message) { super(message); }
}
