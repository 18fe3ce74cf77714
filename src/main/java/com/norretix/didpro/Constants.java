/*
 * Collects shared constants: the name of one SharedPreferences file and its keys, defaults, server
 * base URLs, the WebSocket port, and option arrays for background and loading settings. Most keys
 * exist once per template; template 1 keys carry no prefix, while templates 2 to 4 use "tp2_" to
 * "tp4_". The key strings are what gets stored, so changing a value leaves settings saved under
 * the old string unread.
 */
package com.norretix.didpro;

public class Constants {

    //SharedPreferences
    public static final String PREF_NAME = "uporder_pref";

    // Common Preference Keys
    public static final String PREF_CALL_OPTION = "call_option";
    public static final String PREF_LANGUAGE = "language";
    /**
     * Stores System.currentTimeMillis() as a long at each crash; App reads it with a default of 0
     * when absent.
     */
    public static final String PREF_CRASH_TIME = "crash_time";
    public static final String PREF_STORE_CODE = "store_code";
    public static final String PREF_STORE_NAME = "store_name";
    public static final String PREF_EMPLOYEE_CALL_TIME = "employee_call_time";
    public static final String PREF_EMPLOYEE_ID = "employee_id";

    // Settings Preference Keys
    public static final String PREF_IS_AUTO_START = "is_auto_start";
    /**
     * DEF_DATABASE_IP below is a default database IP address in the same format.
     */
    public static final String PREF_DATABASE_IP = "database_ip";
    public static final String PREF_ALARM_TTS = "alarm_tts";
    public static final String PREF_ALARM_EFFECT = "alarm_effect";
    public static final String PREF_ALARM_TTS_TEXT = "alarm_tts_text";
    public static final String PREF_COMPANY_ID = "company_id";
    public static final String PREF_DID_TEMPLATE = "did_template";

    // Background Image Keys
    public static final String PREF_TP1_BG_IMAGE_LIST = "bg_image_list";
    /**
     * Its string has no template number, unlike the list key on the next line.
     */
    public static final String PREF_TP2_BG_IMAGE = "tp_bg_image";
    public static final String PREF_TP2_BG_IMAGE_LIST = "tp2_bg_image_list";
    public static final String PREF_TP3_BG_IMAGE_LIST = "tp3_bg_image_list";
    public static final String PREF_TP4_BG_IMAGE_LIST = "tp4_bg_image_list";

    // Predefine Template Keys
    public static final String PREF_TP1_BG_PREDEFINE_INDEX = "bg_predefine_index";
    public static final String PREF_TP2_BG_PREDEFINE_INDEX = "tp2_bg_predefine_index";
    public static final String PREF_TP3_BG_PREDEFINE_INDEX = "tp3_bg_predefine_index";
    public static final String PREF_TP4_BG_PREDEFINE_INDEX = "tp4_bg_predefine_index";

    // Manual Color Keys
    public static final String PREF_TP1_BG_MANUAL_COLOR = "bg_manual_color";
    public static final String PREF_TP2_BG_MANUAL_COLOR = "tp2_bg_manual_color";
    public static final String PREF_TP3_BG_MANUAL_COLOR = "tp3_bg_manual_color";
    public static final String PREF_TP4_BG_MANUAL_COLOR = "tp4_bg_manual_color";

    // Background Setting Mode Keys
    public static final String PREF_TP1_BG_SETTING_MODE = "bg_setting_mode";
    public static final String PREF_TP2_BG_SETTING_MODE = "tp2_bg_setting_mode";
    public static final String PREF_TP3_BG_SETTING_MODE = "tp3_bg_setting_mode";
    public static final String PREF_TP4_BG_SETTING_MODE = "tp4_bg_setting_mode";

    // Background Image Interval Keys
    public static final String PREF_TP1_BG_IMAGE_INTERVAL = "bg_image_interval";
    public static final String PREF_TP2_BG_IMAGE_INTERVAL = "tp2_bg_image_interval";
    public static final String PREF_TP3_BG_IMAGE_INTERVAL = "tp3_bg_image_interval";
    public static final String PREF_TP4_BG_IMAGE_INTERVAL = "tp4_bg_image_interval";

    // DID Display Keys
    public static final String PREF_TP1_DID_WAIT_NUM_TEXT = "did_wait_num_text";
    /**
     * Template 2 stores text size and color per call order and call list, where templates 1, 3 and
     * 4 use wait and call number text keys.
     */
    public static final String PREF_TP2_CALL_ORDER_TEXT_SIZE = "tp2_call_order_text_size";
    public static final String PREF_TP2_CALL_LIST_TEXT_SIZE = "tp2_call_list_text_size";
    public static final String PREF_TP3_DID_WAIT_NUM_TEXT = "tp3_did_wait_num_text";
    public static final String PREF_TP4_DID_WAIT_NUM_TEXT = "tp4_did_wait_num_text";

    public static final String PREF_TP1_DID_CALL_NUM_TEXT = "did_call_num_text";
    public static final String PREF_TP2_CALL_ORDER_FONT_COLOR = "tp2_call_order_font_color";
    public static final String PREF_TP2_CALL_LIST_FONT_COLOR = "tp2_call_list_font_color";
    public static final String PREF_TP3_DID_CALL_NUM_TEXT = "tp3_did_call_num_text";
    public static final String PREF_TP4_DID_CALL_NUM_TEXT = "tp4_did_call_num_text";

