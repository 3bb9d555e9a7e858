// Stands in for AMap search SDK's InputtipsQuery: the keyword and city of an input-tips request.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword == null ? "" : keyword.trim();
        this.city = city == null ? "" : city.trim();
    }

    public boolean getCityLimit() { return cityLimit; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
}
