/*
 * Maps symbolic names to integer Android resource identifiers, grouped by kind into nested holder
 * classes for view ids, dimensions, drawables, strings, layouts, styles, colors and launcher
 * icons. Callers such as SettingsActivity pass these ints to framework calls like getString,
 * Toast.makeText and dialog builders, or compare them with ids handed to listeners. The outer
 * class and every nested class have private constructors, so each acts only as a static namespace.
 * The fields are public static but not final, so they are not compile-time constants: they work
 * with == in ternaries and if-chains, but they cannot serve as switch case labels.
 */
package com.lanvetor.arith;

/**
 * Resource identifiers for the app's views, dimensions, drawables, strings,
 * layouts, styles, colors and launcher icons.
 */
public final class AppResourceIds {
    /**
     * Private and empty so the holder can't be instantiated; the nested classes are reached
     * statically, as in AppResourceIds.string.settings.
     */
    private AppResourceIds() {
    }

    /**
     * View ids. SettingsActivity matches the checked id of the theme RadioGroup against themeLight
     * and themeDark with ==, so these two must stay distinct from each other and from themeSystem,
     * or a choice would be saved as the wrong preference.
     */
    public static final class id {
        /**
         * Every field here is a mutable static int; because it is not final, code reading it gets
         * its current value at run time rather than a copy fixed where it was used.
         */
        public static int display = 2131230892;
        public static int textExpression = 2131231245;
        public static int textResultUnit = 2131231252;
        public static int textMode = 2131231247;
        public static int tabs = 2131231228;
        public static int sci = 2131231161;
        /**
         * Radio button for following the system theme. SettingsActivity checks it on start
         * whenever the stored theme is neither 1 nor 2, and a checked id equal to this one, or to
         * any id other than themeLight and themeDark, is saved as 0.
         */
        public static int themeSystem = 2131231273;

        public static int itemExpr = 2131230969;

        public static int spinnerFrom = 2131231201;
        public static int spinnerTo = 2131231202;
        public static int textResult = 2131231251;
        public static int textPreview = 2131231250;
        public static int textTip = 2131231256;
        public static int textTipPct = 2131231257;
        public static int sliderTip = 2131231193;
        public static int textTotal = 2131231259;
        public static int textPerPerson = 2131231249;
        public static int textPeople = 2131231248;

        // Settings screen
        public static int switchHaptics = 2131231225;
        /**
         * Grouping switch whose stored state decides the sample text shown in textGroupingExample:
         * on gives "1,234,567.89" and off gives "1234567.89".
         */
        public static int switchGrouping = 2131231224;
        public static int textGroupingExample = 2131231246;
        public static int switchScreenOn = 2131231226;
        /**
         * Clickable settings rows: clearing history first asks for confirmation in a dialog, while
         * clearing memory acts at once and only shows a toast.
         */
        public static int rowClearHistory = 2131231153;
        public static int rowClearMemory = 2131231154;
        /**
         * Filled through string.version_fmt with a single format argument, the version text.
         */
        public static int textVersion = 2131231260;
        /**
         * Tapping this row opens the privacy page in whatever app handles a view intent; if none
         * can, the failure is swallowed and the tap does nothing.
         */
        public static int rowPrivacy = 2131231155;

        /**
         * Set as the support action bar on the settings screen, which enables its up arrow and
         * titles it with string.settings.
         */
        public static int toolbar = 2131231280;
        public static int toolRow = 2131231279;
        public static int btnHistory = 2131230821;
        public static int btnSettings = 2131230826;
        public static int btnConverter = 2131230819;
        public static int btnSci = 2131230825;
        public static int keypad = 2131231016;
        public static int sciRoot = 2131231162;
        public static int scrollExpr = 2131231165;
        public static int keyRadDeg = 2131231009;
        public static int keyInv = 2131230996;
        public static int keySin = 2131231011;
        public static int keyCos = 2131230990;
        public static int keyTan = 2131231015;
        public static int keyLn = 2131230997;
        public static int keyLog = 2131230998;
        public static int keyPow = 2131231008;
        public static int keyParen = 2131231005;
        public static int keyFact = 2131230995;
        public static int keySqrt = 2131231012;
        public static int keySquare = 2131231013;
        public static int keyRecip = 2131231010;
        public static int keyPi = 2131231007;
        public static int keyE = 2131230993;
        public static int keyAbs = 2131230985;
        public static int keyPct = 2131231006;
        public static int keyNeg = 2131231004;
        public static int keyAns = 2131230987;
        public static int keyClear = 2131230989;
        public static int keyBackspace = 2131230988;
        public static int keyDiv = 2131230991;
        public static int key7 = 2131230982;
        public static int key8 = 2131230983;
        public static int key9 = 2131230984;
        public static int keyMul = 2131231003;
        public static int keyMc = 2131230999;
        public static int key4 = 2131230979;
        public static int key5 = 2131230980;
        public static int key6 = 2131230981;
        public static int keySub = 2131231014;
        public static int keyMr = 2131231002;
        public static int key1 = 2131230976;
        public static int key2 = 2131230977;
        public static int key3 = 2131230978;
        public static int keyAdd = 2131230986;
        public static int keyMplus = 2131231001;
        public static int key0 = 2131230975;
        public static int keyDot = 2131230992;
        public static int keyEquals = 2131230994;
        public static int keyMminus = 2131231000;

