// Stand-in for the Apollo toggle SDK under the renamed name its caller (MapVendorUtil) spells: a toggle (allow, experiment).
package com.didichuxing.apollo.sdk;

public final class hundredseventythreeexeea {

    private final Toggle toggle;

    hundredseventythreeexeea(Toggle toggle) {
        this.toggle = toggle;
    }

    public boolean hundredseventythreeinrchq() {
        return toggle.allow();
    }

    public Experiment hundredseventythreemieritbh() {
        return toggle.getExperiment();
    }
}
