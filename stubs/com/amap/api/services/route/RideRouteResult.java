// Stands in for AMap search SDK's RideRouteResult: the app asks for driving routes only, so none is ever made.
package com.amap.api.services.route;

public class RideRouteResult {
    private RideRouteResult() {}
}