        /**
         * Together with themeSystem, these are the choices inside themeGroup; the group listener
         * receives one of these ids as checkedId.
         */
        public static int themeLight = 2131231272;
        public static int themeDark = 2131231270;
        public static int themeGroup = 2131231271;
        public static int historyList = 2131230948;
        public static int historyEmpty = 2131230947;
        public static int inputValue = 2131230964;
        public static int inputBill = 2131230963;
        public static int chip10 = 2131230844;
        public static int chip15 = 2131230845;
        public static int chip18 = 2131230846;
        public static int chip20 = 2131230847;
        public static int itemResult = 2131230970;
        public static int itemTime = 2131230971;

        public static int btnSwap = 2131230827;
        public static int btnTip = 2131230828;
        public static int btnCopy = 2131230820;
        public static int btnPaste = 2131230823;
        public static int btnClearHistory = 2131230818;
        public static int btnMinus = 2131230822;
        public static int btnPlus = 2131230824;

        /**
         * Like the outer constructor, this blocks instantiation; the same pattern repeats in every
         * nested holder.
         */
        private id() {
        }
    }

    /**
     * Dimension ids for keypad spacing, corner radius and text sizes, the scientific row height
     * and display padding; the actual values live in the resource tables, not here.
     */
    public static final class dimen {
        public static int key_margin = 2131099806;
        public static int key_radius = 2131099807;
        public static int key_text_digit = 2131099808;
        public static int key_text_op = 2131099811;
        public static int key_text_fn = 2131099810;
        public static int key_text_sci = 2131099812;
        public static int sci_row_height = 2131100451;
        public static int display_pad_bottom = 2131099792;
        public static int key_text_eq = 2131099809;

        private dimen() {
        }
    }

    /**
     * Drawable ids for toolbar and action icons, card and field backgrounds and the two launcher
     * layers.
     */
    public static final class drawable {
        public static int ic_settings = 2131165347;
        public static int ic_history = 2131165333;
        public static int ic_backspace = 2131165322;
        public static int ic_sci = 2131165345;
        public static int ic_convert = 2131165331;
        public static int ic_swap = 2131165348;
        public static int ic_tip = 2131165349;
        public static int ic_copy = 2131165332;
        public static int ic_paste = 2131165344;
        public static int bg_card = 2131165306;
        public static int bg_field = 2131165307;
        public static int ic_launcher_background = 2131165335;
        public static int ic_launcher_foreground = 2131165336;

        private drawable() {
        }
    }

    /**
     * String ids. Some are plain labels; others are passed to getString with format arguments or
     * used as dialog messages and toast text.
     */
    public static final class string {
        public static int app_name = 2131689501;
        public static int calculator = 2131689511;

        public static int history = 2131689560;
        public static int settings = 2131689687;
        public static int tip_calculator = 2131689697;
        public static int unit_converter = 2131689701;

        public static int clear = 2131689537;
        public static int copy_result = 2131689545;
        public static int delete = 2131689548;

        public static int no_history = 2131689671;
        public static int use_result = 2131689703;
        public static int use_expression = 2131689702;
        public static int history_item_title = 2131689562;
        public static int clear_history = 2131689538;
        /**
         * Message of the confirmation dialog shown before history is cleared; its positive button
         * uses string.clear and its negative button uses the platform cancel text.
         */
        public static int clear_history_q = 2131689539;
        public static int clear_history_sub = 2131689540;
        /**
         * Short toast shown after the user confirms and history.clear() has run.
         */
        public static int history_cleared = 2131689561;

        public static int copied = 2131689544;
        public static int invalid_number = 2131689564;
        public static int nothing_to_paste = 2131689672;

        public static int from = 2131689556;
        public static int to = 2131689699;
        public static int value = 2131689704;

        public static int bill_amount = 2131689504;
        public static int tip_percent = 2131689698;
        public static int split = 2131689690;
        public static int tip_amount = 2131689696;
        public static int total = 2131689700;
        public static int per_person = 2131689678;

