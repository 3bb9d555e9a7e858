// Stands in for AMap search SDK's BusRouteResult: the app asks for driving routes only, so none is ever made.
package com.amap.api.services.route;

public class BusRouteResult {
    private BusRouteResult() {}
}
