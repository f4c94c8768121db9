// Stands in for the foundation library's GsonDeserializer under its renamed form.
package com.didichuxing.foundation.gson;

public class hundredseventythreegnlprck_2 extends GsonDeserializer {
}
