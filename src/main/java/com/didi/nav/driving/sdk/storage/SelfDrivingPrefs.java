/*
 * Persists self-driving navigation settings and counters in one private SharedPreferences file
 * through a lazily created shared instance. Getters read the stored preferences and fall back to
 * fixed defaults, and every setter writes through a single shared Editor and then calls commit.
 * Voice assistant guide and tips values use keys built from a caller-set prefix, and hot activity
 * values use keys built from the current city id read from DrivingParams, so each prefix or city
 * keeps its own values. After clear, this instance returns only defaults and ignores writes, and
 * the next getInstance call creates a new object.
 */
package com.didi.nav.driving.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.nav.driving.sdk.params.DrivingParams;

public class SelfDrivingPrefs {

    private static final String PREFS_NAME = "map_setting_selfdriving";
    private static final String KEY_LAST_LONGITUDE = "LAST_LONGITUDE";
    private static final String KEY_LAST_LATITUDE = "LAST_LATITUDE";
    private static final String KEY_CURRENT_CITY_ID = "CURRENT_CITY_ID";
    private static final String KEY_CURRENT_CITY_NAME = "CURRENT_CITY_NAME";
    private static final String KEY_OPEN_TRAFFIC_ROAD = "OPEN_TRAFFIC_ROAD";
    /**
     * Set by the first getInstance call and reset to null by clear.
     */
    private static SelfDrivingPrefs INSTANCE;
    /**
     * These suffixes are appended to prefix, so prefix "A" gives the key
     * "A_SHOWED_VOICEASSIST_GUIDE_TIMES" and two different prefixes cannot share a key.
     */
    private static final String SUFFIX_GUIDE_SHOW_TIMES = "_SHOWED_VOICEASSIST_GUIDE_TIMES";
    private static final String SUFFIX_TIPS_LAST_SHOW_TIME = "_LAST_SHOW_VOICEASSIST_TIPS_TIME";
    private static final String SUFFIX_GUIDE_LAST_SHOW_TIME = "_LAST_SHOW_VOICEASSIST_GUIDE_TIME";
    private static final String SUFFIX_VOICEASSIST_USED = "_IS_USED_VOICEASSIST";

    /**
     * These keys are appended after the city id, so city id "1" gives
     * "1old_self_driving_hotactivity_last_join" and each city keeps separate hot activity values.
     */
    private static final String KEY_HOTACTIVITY_LAST_JOIN = "old_self_driving_hotactivity_last_join";
    private static final String KEY_HOTACTIVITY_LAST_SHOW = "old_self_driving_hotactivity_last_show";
    private static final String KEY_HOTACTIVITY_SHOW_TIMES = "old_self_driving_hotactivity_show_times";

    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused by every setter, and each put is followed by
     * commit so the change is applied at once.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set through setPrefix, and while it is null Java string concatenation makes the voice
     * assistant keys begin with the text "null".
     */
    private String prefix;