    /**
     * Only templates 1 and 3 have text size and row and column keys.
     */
    public static final String PREF_TP1_DID_TEXT_SIZE = "did_text_size";
    public static final String PREF_TP3_DID_TEXT_SIZE = "tp3_did_text_size";

    public static final String PREF_TP1_LEFT_FONT_COLOR = "left_font_color";
    public static final String PREF_TP1_RIGHT_FONT_COLOR = "right_font_color";
    public static final String PREF_TP1_LEFT_HEADING_FONT_COLOR = "left_heading_font_color";
    public static final String PREF_TP1_RIGHT_HEADING_FONT_COLOR = "right_heading_font_color";
    public static final String PREF_TP3_LEFT_FONT_COLOR = "tp3_left_font_color";
    public static final String PREF_TP3_RIGHT_FONT_COLOR = "tp3_right_font_color";
    public static final String PREF_TP3_LEFT_HEADING_FONT_COLOR = "tp3_left_heading_font_color";
    public static final String PREF_TP3_RIGHT_HEADING_FONT_COLOR = "tp3_right_heading_font_color";

    public static final String PREF_TP4_COMPLETION_TITLE_FONT_COLOR = "tp4_completion_title_font_color";
    public static final String PREF_TP4_COMPLETION_CONTENT_FONT_COLOR = "tp4_completion_content_font_color";
    public static final String PREF_TP4_PROCESSING_TITLE_FONT_COLOR = "tp4_processing_title_font_color";
    public static final String PREF_TP4_PROCESSING_CONTENT_FONT_COLOR = "tp4_processing_content_font_color";

    public static final String PREF_TP1_DID_START_ROWS = "did_start_rows";
    public static final String PREF_TP1_DID_END_ROWS = "did_end_rows";
    public static final String PREF_TP1_DID_START_COLS = "did_start_cols";
    public static final String PREF_TP1_DID_END_COLS = "did_end_cols";
    public static final String PREF_TP3_DID_START_ROWS = "tp3_did_start_rows";
    public static final String PREF_TP3_DID_END_ROWS = "tp3_did_end_rows";
    public static final String PREF_TP3_DID_START_COLS = "tp3_did_start_cols";
    public static final String PREF_TP3_DID_END_COLS = "tp3_did_end_cols";

    public static final String PREF_TP1_TABLE_LOADING_CYCLE = "table_loading_cycle";
    public static final String PREF_TP2_TABLE_LOADING_CYCLE = "tp2_table_loading_cycle";
    public static final String PREF_TP3_TABLE_LOADING_CYCLE = "tp3_table_loading_cycle";
    /**
     * Template 4 has only the value key, not a separate loading-cycle key like templates 1 to 3.
     */
    public static final String PREF_TP4_TABLE_LOADING_CYCLE_VALUE = "tp4_table_loading_cycle_value";

    public static final String PREF_TP1_TABLE_LOADING_CYCLE_VALUE = "table_loading_cycle_value";
    public static final String PREF_TP2_TABLE_LOADING_CYCLE_VALUE = "tp2_table_loading_cycle_value";
    public static final String PREF_TP3_TABLE_LOADING_CYCLE_VALUE = "tp3_table_loading_cycle_value";

    // License and other keys
    public static final String PREF_LICENSE_ISSUE_DATE = "license_issue_date";
    public static final String PREF_LICENSE_LIMIT_DATE = "license_limit_date";
    public static final String PREF_APP_VERSION = "app_version";
    public static final String PREF_ASP_IMAGE_LIST = "asp_image_list";

    // Default values
    public static final String LOCAL_PASSWORD = "00000000";
    public static final String ASP_PASSWORD = "0000";
    public static final String DEF_DATABASE_IP = "192.168.0.1";
    /**
     * Base URL that App.sendLogToServer uses for its trace-log client.
     */
    public static final String API_SERVER_URL = "http://api.vendor.example";

    //Template Array
    public static String TEMPLATE_1 = "TEMPLATE_1";
    public static String TEMPLATE_2 = "TEMPLATE_2";
    public static String TEMPLATE_3 = "TEMPLATE_3";
    public static String TEMPLATE_4 = "TEMPLATE_4";

    /**
     * Index 0 to 3 holds templates 1 to 4, in order.
     */
    public static final String[] FRAGMENT_ID_ARRAY = { TEMPLATE_1, TEMPLATE_2, TEMPLATE_3, TEMPLATE_4 };

    // License information
    public static final String LICENSE_BASE_URL = "http://usms.vendor.example/";

    // Background setting modes
    public static String BG_SETTING_MODE_DEVICE = "device";
    public static String BG_SETTING_MODE_ASP = "asp";
    public static final String USER_DEFINE_BG = "updid.jpg";

    /**
     * App binds the WebSocket server to this port with an InetSocketAddress given only a port,
     * which listens on all local addresses.
     */
    public static final int WEB_SOCKET_PORT = 1234;

    /**
     * Neither the reference nor the elements are final, so any code can replace or change them.
     */
    public static String[] IMAGE_ITEM_ARRAY = {"0", "1", "2"};

    /**
     * final fixes only the array reference; its elements can still be overwritten.
     */
    public static final int[] IMAGE_INTERVAL_ARRAY = {5, 10, 30, 60};
    public static final int[] LOADING_CYCLE_ARRAY = {1, 3, 5, 10};
}
