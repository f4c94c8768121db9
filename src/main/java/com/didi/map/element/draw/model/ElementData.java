package com.didi.map.element.draw.model;

public class ElementData {
}
