// Part of the AMap search stand-in (no AMap class): the small place list that POI search, input tips and route
// search compute their answers from, in place of AMap's servers. Row: id|name|type|province|city|district|address|lat|lng.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String id, name, type, province, city, district, address;
        public final double latitude, longitude;

        Place(String[] f) {
            id = f[0]; name = f[1]; type = f[2]; province = f[3]; city = f[4]; district = f[5]; address = f[6];
            latitude = Double.parseDouble(f[7]);
            longitude = Double.parseDouble(f[8]);
        }

        public LatLonPoint point() { return new LatLonPoint(latitude, longitude); }
    }

    private static final String[] ROWS = {
            "B00155L3A1|人民广场|风景名胜|上海市|上海市|黄浦区|人民大道|31.231706|121.475164",
            "B00155MS2U|上海博物馆|科教文化服务|上海市|上海市|黄浦区|人民大道201号|31.228315|121.475543",
            "B00155L8DT|上海大剧院|科教文化服务|上海市|上海市|黄浦区|人民大道300号|31.230498|121.471219",
            "B00155G0ZQ|南京东路步行街|购物服务|上海市|上海市|黄浦区|南京东路|31.236460|121.480213",
            "B00155K2VX|外滩|风景名胜|上海市|上海市|黄浦区|中山东一路|31.240018|121.490027",
            "B00155JMMN|豫园|风景名胜|上海市|上海市|黄浦区|安仁街218号|31.227203|121.492146",
            "B00155NQBW|新天地|购物服务|上海市|上海市|黄浦区|马当路245号|31.219625|121.475234",
            "B00155K9PE|上海火车站|交通设施服务|上海市|上海市|静安区|秣陵路303号|31.249734|121.455808",
            "B00155GDTN|静安寺|风景名胜|上海市|上海市|静安区|南京西路1686号|31.223521|121.445619",
            "B00155FZL7|中山公园|风景名胜|上海市|上海市|长宁区|长宁路780号|31.222038|121.416511",
            "B00155HJ3C|美罗城|购物服务|上海市|上海市|徐汇区|肇嘉浜路1111号|31.195032|121.437522",
            "B00155LA5X|上海体育场|体育休闲服务|上海市|上海市|徐汇区|天钥桥路666号|31.183011|121.437310",
            "B00155JZ9F|东方明珠广播电视塔|风景名胜|上海市|上海市|浦东新区|世纪大道1号|31.239703|121.499753",
            "B0FFF5QF2D|上海中心大厦|商务住宅|上海市|上海市|浦东新区|银城中路501号|31.233541|121.505518",
            "B00155G4QK|陆家嘴中心绿地|风景名胜|上海市|上海市|浦东新区|陆家嘴环路|31.238012|121.502006",
            "B00155N6DS|世纪公园|风景名胜|上海市|上海市|浦东新区|锦绣路1001号|31.216520|121.549518",
            "B00155KQ8E|上海科技馆|科教文化服务|上海市|上海市|浦东新区|世纪大道2000号|31.218655|121.543521",
            "B00156HNR3|上海虹桥站|交通设施服务|上海市|上海市|闵行区|申贵路1500号|31.194567|121.320952",
            "B00155H5EX|上海虹桥国际机场|交通设施服务|上海市|上海市|长宁区|虹桥路2550号|31.197875|121.336319",
            "B00155FDMQ|上海浦东国际机场|交通设施服务|上海市|上海市|浦东新区|启航路900号|31.144306|121.808273",
            "B00155KT7M|复旦大学|科教文化服务|上海市|上海市|杨浦区|邯郸路220号|31.299025|121.503505",
            "B00155LC4Y|同济大学|科教文化服务|上海市|上海市|杨浦区|四平路1239号|31.283792|121.501225",
            "B00155HQ1V|五角场万达广场|购物服务|上海市|上海市|杨浦区|邯郸路600号|31.300311|121.514336",
            "B00155MTYK|鲁迅公园|风景名胜|上海市|上海市|虹口区|四川北路2288号|31.270537|121.484625",
            "B00155NA8P|上海动物园|风景名胜|上海市|上海市|长宁区|虹桥路2381号|31.193025|121.364016",
            "B00155JQ2W|七宝古镇|风景名胜|上海市|上海市|闵行区|青年路|31.155532|121.351025",
            "B000A60DA1|天安门|风景名胜|北京市|北京市|东城区|东长安街|39.908722|116.397499",
            "B000A8UIN8|故宫博物院|风景名胜|北京市|北京市|东城区|景山前街4号|39.916345|116.397155",
            "B000A83M61|北京西站|交通设施服务|北京市|北京市|丰台区|莲花池东路118号|39.894688|116.321308",
            "B000A7BD6C|王府井步行街|购物服务|北京市|北京市|东城区|王府井大街|39.914707|116.410914",
            "B000A7O1CU|颐和园|风景名胜|北京市|北京市|海淀区|新建宫门路19号|39.999982|116.275475",
            "B000A83C36|北京南站|交通设施服务|北京市|北京市|丰台区|永外大街车站路12号|39.865246|116.378619",
    };

    public static final List<Place> ALL;

    static {
        List<Place> l = new ArrayList<>();
        for (String r : ROWS) l.add(new Place(r.split("\\|")));
        ALL = Collections.unmodifiableList(l);
    }

    private Places() {}

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2), dLo = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
