/*
 * Holds a list of CodeBean entries, each pairing a region string with an int count and three
 * Object fields begin, day and end; the classes only store and return values. Both the outer class
 * and CodeBean implement Serializable, so the structure can be serialized when the list and Object
 * values are serializable.
 */
package com.cydabex.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class RegionalRank implements Serializable {

    private List<CodeBean> code;

    public List<CodeBean> getCode() {
        return code;
    }

    public void setCode(List<CodeBean> code) {
        this.code = code;
    }

    public static class CodeBean implements Serializable{
        /**
         * begin : null
         * day : null
         * end : null
         * count : 0
         * region : 13
         */

        private Object begin;
        private Object day;
        private Object end;
        private int count;
        private String region;

        public Object getBegin() {
            return begin;
        }

        public void setBegin(Object begin) {
            this.begin = begin;
        }

        public Object getDay() {
            return day;
        }

        public void setDay(Object day) {
            this.day = day;
        }

        public Object getEnd() {
            return end;
        }

        public void setEnd(Object end) {
            this.end = end;
        }

        /**
         * count is primitive, so an unset entry reads 0, which matches a count of 0 sent
         * explicitly.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