    /**
     * The preferences are opened from the application context in MODE_PRIVATE, and the Editor that
     * all setters share is created here.
     */
    private SelfDrivingPrefs(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The context is used only when no instance exists yet, so later calls return the existing
     * object and ignore the argument.
     */
    public static SelfDrivingPrefs getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SelfDrivingPrefs.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SelfDrivingPrefs(context);
                }
            }
        }
        return INSTANCE;
    }

    public void setPrefix(String prefix){
        this.prefix = prefix;
    }

    public boolean isOpenTrafficRoad(){
        if (null != prefs) {
            // The flag defaults to true, both before setOpenTrafficRoad stores a value and after
            // clear.
            return prefs.getBoolean(KEY_OPEN_TRAFFIC_ROAD, true);
        }
        return true;
    }

    public void setOpenTrafficRoad(boolean open){
        if (null != editor) {
            editor.putBoolean(KEY_OPEN_TRAFFIC_ROAD,open);
            commit();
        }
    }

    public String getCurrentCityId(){
        if (null != prefs) {
            // Returns an empty string when no city id is stored or after clear.
            return prefs.getString(KEY_CURRENT_CITY_ID, "");
        }
        return "";
    }

    public void setCurrentCityId(String cityId){
        if (null != editor) {
            editor.putString(KEY_CURRENT_CITY_ID,cityId);
            commit();
        }
    }

    public String getCurrentCityName(){
        if (null != prefs) {
            return prefs.getString(KEY_CURRENT_CITY_NAME, "");
        }
        return "";
    }

    public void setCurrentCityName(String cityName){
        if (null != editor) {
            editor.putString(KEY_CURRENT_CITY_NAME,cityName);
            commit();
        }
    }


    // ----------- for voice assist guide ----------
    public void setVoiceAssistUsed(boolean isUsed) {
        if (null != editor) {
            // The key is prefix plus suffix, so after setPrefix changes the prefix, the same call
            // writes to a different key.
            editor.putBoolean(prefix + SUFFIX_VOICEASSIST_USED, isUsed);
            commit();
        }
    }

    public boolean isVoiceAssistUsed() {
        if (null != prefs) {
            return prefs.getBoolean(prefix + SUFFIX_VOICEASSIST_USED, false);
        }
        return false;
    }

    public void setGuideShowTimes(int times) {
        if (null != editor) {
            editor.putInt(prefix + SUFFIX_GUIDE_SHOW_TIMES, times);
            commit();
        }
    }

    public int getGuideShowTimes() {
        if (null != prefs) {
            return prefs.getInt(prefix + SUFFIX_GUIDE_SHOW_TIMES, 0);
        }
        return 0;
    }

    public void setGuideLastShowTime(long time) {
        if (null != editor) {
            editor.putLong(prefix + SUFFIX_GUIDE_LAST_SHOW_TIME, time);
            commit();
        }
    }

    public long getGuideLastShowTime() {
        if (null != prefs) {
            return prefs.getLong(prefix + SUFFIX_GUIDE_LAST_SHOW_TIME, 0);
        }
        return 0;
    }


    public void setTipsLastShowTime(long time) {
        if (null != editor) {
            editor.putLong(prefix + SUFFIX_TIPS_LAST_SHOW_TIME, time);
            commit();
        }
    }

    public long getTipsLastShowTime() {
        if (null != prefs) {
            return prefs.getLong(prefix + SUFFIX_TIPS_LAST_SHOW_TIME, 0);
        }
        return 0;
    }
    // -------- end --------------


    // --------------hot activity--------------

    public void setHotActivityLastJoin(long time){
        if (null != editor) {
            // The city id is fetched again on every call, so after the current city changes, the
            // getters read that city's values, which are 0 until written.
            editor.putLong(DrivingParams.getInstance().getCity().getCityId() + KEY_HOTACTIVITY_LAST_JOIN, time);
            commit();
        }
    }

    public long getHotActivityLastJoin(){
        if(null != prefs){
            return prefs.getLong(DrivingParams.getInstance().getCity().getCityId() + KEY_HOTACTIVITY_LAST_JOIN, 0);
        }
        return 0;
    }

    public void setHotActivityLastShow(long time){
        if(null != editor){
            editor.putLong(DrivingParams.getInstance().getCity().getCityId() +  KEY_HOTACTIVITY_LAST_SHOW, time);
            commit();
        }
    }

    public long getHotActivityLastShow(){
        if(null != prefs){
            return prefs.getLong(DrivingParams.getInstance().getCity().getCityId() +  KEY_HOTACTIVITY_LAST_SHOW, 0);
        }
        return 0;
    }

    public void setHotActivityShowTimes(int times){
        if(null != editor){
            editor.putInt(DrivingParams.getInstance().getCity().getCityId() +  KEY_HOTACTIVITY_SHOW_TIMES, times);
            commit();
        }
    }

    public int getHotActivityShowTimes(){
        if(null != prefs){
            return prefs.getInt(DrivingParams.getInstance().getCity().getCityId() +  KEY_HOTACTIVITY_SHOW_TIMES, 0);
        }
        return 0;
    }
	
    /**
     * Applies pending edits, then drops the editor, preferences and singleton, so this object
     * returns defaults and ignores setters, and getInstance must be called again to get a working
     * instance.
     */
    public void clear(){
        commit();
        editor = null;
        prefs = null;
        INSTANCE = null;
    }

    /**
     * apply updates the in-memory values immediately and writes to disk in the background, so
     * getters see a new value straight away.
     */
    private void commit() {
        if (null != editor) {
            editor.apply();
        }
    }
}
