/*
 * Groups string and integer constants: a version label, storage file and key names, configuration
 * keys, bit flags with a mask, and small enumerations of states, response, source, event and
 * result codes, levels and limits. These are nested as interfaces, so their fields are implicitly
 * public static final.
 */
package com.didichuxing.tracklib.common;

public class TrackConstants {

    public static final String VERSION_NAME = "CJ-1.0.0";

    /**
     * This value begins with a dot, so it reads as a suffix joined directly after another name.
     */
    public static final String PROVIDER_DEVICE_ID_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * Leading and trailing slashes let this sit between a parent path and a file name such as
     * DEVICE_ID_FILE without extra separators.
     */
    public static final String SECURITY_TRACKER_DIR = "/security_tracker/";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    /**
     * These values act as storage keys or file names, so changing one leaves data saved under the
     * old value unreachable.
     */
    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String SP_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";

    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String SP_KEY_LAST_WARN_WARNING_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    //Call记录的SP文件名
    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";

    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID = "device_id";

    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * 异常值
     */
    public static final String INVALID_VALUE = "-1";

    public interface DatabaseNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_NAME = "security_tracker_requests";
    }

    public interface MmkvKeys {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface ConfigKeys {

        String BIZ_CONFIG = "tracks_biz_config_android";
        String OPEN_CONFIG_MAP = "tracks_open_config_map_android";
        String OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
        String SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String ENABLE_LOG = "enable_log";
        String ENABLE_NETWORK_CACHE = "enable_network_cache";
        String CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String OMEGA_LIMIT_COMMON = "omega_limit_common";

        /**
         * Each flag is one bit whose value equals the number in its name, so flags combine with |
         * and are tested with &.
         */
        int FLAG_1 = 1;
        int FLAG_2 = 1 << 1;
        int FLAG_4 = 1 << 2;
        int FLAG_8 = 1 << 3;
        int FLAG_16 = 1 << 4;
        int FLAG_32 = 1 << 5;
        int FLAG_64 = 1 << 6;
        int FLAG_128 = 1 << 7;
        int FLAG_256 = 1 << 8;
        int FLAG_512 = 1 << 9;
        int FLAG_1024 = 1 << 10;

        /**
         * SWITCH_ON, ENABLED and OPEN all equal 1 and are interchangeable in comparisons.
         */
        int SWITCH_ON = 1;
        int ENABLED = 1;
        int OPEN = 1;
        /**
         * This equals FLAG_32 alone, the sixth bit.
         */
        int DEFAULT_FLAGS = 32;
    }

    public interface Masks {
        /**
         * 1 | 2 | 256 gives 259, so x & FLAG_MASK keeps only those three bits.
         */
        int FLAG_MASK = ConfigKeys.FLAG_1 | ConfigKeys.FLAG_2 | ConfigKeys.FLAG_256;
    }

    public interface States {
        int STATE_NEG_2 = -2;
        int STATE_NEG_1 = -1;
        int STATE_IDLE = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
    }

    public interface ResponseTypes {
        int RESPONSE_NONE = -1;
        int RESPONSE_1 = 1;
        int RESPONSE_2 = 2;
        int RESPONSE_3 = 3;
        int RESPONSE_4 = 4;
    }

    public interface SourceTypes {
        int SOURCE_1 = 1;
        int SOURCE_2 = 2;
        int SOURCE_3 = 3;
    }

    public interface EventTypes {
        int EVENT_0 = 0;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_5 = 5;
    }

    public interface StatusFlags {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
    }

    public interface Modes {
        int MODE_1 = 1;
        int MODE_2 = 2;
    }

    public interface ResultCodes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        /**
         * Values 5 through 8 are not defined; CODE_9 stands apart from the run 0 to 4.
         */
        int CODE_9 = 9;
    }

    public interface Levels {
        /**
         * Levels step by 100 around ZERO, so they compare directly by size.
         */
        int LOWEST = -200;
        int LOW = -100;
        int ZERO = 0;
        int MEDIUM = 100;
        int HIGH = 200;
    }

    public interface Limits {
        /**
         * This is in milliseconds, so 5000 is five seconds.
         */
        int TIMEOUT_MS = 5000;
        int MAX_SIZE = 10;
        int MAX_RETRY = 3;
    }
}
