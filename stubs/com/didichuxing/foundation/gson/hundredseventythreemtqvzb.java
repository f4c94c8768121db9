// Stands in for the foundation library's GsonSerializer under its renamed form.
package com.didichuxing.foundation.gson;

public class hundredseventythreemtqvzb extends GsonSerializer {
}
