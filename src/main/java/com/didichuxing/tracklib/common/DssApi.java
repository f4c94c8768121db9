/*
 * Names the server interfaces as string constants, one per operation. They cover a time call,
 * heartbeats with and without IMU data, journey start and end, and rule info. They also cover
 * risk, collision, distraction, sudden-event, driver-info and bump reports, plus location-based
 * warning data.
 */
package com.didichuxing.tracklib.common;

/**
 * 接口名
 */
public interface DssApi {

    String TIME = "kop.time";

    String HEARTBEAT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}
