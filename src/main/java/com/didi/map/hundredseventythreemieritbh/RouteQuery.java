package com.didi.map.hundredseventythreemieritbh;

public class RouteQuery {
    public String name;
    public String code;
    public long timeout;
    public String description;
}