        public static int appearance = 2131689503;
        public static int theme = 2131689692;
        public static int theme_system = 2131689695;
        public static int theme_light = 2131689694;
        public static int theme_dark = 2131689693;
        public static int haptic_feedback = 2131689557;
        public static int haptic_feedback_sub = 2131689558;
        public static int digit_grouping = 2131689550;
        public static int keep_screen_on = 2131689566;
        public static int keep_screen_on_sub = 2131689567;
        public static int data = 2131689546;
        public static int clear_memory = 2131689541;
        public static int clear_memory_sub = 2131689542;
        /**
         * Short toast shown right after the stored memory value is set to null.
         */
        public static int memory_cleared = 2131689606;
        public static int about = 2131689499;
        public static int developer = 2131689549;
        /**
         * Format string that receives a single argument, the version text, through
         * getString(version_fmt, ...).
         */
        public static int version_fmt = 2131689705;
        public static int privacy_policy = 2131689679;
        public static int privacy_sub = 2131689680;

        public static int result = 2131689682;

        public static int rad = 2131689681;
        public static int deg = 2131689547;
        public static int memory_stored = 2131689608;
        public static int memory_empty = 2131689607;

        public static int cd_history = 2131689524;
        public static int cd_settings = 2131689530;
        public static int cd_converter = 2131689521;
        public static int cd_show_scientific = 2131689531;
        public static int cd_hide_scientific = 2131689523;
        public static int cd_ans = 2131689519;
        public static int cd_backspace = 2131689520;
        public static int cd_memory_clear = 2131689526;
        public static int cd_memory_recall = 2131689527;
        public static int cd_memory_add = 2131689525;
        public static int cd_memory_sub = 2131689528;
        public static int cd_swap = 2131689532;
        public static int cd_tip = 2131689533;
        public static int cd_copy = 2131689522;
        public static int cd_paste = 2131689529;

        private string() {
        }
    }

    /**
     * Layout ids for the main, converter, settings and tip screens, plus the scientific panel, the
     * history sheet and the history row.
     */
    public static final class layout {
        public static int activity_main = 2131427357;
        public static int panel_scientific = 2131427436;
        public static int sheet_history = 2131427440;
        public static int item_history = 2131427378;
        public static int activity_converter = 2131427356;
        public static int activity_settings = 2131427358;
        public static int activity_tip = 2131427359;

        private layout() {
        }
    }

    /**
     * Style ids for the app theme, toolbar, bottom sheet, keypad key variants and settings screen
     * parts.
     */
    public static final class style {
        // Base theme + shared components
        public static int Theme_Arith = 2131755570;
        public static int Theme_Arith_Toolbar = 2131755572;
        public static int IconButton = 2131755300;
        public static int Arith_SheetShape = 2131755020;
        public static int Theme_Arith_BottomSheet = 2131755571;
        public static int Arith_BottomSheetStyle = 2131755019;

        // Keypad
        public static int Key = 2131755301;
        public static int Key_Digit = 2131755302;
        public static int Key_Fn = 2131755304;
        public static int Key_Op = 2131755305;
        public static int Key_Sci = 2131755306;
        public static int Key_Equals = 2131755303;

        // Settings screen
        public static int SettingsCard = 2131755358;
        public static int SettingsRow = 2131755362;
        public static int SettingsTitle = 2131755365;
        public static int SettingsSub = 2131755364;
        public static int SettingsHeader = 2131755360;
        public static int SettingsRowText = 2131755363;
        public static int SettingsRadio = 2131755361;
        public static int SettingsDivider = 2131755359;

        private style() {
        }
    }

    /**
     * Color ids for backgrounds, key kinds, accent, text, dividers, ripple, icon tint, preview
     * text and error text.
     */
    public static final class color {
        public static int bg = 2131034147;
        public static int surface = 2131034890;
        public static int key_digit = 2131034213;
        public static int key_op = 2131034215;
        public static int key_fn = 2131034214;
        public static int key_sci = 2131034216;
        public static int accent = 2131034137;
        public static int accent_dark = 2131034138;
        public static int on_accent = 2131034873;
        public static int text_primary = 2131034898;
        public static int text_secondary = 2131034899;
        public static int text_on_op = 2131034897;
        public static int divider = 2131034204;
        public static int ripple = 2131034883;
        public static int icon_tint = 2131034212;
        public static int preview_text = 2131034874;
        public static int error_text = 2131034207;

        private color() {
        }
    }

    /**
     * Launcher icon ids, a standard one and a round one.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }
}
